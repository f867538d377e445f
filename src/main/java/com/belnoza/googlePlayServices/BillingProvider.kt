/*
 * Lets callers check subscription and purchase states and get the BillingManager.
 */
package com.belnoza.googlePlayServices

interface BillingProvider {
    fun isGoldMonthlySubscribed(): Boolean
    fun isGoldYearlySubscribed(): Boolean
    fun isPremiumPurchased(): Boolean
    fun isTankFull(): Boolean
    fun getBillingManager(): BillingManager
}
