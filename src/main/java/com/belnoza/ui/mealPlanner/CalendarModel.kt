/*
 * Calendar day: weekday, day of month, date and selected flag.
 */
package com.belnoza.ui.mealPlanner

import java.util.Date

data class CalendarModel(var dayOfWeek : Int,var dayOfMonth : Int,var date : Date,var isSelected : Boolean)
