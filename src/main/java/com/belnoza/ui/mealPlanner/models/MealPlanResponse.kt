package com.belnoza.ui.mealPlanner.models

/**
 * Meal planner response
 *
 * @property mealPlan ArrayList<MealPlan>
 */
data class MealPlanResponse(
    var mealPlan: ArrayList<MealPlan>
)
