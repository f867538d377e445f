package com.belnoza.ui.mealPlanner.interfaces

/**
 * Interface to handle meal type selection change.
 *
 */

interface OnMealTypeSelectListener{
    /**
     * Interface method to update meal type.
     *
     * @param catId new selected category id
     */
    fun repeatCatSelect(catId: Int)
}
