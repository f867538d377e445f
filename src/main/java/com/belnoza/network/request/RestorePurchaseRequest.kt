/*
 * Data class holding an optional list of receipts, null by default.
 */
package com.belnoza.network.request

import com.belnoza.network.response.ReceiptResponse

data class RestorePurchaseRequest(
    var reciptResponseList: ArrayList<ReceiptResponse>? = null
)
