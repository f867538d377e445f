// Stand-in for Play Billing's Kotlin extensions (billing-ktx, com.android.billingclient.api): suspending forms of
// BillingClient's callback methods.
package com.android.billingclient.api

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

suspend fun BillingClient.acknowledgePurchase(params: AcknowledgePurchaseParams): BillingResult =
    suspendCancellableCoroutine { cont -> acknowledgePurchase(params) { cont.resume(it) } }
