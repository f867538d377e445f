/*
 * Joins a meal type id to a recipe, with selection and dietary flags.
 */
package com.belnoza.ui.mealPlanner.models

import com.belnoza.model.Recipe

data class MealTypeRecipes (
    var id: Int,
    var recipeId: Int,
    var mealTypeId: Int,
    var isSelected: Boolean,
    var isInDietary: Boolean,
    var recipes: Recipe
)
