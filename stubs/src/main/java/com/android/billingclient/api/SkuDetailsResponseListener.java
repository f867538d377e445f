// Stand-in for Play Billing's SkuDetailsResponseListener (com.android.billingclient.api): receives querySkuDetailsAsync results from BillingClient.
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList);
}
