/*
 * Wraps one MealPlanRepeatedDate; equality and copying follow that single field.
 */
package com.belnoza.ui.mealPlanner.models

data class RepeatedDate (
    var mealPlanDate: MealPlanRepeatedDate
)
