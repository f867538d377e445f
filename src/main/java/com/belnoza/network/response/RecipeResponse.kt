/*
 * Holds one page of recipes with the total count, current page and total pages.
 */
package com.belnoza.network.response

import com.belnoza.model.Recipe

data class RecipeResponse(
    val data: List<Recipe>,
    val totalCount: Int,
    val currentPage: Int,
    val totalPages: Int
)
