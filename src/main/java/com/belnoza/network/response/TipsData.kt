/*
 * Holds one page of tips; data can be reassigned, while the paging fields are read-only.
 */
package com.belnoza.network.response

import com.belnoza.model.Tip

data class TipsData(
    var data: List<Tip>,
    val totalCount: Int,
    val currentPage: Int,
    val totalPages: Int
)
