/*
 * Holds one page of dietary entries in result, with total count and page position.
 */
package com.belnoza.network.response

import com.belnoza.model.Dietary

data class DietaryResponse(
    val result: List<Dietary>,
    val totalCount: Int,
    val currentPage: Int,
    val totalPages: Int
)
