/*
 * Data class holding one recipe id; two instances are equal when their ids match.
 */
package com.belnoza.network.request

data class LikeRecipeRequest(var recipeId:Int)
