/*
 * Pairs one date string with its mutable list of MealTypes entries.
 */
package com.belnoza.ui.mealPlanner.models

data class MealPlanDate(
    var date: String,
    var mealTypes: ArrayList<MealTypes>
)
