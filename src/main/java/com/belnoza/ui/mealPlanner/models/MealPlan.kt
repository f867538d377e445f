/*
 * Groups a meal plan's per-date entries, each one a MealPlanDate.
 */
package com.belnoza.ui.mealPlanner.models

data class MealPlan(
    var mealPlanDate: ArrayList<MealPlanDate>
)
