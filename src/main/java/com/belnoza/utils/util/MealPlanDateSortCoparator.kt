/*
 * Orders meal plan dates in ascending order by parsing each date string with
 * Utils.convertMealPlanStringToDate and comparing the results.
 */
package com.belnoza.utils.util

import com.belnoza.ui.mealPlanner.models.MealPlanDate
import com.belnoza.utils.Utils

class MealPlanDateSortCoparator : Comparator<MealPlanDate> {
    override fun compare(mealPlanDate1: MealPlanDate?, mealPlanDate2: MealPlanDate?): Int {
        val date1 = Utils.convertMealPlanStringToDate(mealPlanDate1!!.date)
        val date2 = Utils.convertMealPlanStringToDate(mealPlanDate2!!.date)
        return date1!!.compareTo(date2)
    }

}
