// Stand-in for Play Billing's ConsumeResponseListener (com.android.billingclient.api): receives consume results from BillingClient.
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
