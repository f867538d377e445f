/*
 * Holds one category's paging counters and its loaded recipe entries; three counters default to -1
 * when omitted.
 */
package com.belnoza.ui.mealPlanner.models

import java.util.ArrayList

data class MealTypeCategory (
    var id: Int,
    var name: String,
    var totalCount: Int = -1,
    var type: Int,
    var page: Int,
    var pageDietary: Int,
    var pageNonDietary: Int = -1,
    var lastResultCount: Int = -1,
    var mealTypeRecipes: ArrayList<MealTypeRecipes>,
    var loadedRecipeIds: ArrayList<Int>
)
