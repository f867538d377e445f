/*
 * Holds a meal plan as MealTypeRequest lists keyed by string.
 */
package com.belnoza.ui.mealPlanner.models

import java.util.ArrayList
import java.util.HashMap

data class SaveMealPlanLocalRequest(
        var mealPlan : HashMap<String, ArrayList<MealTypeRequest>>
)
