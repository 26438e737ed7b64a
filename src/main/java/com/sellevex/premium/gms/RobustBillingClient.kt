/*
 * Wraps the Play BillingClient in suspending calls. Every query first runs connect, which reuses a
 * ready connection or starts a new one, retrying with waits that double each time. The callbacks
 * are bridged with suspendCancellableCoroutine. Purchase flow outcomes are not returned to the
 * caller; onPurchasesUpdated pushes them to the purchasesUpdates stream. SkuDetails from any query
 * are cached by sku, so launchBillingFlow can skip a store round trip for products already loaded.
 */
package com.sellevex.premium.gms

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.sellevex.premium.visual.DetailedConstants
import com.sellevex.premium.visual.Period
import com.sellevex.premium.visual.PremiumOptionBinding
import com.sellevex.premium.visual.Price
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber
import kotlin.coroutines.resume

/**
 * Play Billing client that reconnects by itself: each request first makes sure the connection is
 * up, retrying a few times with a growing wait.
 */
class RobustBillingClient(
    context: Context,
    private val scope: CoroutineScope,
    private val detailedConstants: DetailedConstants
) : PurchasesUpdatedListener {

    /**
     * The answer of one purchase flow: the purchases, or a failed response code.
     */
    data class PurchasesUpdate(val responseCode: Int, val debugMessage: String, val purchases: List<Purchase>)

    /**
     * This object is registered as the purchases listener, and pending purchases are enabled,
     * which the billing library requires before build.
     */
    private val client: BillingClient = BillingClient.newBuilder(context)
        .setListener(this)
        .enablePendingPurchases()
        .build()

    /**
     * A PublishSubject does not replay, so a subscriber sees only the updates that arrive after it
     * subscribes.
     */
    private val purchasesUpdatesSubject = PublishSubject.create<PurchasesUpdate>()

    /** Each answer of the store to a purchase flow. */
    val purchasesUpdates: Observable<PurchasesUpdate> = purchasesUpdatesSubject

    /**
     * The map is shared between coroutines, so every access is synchronized on the map itself.
     */
    private val skuDetailsCache = mutableMapOf<String, SkuDetails>()

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        purchasesUpdatesSubject.onNext(
            PurchasesUpdate(billingResult.responseCode, billingResult.debugMessage, purchases.orEmpty())
        )
    }

    /**
     * Warms the connection up in the background.
     */
    fun startConnection() {
        scope.launch { connect() }
    }

    /**
     * True once connected; false after [RETRIES] failed tries.
     */
    suspend fun connect(): Boolean {
        // Three tries wait 500, 1,000 and 2,000 ms after each failure, so a store that never
        // answers OK gives false after about 3.5 s plus the time of the attempts.
        var wait = FIRST_WAIT_MILLIS
        repeat(RETRIES) { attempt ->
            if (client.isReady()) return true
            val code = suspendCancellableCoroutine<Int> { continuation ->
                client.startConnection(object : BillingClientStateListener {
                    override fun onBillingSetupFinished(billingResult: BillingResult) {
                        // The listener can fire more than once, such as a later disconnect after
                        // setup, and a continuation may resume only once, hence the isActive
                        // check.
                        if (continuation.isActive) continuation.resume(billingResult.responseCode)
                    }

                    override fun onBillingServiceDisconnected() {
                        // A disconnect before setup finishes counts as a failed try. One after
                        // setup is ignored here, and the isReady check catches it on the next
                        // request.
                        if (continuation.isActive) continuation.resume(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED)
                    }
                })
            }
            if (code == BillingClient.BillingResponseCode.OK) return true
            Timber.w("Billing connection failed (%d), attempt %d", code, attempt + 1)
            delay(wait)
            wait *= 2
        }
        return false
    }

    /**
     * The store's details of these subscriptions; the ones it does not list are left out.
     */
    suspend fun querySkuDetails(productIds: List<String>): List<SkuDetails> {
        // No ids, or no connection after the retries, gives an empty list rather than an error.
        if (productIds.isEmpty() || !connect()) return emptyList()
        val params = SkuDetailsParams.newBuilder()
            .setSkusList(productIds)
            .setType(BillingClient.SkuType.SUBS)
            .build()
        val details = suspendCancellableCoroutine<List<SkuDetails>> { continuation ->
            client.querySkuDetailsAsync(params) { result, list ->
                if (continuation.isActive) {
                    // A failed response also becomes an empty list, so callers can't tell it apart
                    // from products the store does not list.
                    continuation.resume(if (result.responseCode == BillingClient.BillingResponseCode.OK) list.orEmpty() else emptyList())
                }
            }
        }
        // Only products the store returned are cached, and a later fetch of the same sku replaces
        // its entry.
        synchronized(skuDetailsCache) { details.forEach { skuDetailsCache[it.sku] = it } }
        return details
    }

    /**
     * The subscriptions the user owns now.
     *
     * @throws IllegalStateException when the store can't be reached
     */
    suspend fun queryPurchases(): List<Purchase> {
        // check throws IllegalStateException when the retries give up, so the caller fails instead
        // of getting no purchases.
        check(connect()) { "Billing service unavailable" }
        return suspendCancellableCoroutine { continuation ->
            client.queryPurchasesAsync(BillingClient.SkuType.SUBS) { result, purchases ->
                if (continuation.isActive) {
                    if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                        continuation.resume(purchases)
                    } else {
                        // A failed query resumes with an IllegalStateException carrying the
                        // response code, and the caller's suspension throws it.
                        continuation.resumeWith(Result.failure(IllegalStateException("Purchases query failed (${result.responseCode})")))
                    }
                }
            }
        }
    }

    /**
     * Opens the store's purchase screen of [productId]; its answer comes through
     * [purchasesUpdates].
     */
    suspend fun launchBillingFlow(activity: Activity, productId: String): BillingResult {
        // Cached details are used first; otherwise a single-product query is made. A product the
        // store still does not list gives ITEM_UNAVAILABLE without opening any screen.
        val details = synchronized(skuDetailsCache) { skuDetailsCache[productId] }
            ?: querySkuDetails(listOf(productId)).firstOrNull()
            ?: return BillingResult(BillingClient.BillingResponseCode.ITEM_UNAVAILABLE, "Unknown product $productId")
        val params = BillingFlowParams.newBuilder().setSkuDetails(details).build()
        // The returned result only tells whether the screen could be launched.
        return client.launchBillingFlow(activity, params)
    }

    /**
     * Writes the store's price and periods into [option] and enables it.
     */
    fun fillOption(details: SkuDetails, option: PremiumOptionBinding) {
        option.detailedPrice.set(
            Price.formatPrice(details.price, details.introductoryPrice, details.priceAmountMicros,
                details.introductoryPriceAmountMicros)
        )
        option.detailedPeriod.set(Period.formatPeriod(details.subscriptionPeriod, details.freeTrialPeriod, detailedConstants))
        // An empty free-trial period means the plan has no trial.
        option.haveTrial.set(details.freeTrialPeriod.isNotEmpty())
        // The option is enabled last, after its price and period are set.
        option.enabled.set(true)
    }

    companion object {
        private const val RETRIES = 3
        private const val FIRST_WAIT_MILLIS = 500L
    }
}
