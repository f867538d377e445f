/*
 * Wraps a single recipe id; equality and copies come from that one field.
 */
package com.belnoza.ui.mealPlanner.models

data class MealTypeRecipe (
    var recipeId: Int
)
