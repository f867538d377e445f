// Stand-in for Play Billing's AcknowledgePurchaseResponseListener (com.android.billingclient.api): receives acknowledgePurchase results from BillingClient.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
