/*
 * Data class holding one non-null ReceiptResponse, compared by value.
 */
package com.belnoza.network.request

import com.belnoza.network.response.ReceiptResponse

data class PurchaseProductRequest(
    var receiptResponse: ReceiptResponse
)
