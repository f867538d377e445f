package com.belnoza.ui.mealPlanner.interfaces

import com.belnoza.ui.mealPlanner.models.MealPlanResponse

/**
 * Interface to repeat date change.
 *
 */

interface OnRepeatChangeListener {
    /**
     * Interface method to update meal plan dates.
     *
     * @param mealPlan repeated meal plan dates.
     */
    fun repeatDateChange(mealPlan: MealPlanResponse)
}
