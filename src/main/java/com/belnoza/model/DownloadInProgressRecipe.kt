/*
 * Data class holding one mutable recipe id, defaulting to zero; equality compares only that id.
 */
package com.belnoza.model

data class DownloadInProgressRecipe(var recipeId: Int = 0)
