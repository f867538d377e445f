package com.belnoza.ui.mealPlanner.interfaces

/**
 * Interface to handle recipe scroll load more listener.
 *
 */

interface OnRecipeScrollerListener {

    /**
     * Interface method to handle load more recipes.
     *
     * @param catId category id
     * @param page number of the page to load
     */
    fun loadMoreRecipes(catId: Int, page: Int, type: Int)
}
