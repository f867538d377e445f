package com.belnoza.ui.mealPlanner.models

/**
 * Meal planner request model
 *
 * @property date date for meal plan
 * @property mealTypes List<MealTypeRequest>
 */
class MealPlanRequest(
    date: String,
    mealTypes: ArrayList<MealTypeRequest>
) {
    /**
     * The constructor requires values, but both properties are nullable and can be set to null
     * later.
     */
    var date: String? = date
    var mealTypes: ArrayList<MealTypeRequest>? = mealTypes
}
