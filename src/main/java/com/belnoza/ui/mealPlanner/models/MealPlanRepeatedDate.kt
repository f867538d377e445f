/*
 * Wraps one date string; as a data class, equality compares only that string.
 */
package com.belnoza.ui.mealPlanner.models

data class MealPlanRepeatedDate(
    var date: String
)
