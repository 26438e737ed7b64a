// Stand-in for Google Play Billing (com.android.billingclient:billing, v4 API): only the members
// the project calls. There is no store here: it connects at once, lists every asked product with a
// placeholder price, owns nothing and completes no purchase. Only a test may change that, through
// StandInBilling.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

abstract class BillingClient {

    object BillingResponseCode {
        const val SERVICE_DISCONNECTED = -1
        const val OK = 0
        const val USER_CANCELED = 1
        const val SERVICE_UNAVAILABLE = 2
        const val BILLING_UNAVAILABLE = 3
        const val ITEM_UNAVAILABLE = 4
        const val DEVELOPER_ERROR = 5
        const val ERROR = 6
        const val ITEM_ALREADY_OWNED = 7
    }

    object SkuType {
        const val INAPP = "inapp"
        const val SUBS = "subs"
    }

    abstract fun isReady(): Boolean

    abstract fun startConnection(listener: BillingClientStateListener)

    abstract fun endConnection()

    abstract fun querySkuDetailsAsync(params: SkuDetailsParams, listener: SkuDetailsResponseListener)

    abstract fun queryPurchasesAsync(skuType: String, listener: PurchasesResponseListener)

    abstract fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult

    class Builder internal constructor(private val context: Context) {
        private var listener: PurchasesUpdatedListener? = null

        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }

        /**
         * Does nothing here, and build() never checks it, while Play Billing v4's build() throws
         * unless this was called.
         */
        fun enablePendingPurchases() = this

        fun build(): BillingClient = StandInBillingClient(context.packageName,
            requireNotNull(listener) { "Please provide a valid listener for purchases updates." })
    }

    companion object {
        @JvmStatic
        fun newBuilder(context: Context) = Builder(context)
    }
}

/**
 * What the stand-in store answers. Defaults: nothing owned, purchases not completed.
 */
object StandInBilling {
    /** Products the user owns. */
    val ownedSkus: MutableSet<String> = mutableSetOf()

    /** When true, a purchase flow completes and the product becomes owned. */
    @Volatile
    var completePurchases: Boolean = false

    fun reset() {
        ownedSkus.clear()
        completePurchases = false
    }
}

private class StandInBillingClient(
    private val packageName: String,
    private val listener: PurchasesUpdatedListener
) : BillingClient() {

    private var ready = false
    private val main = Handler(Looper.getMainLooper())

    override fun isReady() = ready

    override fun startConnection(listener: BillingClientStateListener) {
        // The listener runs here, on the caller's thread, before startConnection returns; the
        // library reports setup later, asynchronously.
        ready = true
        listener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK))
    }

    override fun endConnection() {
        ready = false
    }

    override fun querySkuDetailsAsync(params: SkuDetailsParams, listener: SkuDetailsResponseListener) {
        // Answers at once and ignores isReady(); the library answers asynchronously and reports
        // SERVICE_DISCONNECTED when not connected.
        listener.onSkuDetailsResponse(BillingResult(BillingResponseCode.OK), params.skus.map { placeholder(it) })
    }

    override fun queryPurchasesAsync(skuType: String, listener: PurchasesResponseListener) {
        val owned = synchronized(StandInBilling) { StandInBilling.ownedSkus.toList() }
        listener.onQueryPurchasesResponse(BillingResult(BillingResponseCode.OK), owned.map { purchase(it) })
    }

    override fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        val sku = params.skuDetails.sku
        main.post {
            if (StandInBilling.completePurchases) {
                synchronized(StandInBilling) { StandInBilling.ownedSkus.add(sku) }
                listener.onPurchasesUpdated(BillingResult(BillingResponseCode.OK), listOf(purchase(sku)))
            } else {
                listener.onPurchasesUpdated(BillingResult(BillingResponseCode.ITEM_UNAVAILABLE, "stand-in store"), null)
            }
        }
        return BillingResult(BillingResponseCode.OK)
    }

    private fun purchase(sku: String) = Purchase(packageName, listOf(sku), "stand-in-token-$sku", true)

    /**
     * Period from the product id's words (year, six months, week, month), a 3-day trial for ids
     * with "trial".
     */
    private fun placeholder(sku: String): SkuDetails {
        val period = when {
            "year" in sku -> "P1Y"
            "six_months" in sku -> "P6M"
            "week" in sku -> "P1W"
            else -> "P1M"
        }
        return SkuDetails(sku, SkuType.SUBS, "4,99 €", 4_990_000L, "EUR", period,
            if ("trial" in sku) "P3D" else "", "", 0L)
    }
}
