package com.belnoza.ui.mealPlanner.interfaces

/**
 * Interface to handle selection and deselection of a meal type.
 *
 */

interface OnMealTypeClickListener {
    /**
     * Interface method to handle 'Meal type selection change'.
     *
     * @param mealTypeId meal type
     * @param date meal type date
     * @param isSelected boolean value true in case if meal type is added and false if its removed.
     */
    fun onMealTypeSelect(mealTypeId: Int, date: String, isSelected: Boolean)
}
