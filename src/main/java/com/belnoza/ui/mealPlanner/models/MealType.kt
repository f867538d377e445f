/*
 * Wraps one integer id, and equality and hashing depend on it alone.
 */
package com.belnoza.ui.mealPlanner.models

data class MealType(
    var id: Int
)
