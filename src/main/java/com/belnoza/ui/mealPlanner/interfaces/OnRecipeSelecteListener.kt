package com.belnoza.ui.mealPlanner.interfaces

/**
 * Interface to handle recipe selection/deselection change.
 *
 */

interface OnRecipeSelecteListener {
    /**
     * Interface method to update selected recipe.
     *
     * @param isSelected true in case if its selected and false in case of unselect
     * @param recipeId recipe id
     * @param categoryId category id
     */
    fun onRecipeSelect(isSelected: Boolean, recipeId: Int, categoryId: Int)
}
