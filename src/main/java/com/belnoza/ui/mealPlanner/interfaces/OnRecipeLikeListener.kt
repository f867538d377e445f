package com.belnoza.ui.mealPlanner.interfaces

/**
 * Interface to handle like and dislike.
 *
 */

interface OnRecipeLikeListener {
    /**
     * Interface method to like recipe.
     *
     * @param recipeId recipe id that is to be liked
     */
    fun likeRecipe(recipeId: Int)
}
