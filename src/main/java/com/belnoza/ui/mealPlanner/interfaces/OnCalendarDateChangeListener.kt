package com.belnoza.ui.mealPlanner.interfaces

import java.util.Date

/**
 * Interface to handle date change on calendar.
 *
 */

interface OnCalendarDateChangeListener {
    /**
     * Interface method to update calendar date.
     *
     * @param date new updated date
     */
    fun changedDate(date: Date, isSelected: Boolean)
}
