/*
 * Privately holds meal type, page, type and a recipe id list; the list is the caller's own object,
 * not a copy, so later edits to it show here.
 */
package com.belnoza.network.request

class GetMealPlanRecipeRequest(
    private var mealType: Int,
    private var page: Int,
    private var type: Int,
    loadedRecipeids: ArrayList<Int>
) {
    private var alreadySentRecipes: ArrayList<Int> = loadedRecipeids
}
