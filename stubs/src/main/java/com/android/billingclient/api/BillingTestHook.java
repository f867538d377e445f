// Test-only hook of the stand-in Play Billing service (com.android.billingclient.api): no part of the real library.
// The stand-in answers unpaid: it holds no purchases. Only test code may fill PURCHASES, which queryPurchasesAsync then
// returns and which a purchase flow for a matching productId delivers. Main code must never touch this class.
package com.android.billingclient.api;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

public final class BillingTestHook {
    /** Purchases the account owns, e.g. new Purchase("{\"productId\":\"…\",\"purchaseToken\":\"…\",…}", signature). */
    public static final List<Purchase> PURCHASES = new CopyOnWriteArrayList<>();
    /** Purchase tokens the app has acknowledged through BillingClient.acknowledgePurchase. */
    public static final Set<String> ACKNOWLEDGED_TOKENS = new CopyOnWriteArraySet<>();

    private BillingTestHook() {
    }

    /** Forgets all purchases and acknowledgements. */
    public static void reset() {
        PURCHASES.clear();
        ACKNOWLEDGED_TOKENS.clear();
    }
}
