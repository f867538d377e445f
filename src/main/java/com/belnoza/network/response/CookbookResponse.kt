/*
 * Holds one page of cookbooks with the total count, current page and total pages.
 */
package com.belnoza.network.response

import com.belnoza.model.CookBook

data class CookbookResponse(
    val data: List<CookBook>,
    val totalCount: Int,
    val currentPage: Int,
    val totalPages: Int
)
