/*
 * Wraps a Play BillingClient, connecting it on demand before running queries. The client's
 * listener acknowledges finished purchases as updates arrive. queryPurchases reads subscription
 * purchases once connected and reports them through onEntitledPurchases. isBillingServiceConnected
 * is set by the connection callbacks and read before each query, so a connected client is reused.
 * Build the manager, call queryPurchases as needed, then call destroy to close the connection.
 */
package com.bravevan.myapplication.app.billing

import android.app.Activity
import android.util.Log

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.revenuecat.purchases.PurchaserInfo

/**
 * A simple billing manager around the Google Play BillingClient: it acknowledges
 * completed purchases and reports the entitled subscription purchases.
 */
class BillingManager(
    activity: Activity,
    private val onEntitledPurchases: (List<Purchase>, PurchaserInfo?) -> (Unit)
) {
    /** A reference to BillingClient  */
    private val billingClient: BillingClient

    /** True if billing service is connected now.  */
    private var isBillingServiceConnected: Boolean = false

    /**
     * Receives purchase updates from the BillingClient and acknowledges
     * completed purchases.
     */
    private val purchasesUpdatedListener: PurchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
        when (billingResult.responseCode) {
            // Only purchases that are PURCHASED and not yet acknowledged get an acknowledge call;
            // pending or already acknowledged ones are skipped here.
            BillingResponseCode.OK -> {
                if (purchases != null) {
                    for (purchase in purchases) {
                        // Acknowledge the purchase if it hasn't already been acknowledged.
                        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged) {
                            val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.purchaseToken)
                                .build()
                            // The acknowledge result is only logged, and a failed acknowledgement
                            // is not retried here.
                            billingClient.acknowledgePurchase(acknowledgePurchaseParams) {
                                log("acknowledgePurchase(), billingResult=$it")
                            }
                        }
                    }
                }
                log("onPurchasesUpdated(), $purchases")
            }
            BillingResponseCode.USER_CANCELED -> {
                log("onPurchasesUpdated() - user cancelled the purchase flow - skipping")
            }
            else -> log("onPurchasesUpdated() got unknown resultCode: ${billingResult.responseCode}")
        }
    }

    /** Queries the subscription purchases and passes them to onEntitledPurchases  */
    fun queryPurchases(purchaserInfo: PurchaserInfo? = null) {
        // The query runs only after a successful connection, so if setup fails,
        // onEntitledPurchases is never called.
        startServiceConnection {
            // If subscriptions are unsupported or no purchaserInfo was given, the callback still
            // runs, with an empty list and null.
            if (isSubscriptionPurchaseSupported() && purchaserInfo != null) {
                val purchasesResult = billingClient.queryPurchases(BillingClient.SkuType.SUBS)
                if (purchasesResult.responseCode == BillingResponseCode.OK) {
                    // A null purchasesList, or the non-OK branch below, ends without calling
                    // onEntitledPurchases.
                    purchasesResult.purchasesList?.let {
                        onEntitledPurchases(it, purchaserInfo)
                    }
                } else {
                    log("Error trying to query purchases: $purchasesResult")
                }
            } else {
                onEntitledPurchases(emptyList(), null)
            }
        }
    }

    /**
     * Property initializers and init blocks run in declaration order, so purchasesUpdatedListener
     * is set before it is handed to the builder. The listener touches billingClient only when it
     * fires, which is after this assignment.
     */
    init {
        billingClient = BillingClient.newBuilder(activity)
            .enablePendingPurchases()
            .setListener(purchasesUpdatedListener)
            .build()
    }

    /** Cleans up  */
    fun destroy() {
        log("destroy()")
        // endConnection is called only when the client is ready; isBillingServiceConnected is not
        // reset here.
        if (billingClient.isReady) {
            billingClient.endConnection()
        }
    }

    /**
     * Checks if the user's device supports subscriptions
     */
    private fun isSubscriptionPurchaseSupported(): Boolean {
        val billingResult = billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS)
        if (billingResult.responseCode != BillingResponseCode.OK) {
            log("isSubscriptionPurchaseSupported(), not supported, error response: $billingResult")
        }
        return billingResult.responseCode == BillingResponseCode.OK
    }

    /**
     * When already connected, the task runs at once on the caller's thread. Otherwise it runs
     * later, from onBillingSetupFinished.
     */
    private fun startServiceConnection(task: () -> Unit) {
        if (isBillingServiceConnected) {
            task.invoke()
            return
        }
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(
                billingResult: BillingResult
            ) {
                log("onBillingSetupFinished(...), billingResult=$billingResult")
                // Any other result drops the task without running it, and the flag stays false, so
                // the next call tries startConnection again.
                if (billingResult.responseCode == 0) {
                    isBillingServiceConnected = true
                    task.invoke()
                }
            }

            override fun onBillingServiceDisconnected() {
                log("onBillingServiceDisconnected()")
                // Clearing the flag makes the next startServiceConnection reconnect instead of
                // running the task on a dropped connection.
                isBillingServiceConnected = false
            }
        })
    }

    private fun log(message: String) {
        Log.d(this::class.java.simpleName, message)
    }
}
