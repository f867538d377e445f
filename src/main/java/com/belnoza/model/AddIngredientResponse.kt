/*
 * Response body holding only the id of a recipe ingredient.
 */
package com.belnoza.model

data class AddIngredientResponse (
    var recipeIngredientId: Int
)
