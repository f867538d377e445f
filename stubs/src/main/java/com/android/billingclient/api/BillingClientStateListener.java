// Stand-in for Play Billing's BillingClientStateListener (com.android.billingclient.api): receives connection state from BillingClient.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);
    void onBillingServiceDisconnected();
}
