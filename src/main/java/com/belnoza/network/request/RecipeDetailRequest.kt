/*
 * Mutable holder for a recipe id that stays null until assigned.
 */
package com.belnoza.network.request

class RecipeDetailRequest {
    var recipeId: Int? = null
}
