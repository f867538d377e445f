// Stand-in for Play Billing's BillingClient (com.android.billingclient.api, the 4.x API): a local stand-in of the Play
// billing service that answers UNPAID. Connecting succeeds (OK); the account owns no purchases; every product asked
// about exists; a purchase flow ends unbought (launchBillingFlow answers OK, then the PurchasesUpdatedListener gets
// USER_CANCELED and no purchases). Only tests can change that, through BillingTestHook. Callbacks arrive on the main
// looper, as the real service delivers them.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.purchasesUpdatedListener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;
        private boolean pendingPurchasesEnabled;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            this.pendingPurchasesEnabled = true;
            return this;
        }

        public BillingClient build() {
            if (context == null) throw new IllegalArgumentException("Please provide a valid Context.");
            if (listener == null) throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            if (!pendingPurchasesEnabled) {
                throw new IllegalArgumentException("Support for pending purchases must be enabled. Enable this by calling 'enablePendingPurchases()' on BillingClientBuilder.");
            }
            return new BillingClient(listener);
        }
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_TIMEOUT = -3;
        public static final int FEATURE_NOT_SUPPORTED = -2;
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private SkuType() {
        }
    }

    public static final class FeatureType {
        public static final String SUBSCRIPTIONS = "subscriptions";

        private FeatureType() {
        }
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener listener) {
        // Unlike Play Billing, which binds to the Play Store service first and can later report a
        // disconnect, this stub is ready at once and never disconnects.
        ready = true;
        main.post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
    }

    public void endConnection() {
        ready = false;
    }

    public BillingResult isFeatureSupported(String feature) {
        if (!ready) return disconnected();
        return FeatureType.SUBSCRIPTIONS.equals(feature) ? result(BillingResponseCode.OK, "")
                : result(BillingResponseCode.DEVELOPER_ERROR, "Invalid feature type: " + feature);
    }

    public void queryPurchasesAsync(String skuType, PurchasesResponseListener listener) {
        BillingResult r = ready ? result(BillingResponseCode.OK, "") : disconnected();
        // skuType is ignored: all of BillingTestHook.PURCHASES comes back for INAPP and SUBS
        // alike, while the real library returns only purchases of the asked type.
        List<Purchase> owned = ready ? new ArrayList<>(BillingTestHook.PURCHASES) : new ArrayList<>();
        main.post(() -> listener.onQueryPurchasesResponse(r, owned));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        if (!ready) {
            main.post(() -> listener.onSkuDetailsResponse(disconnected(), null));
            return;
        }
        List<SkuDetails> details = new ArrayList<>();
        try {
            for (String sku : params.skus) {
                // The real service knows only products set up for the app and gives prices; this
                // invents details for every SKU, titled with its id.
                details.add(new SkuDetails(new JSONObject().put("productId", sku).put("type", params.type)
                        .put("title", sku).toString()));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        main.post(() -> listener.onSkuDetailsResponse(result(BillingResponseCode.OK, ""), details));
    }

    /** Opens the (stand-in) purchase screen; the outcome reaches the PurchasesUpdatedListener afterwards. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) return disconnected();
        String sku = params.skuDetails.sku();
        List<Purchase> bought = new ArrayList<>();
        for (Purchase p : BillingTestHook.PURCHASES) if (p.skus().contains(sku)) bought.add(p);
        main.post(() -> {
            if (bought.isEmpty()) {
                purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED, "User canceled"), null);
            } else {
                purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.OK, ""), bought);
            }
        });
        return result(BillingResponseCode.OK, "");
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        BillingResult r;
        if (!ready) {
            r = disconnected();
        } else if (owns(params.purchaseToken)) {
            // Only the token is recorded: the Purchase's JSON keeps acknowledged false, unlike the
            // real service, which reports it acknowledged on later queries.
            BillingTestHook.ACKNOWLEDGED_TOKENS.add(params.purchaseToken);
            r = result(BillingResponseCode.OK, "");
        } else {
            r = result(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned by the user");
        }
        main.post(() -> listener.onAcknowledgePurchaseResponse(r));
    }

    private static boolean owns(String token) {
        for (Purchase p : BillingTestHook.PURCHASES) if (token.equals(p.getPurchaseToken())) return true;
        return false;
    }

    private static BillingResult disconnected() {
        return result(BillingResponseCode.SERVICE_DISCONNECTED, "Service disconnected");
    }

    private static BillingResult result(int code, String message) {
        return new BillingResult(code, message);
    }
}
