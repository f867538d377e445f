/*
 * Holds the fields of a purchase receipt (order, package, product, time, state and token), each of
 * which is nullable and null by default.
 */
package com.belnoza.network.response

class ReceiptResponse {
    var orderId: String? = null
    var packageName: String? = null
    var productId: String? = null
    var purchaseTime: Long? = null
    var purchaseState: Int? = null
    var purchaseToken: String? = null
}
