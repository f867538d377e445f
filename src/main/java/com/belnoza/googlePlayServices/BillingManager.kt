/*
 * Wraps the Play Billing client for one activity. It opens a connection when constructed, runs
 * each request only once that connection is up, keeps purchases whose signature checks out and
 * acknowledges them, and shows alert dialogs for failed purchase flows. Requests go through
 * executeServiceRequest, which either runs them at once or defers them until
 * startServiceConnection reports OK. Purchase results reach mBillingUpdatesListener through
 * onPurchasesUpdated, whether they come from the client's listener callback or from queryPurchases
 * via onQueryPurchasesFinished. The connected flag, the purchase list and the client reference are
 * shared by all of these paths.
 */
package com.belnoza.googlePlayServices

import android.content.Context
import android.util.Log

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.android.billingclient.api.acknowledgePurchase
import com.belnoza.base.BaseActivity

import java.io.IOException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.newSingleThreadContext
import kotlinx.coroutines.withContext

/* Handles all the interactions with Play Store (via Billing library), maintains app states, updates listeners etc.) */

class BillingManager(
    private val mActivity: BaseActivity, private val mBillingUpdatesListener: BillingUpdatesListener
) : PurchasesUpdatedListener, SkuDetailsResponseListener, BillingClientStateListener {

    /**
     * Purchases that passed the signature check. onPurchasesUpdated appends to it and hands the
     * whole list to the listener, and onQueryPurchasesFinished clears it first so that a query
     * result is not added on top of earlier entries.
     */
    private val mPurchases = ArrayList<Purchase>()
    /**
     * Tokens already passed to consumeAsync. It is created on the first call and used to drop
     * repeated requests for the same token.
     */
    private var mTokensToBeConsumed: MutableSet<String>? = null
    /**
     * Built in init. destroy sets it back to null once a ready connection has been ended.
     */
    private var mBillingClient: BillingClient? = null
    /**
     * Response code of the latest connection setup. It stays at BILLING_MANAGER_NOT_INITIALIZED
     * (-1) until the first setup callback arrives, and only this class can write it.
     */
    var billingClientResponseCode = BILLING_MANAGER_NOT_INITIALIZED
        private set
    /**
     * Set to true by a setup callback that returns OK and to false on disconnect. It decides
     * whether executeServiceRequest runs a request now or reconnects first.
     */
    private var mIsServiceConnected: Boolean = false

    /**
     * Runs the request on the caller's thread when connected. Otherwise it starts a new connection
     * and passes the request as the setup callback, so the request runs only if that setup returns
     * OK and is dropped on any other code.
     */
    private fun executeServiceRequest(runnable: Runnable) {
        if (mIsServiceConnected) {
            runnable.run()
        } else {
            startServiceConnection(runnable)
        }
    }

    /**
     * Handles a callback that purchases were updated from the Billing library.
     */

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        // Only the OK branch touches purchase state. Every other response code only shows a dialog
        // on the activity.
        when {
            billingResult.responseCode == BillingClient.BillingResponseCode.OK -> {
                // A purchase with a bad signature is skipped by return@forEach, which moves on to
                // the next purchase rather than leaving the method. Each valid purchase is stored
                // and then acknowledged in its own coroutine.
                purchases!!.forEach {
                    if (!verifyValidSignature(it.originalJson, it.signature)) {
                        Log.i(TAG, "Got a purchase: $it; but signature is bad. Skipping...")
                        return@forEach
                    }
                    mPurchases.add(it)
                    // Acknowledgement runs in a new coroutine on a newly created single thread.
                    // This callback does not wait for it, so the listener below may be told before
                    // acknowledgement finishes.
                    CoroutineScope(newSingleThreadContext("name")).launch {
                        handlePurchase(it)
                    }
                }
                // The listener receives the accumulated list, including purchases kept from
                // earlier calls, not just the ones in this update.
                mBillingUpdatesListener.onPurchasesUpdated(mPurchases)
            }
            billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED -> {
                mActivity.showAlertDialogOk(
                    "Purchase Cancelled", "You have cancelled the purchase.", null
                )
            }
            billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                mActivity.showAlertDialogOk(
                    "Already Purchased",
                    "Try getting your purchase using Restore Purchase under MORE section or change your Google Play Account.",
                    null
                )
            }
            billingResult.responseCode == BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                mActivity.showAlertDialogOk(
                    "Something went wrong", "Please try again or contact the App Admin.", null
                )
            }
            // These four codes end in the same generic dialog, as do the branches below. Only
            // cancellation and already-owned get their own text.
            billingResult.responseCode == BillingClient.BillingResponseCode.DEVELOPER_ERROR || billingResult.responseCode == BillingClient.BillingResponseCode.ERROR || billingResult.responseCode == BillingClient.BillingResponseCode.SERVICE_DISCONNECTED || billingResult.responseCode == BillingClient.BillingResponseCode.SERVICE_TIMEOUT -> {
                mActivity.showAlertDialogOk(
                    "Something went wrong", "Please try again or contact the App Admin.", null
                )
            }
            billingResult.responseCode == BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED || billingResult.responseCode == BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> {
                mActivity.showAlertDialogOk(
                    "Something went wrong", "Please try again or contact the App Admin.", null
                )
            }
            billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> {
                mActivity.showAlertDialogOk(
                    "Something went wrong", "Please try again or contact the App Admin.", null
                )
            }
            billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> {
                mActivity.showAlertDialogOk(
                    "Something went wrong", "Please try again or contact the App Admin.", null
                )
            }
            else -> {
                mActivity.showAlertDialogOk(
                    "Something went wrong", "Please try again or contact the App Admin.", null
                )
            }
        }
    }

    /**
     * Handles the purchase
     *
     * @param purchase Purchase to be handled.
     */
    suspend fun handlePurchase(purchase: Purchase) {
        // Only a completed purchase that has not yet been acknowledged is acknowledged. A pending
        // purchase, or one already acknowledged, passes through with no call to the client.
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged) {
            val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
            // The acknowledgePurchase suspend extension runs on the IO dispatcher. If destroy has
            // set the client to null, the safe call skips it and the result is null.
            val ackPurchaseResult = withContext(Dispatchers.IO) {
                mBillingClient?.acknowledgePurchase(acknowledgePurchaseParams.build())
            }
        }
    }

    private fun verifyValidSignature(signedData: String, signature: String): Boolean {
        // When the key contains that marker text, a RuntimeException is thrown and propagates out
        // of onPurchasesUpdated instead of yielding true or false.
        if (BASE_64_ENCODED_PUBLIC_KEY.contains("CONSTRUCT_YOUR")) {
            throw RuntimeException("Please update your app's public key at: BASE_64_ENCODED_PUBLIC_KEY")
        }
        // Only an IOException is caught. It is mapped to false, so the caller skips that purchase.
        return try {
            Security.verifyPurchase(BASE_64_ENCODED_PUBLIC_KEY, signedData, signature)
        } catch (e: IOException) {
            Log.e(TAG, "Got an exception trying to validate a purchase: $e")
            false
        }
    }

    /**
     * Listener for the Billing client state to become connected
     */

    override fun onBillingSetupFinished(billingResult: BillingResult) {}
    /**
     * Both callbacks of the interface this class implements are empty. Connection state is tracked
     * by the separate listener object created in startServiceConnection.
     */
    override fun onBillingServiceDisconnected() {}


    /**
     * Query purchases across various use cases and deliver the result in a formalized way through
     * a listener
     */

    private fun onQueryPurchasesFinished(result: BillingResult?, purchasesList: List<Purchase>?) {
        // Have we been disposed of in the meantime? If so, or bad result code, then quit
        if (mBillingClient == null || result!!.responseCode != BillingClient.BillingResponseCode.OK) {
            // With a null client or a non-OK code nothing is delivered, so the listener keeps the
            // list it last received.
            Log.w(TAG, "Billing client was null or result code (" + result!!.responseCode + ") was bad - quitting")
        } else {
            Log.d(TAG, "Query inventory was successful.")
            // Clearing first means the replay below starts from an empty list rather than adding
            // to purchases from earlier updates.
            mPurchases.clear()
            onPurchasesUpdated(BillingResult(), purchasesList)
        }
    }

    /**
     * Asks the store for owned in-app purchases once connected. Inside that callback it checks
     * subscription support and sends a second query for subscriptions. Only the in-app result goes
     * on to onQueryPurchasesFinished; the subscription callback only logs its code and list size.
     */
    fun queryPurchases() {
        executeServiceRequest(Runnable {
            val startTime = System.currentTimeMillis()

            // Query active in-app purchases; the result arrives in the listener.
            var inAppResult: BillingResult? = null
            var inAppPurchases: List<Purchase>? = null
            mBillingClient!!.queryPurchasesAsync(BillingClient.SkuType.INAPP, object :
                PurchasesResponseListener {
                override fun onQueryPurchasesResponse(
                    billingResult: BillingResult,
                    purchasesList: MutableList<Purchase>
                ) {
                    inAppResult = billingResult
                    inAppPurchases = purchasesList
                    val timeMs = System.currentTimeMillis() - startTime
                    Log.i(TAG, "Querying purchases elapsed time: ${timeMs}ms")

                    // If subscriptions are supported, query subscription purchases as well
                    if (areSubscriptionsSupported()) {
                        var subsResult: BillingResult? = null
                        // This query is asynchronous. The elapsed time logged just after it
                        // therefore measures only until the request was sent, not until its answer
                        // arrived.
                        mBillingClient!!.queryPurchasesAsync(BillingClient.SkuType.SUBS,
                            object : PurchasesResponseListener {
                                override fun onQueryPurchasesResponse(
                                    billingResult: BillingResult,
                                    purchasesList: MutableList<Purchase>
                                ) {
                                    subsResult = billingResult
                                    Log.i(
                                        TAG,
                                        "Querying subscriptions result code: " + subsResult!!.responseCode
                                                + " res: " + purchasesList.size
                                    )

                                    if (subsResult!!.responseCode != BillingClient.BillingResponseCode.OK) {
                                        Log.e(TAG, "Got an error response trying to query subscription purchases")
                                    }
                                }
                            })
                        val timeMs1 = System.currentTimeMillis() - startTime
                        Log.i(TAG, "Querying purchases and subscriptions elapsed time: ${timeMs1}ms")
                    } else if (inAppResult!!.responseCode == BillingClient.BillingResponseCode.OK) {
                        Log.i(TAG, "Skipped subscription purchases query since they are not supported")
                    } else {
                        Log.w(TAG, "queryPurchases() got an error response code: " + inAppResult!!.responseCode)
                    }
                    // Runs right after the subscription query is sent, without waiting for its
                    // answer, and carries only the in-app result and list.
                    onQueryPurchasesFinished(inAppResult, inAppPurchases)
                }
            })
        })
    }

    /**
     * Reads the same flag that executeServiceRequest checks. It is true only after a setup has
     * reported OK and before the next disconnect.
     */
    val isBillingServiceConnecting: Boolean
        get() = mIsServiceConnected

    /**
     * Checks if subscriptions are supported for current client
     */
    fun areSubscriptionsSupported(): Boolean {
        // Needs a non-null client. Any non-OK code, for example FEATURE_NOT_SUPPORTED, logs a
        // warning and makes the method return false.
        val responseCode: Int = mBillingClient!!.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS).responseCode
        if (responseCode != BillingClient.BillingResponseCode.OK) {
            Log.w(TAG, "areSubscriptionsSupported() got an error response: $responseCode")
        }
        return responseCode == BillingClient.BillingResponseCode.OK
    }

    /**
     * Query sku details for items of the given type
     * @param skuList
     * @param listener
     */

    fun querySkuDetailsAsync(itemType: String, skuList: List<String>, listener: SkuDetailsResponseListener) {
        // The SKU query is built and sent only once connected. The inner listener forwards the
        // result and list unchanged to the caller's listener, so a null list reaches the caller as
        // null.
        executeServiceRequest(Runnable {
            val skuDetailsParams = SkuDetailsParams.newBuilder()
            skuDetailsParams.setSkusList(skuList).setType(itemType)
            mBillingClient!!.querySkuDetailsAsync(
                skuDetailsParams.build(),
                object : SkuDetailsResponseListener {
                    override fun onSkuDetailsResponse(billingResult: BillingResult, skuDetailsList: List<SkuDetails>?) {
                        listener.onSkuDetailsResponse(billingResult, skuDetailsList)
                    }
                })
        })
    }

    interface ServiceConnectedListener {
        fun onServiceConnected(resultCode: Int)
    }

    /**
     * Starts and validates IN-APP billing client setup
     */
    fun startServiceConnection(onSetupFinished: Runnable?) {
        // Each call registers a new state listener with startConnection. On OK the flag is set
        // before the runnable runs, so requests issued from inside it run directly instead of
        // reconnecting. On any other code the runnable is dropped. The response code is stored
        // after the runnable returns, whatever its value.
        mBillingClient!!.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                Log.d(TAG, "Setup finished. Response code: ${billingResult.responseCode}")
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    mIsServiceConnected = true
                    onSetupFinished?.run()
                }
                billingClientResponseCode = billingResult.responseCode
            }

            override fun onBillingServiceDisconnected() {
                // A disconnect only clears the flag. The next request through
                // executeServiceRequest starts a new connection.
                mIsServiceConnected = false
            }
        })
    }

    /**
     * Callback interface that notifies the client about changes in billing state
     */
    interface BillingUpdatesListener {
        /**
         * Called from the setup runnable in init, and only when the first connection returns OK.
         */
        fun onBillingClientSetupFinished()
        /**
         * Receives mPurchases itself after each OK update, so later updates or a cleared list
         * change what it holds.
         */
        fun onPurchasesUpdated(purchases: List<Purchase>)
        /**
         * Declared for the token and result of a consume operation, as the consume listener in
         * consumeAsync passes them.
         */
        fun onConsumeFinished(token: String, result: BillingResult)
    }

    /**
     * Gets SkuDetails response
     */
    override fun onSkuDetailsResponse(billingResult: BillingResult, skuDetailsList: List<SkuDetails>?) {
        // Only logs the list. The listeners passed to querySkuDetailsAsync receive the actual
        // results.
        Log.d("Sku Details", skuDetailsList.toString())
    }

    /**
     * Creates the billing client and starts the connection
     */
    init {
        // The client registers this object as its purchase listener, so store updates arrive in
        // onPurchasesUpdated. Property initializers above run first, so the purchase list and flag
        // exist before the connection starts.
        Log.d(TAG, "Creating Billing client.")
        mBillingClient = BillingClient.newBuilder(mActivity).enablePendingPurchases().setListener(this).build()

        Log.d(TAG, "Starting setup.")
        // If setup does not return OK, the listener is never told that setup finished, and
        // billingClientResponseCode holds the failing code instead.
        startServiceConnection(Runnable {
            // Notify the listener that registration has finished
            mBillingUpdatesListener.onBillingClientSetupFinished()

            Log.d(TAG, "Setup successful. Querying inventory.")
        })
    }

    fun initiatePurchaseFlow(skuId: String, billingType: String) {
        // Delegates with no old SKUs. The overload below reads oldSkus only for its log message.
        initiatePurchaseFlow(skuId, null, billingType)
    }

    fun initiatePurchaseFlow(skuId: String, oldSkus: ArrayList<String>?, billingType: String) {
        // Looks up the SKU first because the billing flow is built from a SkuDetails object. For
        // each non-null entry returned with OK, a flow is launched on the activity. A non-OK code,
        // a null list or an empty list ends without a dialog or callback.
        executeServiceRequest(Runnable {
            Log.d(TAG, "Launching in-app purchase flow. Replace old SKU? " + (oldSkus != null))
            val skuList: MutableList<String> = ArrayList()
            skuList.add(skuId)
            val params = SkuDetailsParams.newBuilder()
            params.setSkusList(skuList).setType(billingType)
            mBillingClient?.let {
                it.querySkuDetailsAsync(
                    params.build()
                ) { billingResult, mskuDetailsList ->
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        if (mskuDetailsList != null && mskuDetailsList.size != 0) {
                            for (skuDetails in mskuDetailsList) {
                                Log.v("TAG_INAPP", "skuDetailsList : $mskuDetailsList")
                                if (skuDetails != null) {
                                    val purchaseParams =
                                        BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()

                                    mBillingClient?.let {
                                        it.launchBillingFlow(mActivity, purchaseParams)?.let {
                                            val responseCode = it.responseCode
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Clear the resources
     */
    fun destroy() {
        Log.d(TAG, "Destroying the manager.")
        // The client is ended and dropped only when it reports ready. A client that is not ready
        // stays assigned, and the connected flag is left unchanged.
        if (mBillingClient != null) {
            if (mBillingClient?.isReady == true) {
                mBillingClient!!.endConnection()
                mBillingClient = null
            }
        }
    }

    /**
     * Consume the product with given token.
     *
     * @param purchaseToken token of the purchase to consume
     */
    fun consumeAsync(purchaseToken: String) { // If we've already scheduled to consume this token - no action is needed
        // The set is created on the first call. Later calls return early for a token already in
        // it: calling twice with token "a" stores it once, and the second call only logs. Tokens
        // are not removed here.
        if (mTokensToBeConsumed == null) {
            mTokensToBeConsumed = HashSet()
        } else if (mTokensToBeConsumed!!.contains(purchaseToken)) {
            Log.i(TAG, "Token was already scheduled to be consumed - skipping...")
            return
        }
        mTokensToBeConsumed!!.add(purchaseToken)

        // Generating Consume Response listener
        val onConsumeListener = ConsumeResponseListener { billingResult, purchaseToken ->
            mBillingUpdatesListener.onConsumeFinished(purchaseToken, billingResult)
        }

        // Creating a runnable from the request to use it inside our connection retry policy below
        val consumeRequest = Runnable {
        }
        // The request passes through the connection check, so a disconnected manager starts a new
        // connection before running it.
        executeServiceRequest(consumeRequest)
    }

    /**
     * Returns the activity given to the constructor, typed as Context.
     */
    fun getContext(): Context {
        return mActivity
    }

    companion object {
        /**
         * Starting value of billingClientResponseCode. It is replaced by the library's code when
         * the first setup callback arrives.
         */
        val BILLING_MANAGER_NOT_INITIALIZED = -1
        internal const val TAG = "BillingManager"

        /**
         * This is the key for INAPP.
         */
        private val BASE_64_ENCODED_PUBLIC_KEY =
            "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAi86i79psZsi3RHR/HsZBrkMW" + "220AF+kdykz+fldcxYI13nyXnXnxyMsI1uPGmQYj7M8ECYc/jkuNZ9QYNfw46DbcF1FNqmC" + "CxoDyDiWeEBMun6CmblKwgw3f4HkMKyYjz5fJdpmNf0UWikvISqTuIyHPc3MxiIsQNjK/T+iU" + "8v4RJsw7q1S9Prywtw263LCmQ9Zc2YBTAtZ0owIq3rJtdZ6qz8vrN8TBPLdRdUvPi2eVoL12dWA" + "WDBHFYB37ajeGTTxIkhhp/UBWNVOmAhAy2F2bICye/IeYskZNUewbrv591TpmfVFTlYdbpZdE3yfRHMtevv" + "Q7vXB84A+PLjaLXQIDAQAB"
    }

}
