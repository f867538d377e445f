/*
 * Wraps TipsData as result, so the tips and paging fields sit one level below the top.
 */
package com.belnoza.network.response

data class TipsResponse(
    var result: TipsData
)
