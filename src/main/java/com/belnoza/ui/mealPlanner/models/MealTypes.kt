/*
 * Groups a meal type with its recipe id entries and repeated plan dates.
 */
package com.belnoza.ui.mealPlanner.models

import java.util.ArrayList

data class MealTypes(var recipes: ArrayList<MealTypeRecipe>,
    var mealType: MealType,
    var repeatedDate: ArrayList<RepeatedDate>)
