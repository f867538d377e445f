/*
 * Data class holding one non-null receipt whose type comes from this same package.
 */
package com.belnoza.network.request

data class MealPlanSubscriptionRequest(
    var receipt: SubscriptionResponse
)
