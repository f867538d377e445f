package com.belnoza.ui.mealPlanner.interfaces

import com.belnoza.ui.mealPlanner.models.MealPlanResponse

/**
 * Interface to handle add meal plan response.
 *
 */

interface OnAddMealPlanListener {

    /**
     * Interface method to update new added meal plan.
     *
     * @param mealPlanResponse new added meal plans.
     */
    fun onAddMealPlanListener(mealPlanResponse: MealPlanResponse)
}
