/*
 * Carries one subscription purchase; the Long, Int and Boolean fields lack defaults and must be
 * passed in.
 */
package com.belnoza.network.request

data class SubscriptionResponse(
    var orderId: String? = null,
    var packageName: String? = null,
    var productId: String? = null,
    var purchaseTime: Long,
    var purchaseState: Int,
    var purchaseToken: String? = null,
    var autoRenewing: Boolean,
)
