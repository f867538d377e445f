/*
 * Declares the callback raised when a recipe ingredient's shopping link is clicked.
 */
package com.belnoza.ui.recipe

import com.belnoza.model.RecipeIngredients

interface OnIngredientLinkClickListener {
    fun onIngredientClickListener(ingredients: RecipeIngredients)
}
