/*
 * Connects the app's subscription screens to the Play billing client. start keeps a weak reference
 * to the activity and warms up the connection. loadProducts fills each option from the store's
 * details. openPurchaseNormal launches the store's purchase screen on the main thread, and its
 * outcome arrives separately as the next purchase update, which the purchase-flow methods read.
 * destroy drops the activity and the cached flows and cancels the coroutine scope.
 */
package com.sellevex.premium.ghms

import android.app.Application
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.android.billingclient.api.BillingClient
import com.sellevex.premium.Purchase
import com.sellevex.premium.configuration.Configuration
import com.sellevex.premium.gms.RobustBillingClient
import com.sellevex.premium.subscription.PurchaseError
import com.sellevex.premium.subscription.SubscriptionHelper
import com.sellevex.premium.visual.DetailedConstants
import com.sellevex.premium.visual.PremiumOptionBinding
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.rxObservable
import java.lang.ref.WeakReference

/**
 * Subscriptions bought through Google Play (or Huawei, which the billing client reaches the same
 * way here). A purchase flow answers with the store's next purchase update.
 *
 * @param huawei the ids are Huawei's
 */
class SubscriptionHelperGHMS(
    private val application: Application,
    private val billingClient: RobustBillingClient,
    private val detailedConstants: DetailedConstants,
    private val huawei: Boolean,
    configuration: Configuration = Configuration()
) : SubscriptionHelper(configuration) {

    /**
     * The reference is weak, so holding the helper does not keep a finished activity alive, and it
     * reads as null once that activity is collected.
     */
    private var activity: WeakReference<AppCompatActivity>? = null
    /**
     * SupervisorJob keeps one failed launch from cancelling the others, and Main.immediate runs a
     * launch at once when the caller is already on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private val disposables = CompositeDisposable()
    /**
     * Holds flows created in advance, keyed by checkout request code; cache() shares one store
     * answer among every listener of that code.
     */
    private val flows = mutableMapOf<Int, Single<Purchase>>()

    override fun start(activity: AppCompatActivity) {
        this.activity = WeakReference(activity)
        billingClient.startConnection()
    }

    /**
     * Does nothing when the fragment is detached or its activity is not an AppCompatActivity.
     */
    override fun start(fragment: Fragment) {
        (fragment.activity as? AppCompatActivity)?.let { start(it) }
    }

    override fun destroy() {
        activity = null
        flows.clear()
        disposables.clear()
        scope.cancel()
    }

    override fun loadProducts(premiumOptions: List<PremiumOptionBinding>): Observable<PremiumOptionBinding> {
        if (premiumOptions.isEmpty()) {
            return Observable.error(Throwable("ProductsId and PremiumOptions must have at least one item"))
        }
        return rxObservable(Dispatchers.Unconfined) {
            // Details are matched to options by product id. The store leaves out ids it does not
            // list and returns nothing at all when it can't connect.
            val details = billingClient.querySkuDetails(premiumOptions.map { it.optionId }).associateBy { it.sku }
            for (option in premiumOptions) {
                val sku = details[option.optionId]
                // The first missing product disables its option and ends the stream with an error.
                // Options before it were already sent, and later ones are left untouched.
                if (sku == null) {
                    option.enabled.set(false)
                    throw Throwable("An error on products loading has been happened")
                }
                billingClient.fillOption(sku, option)
                send(option)
            }
        }
    }

    @Deprecated("Use loadProducts(premiumOptions: List<PremiumOptionBinding>)")
    override fun loadProducts(productsId: List<String>, premiumOptions: List<PremiumOptionBinding>): Observable<PremiumOptionBinding> =
        if (productsId.size != premiumOptions.size) {
            Observable.error(Throwable("ProductsId and PremiumOptions items number must be equal"))
        } else {
            // productsId is only counted; the ids queried come from each option's optionId.
            loadProducts(premiumOptions)
        }

    /**
     * The next answer of the store: the first purchase, or a [PurchaseError] with its code.
     */
    private fun nextPurchase(): Single<Purchase> = billingClient.purchasesUpdates
        .firstOrError()
        .flatMap { update ->
            val purchase = update.purchases.firstOrNull()
            // Only the first purchase of an update and its first sku are used, and an OK code with
            // no purchases counts as a failure.
            if (update.responseCode == BillingClient.BillingResponseCode.OK && purchase != null) {
                Single.just(Purchase(purchase.skus.first()))
            } else {
                Single.error(PurchaseError(update.responseCode, Exception(update.debugMessage)))
            }
        }

    override fun initPurchaseFlowNormal(checkoutRequestCode: Int): Single<Purchase> = nextPurchase()

    override fun createPurchaseFlowNormal(checkoutRequestCode: Int) {
        if (!flows.containsKey(checkoutRequestCode)) {
            // Each code gets its flow only once. The store's update is seen only if the flow is
            // subscribed before the update arrives, because the updates subject does not replay.
            flows[checkoutRequestCode] = nextPurchase().cache()
        }
    }

    /**
     * When no flow was created for this code, a new listener on the next update is returned.
     */
    override fun listenPurchaseFlowNormal(checkoutRequestCode: Int): Single<Purchase> =
        flows[checkoutRequestCode] ?: nextPurchase()

    override fun openPurchaseNormal(
        productId: String,
        from: String?,
        onError: ((PurchaseError) -> Unit)?,
        onOk: () -> Unit
    ) {
        val current = activity?.get()
        if (current == null) {
            // This error is reported at once when start was never called or the activity is gone.
            onError?.invoke(PurchaseError(NO_PURCHASE_FLOW, IllegalStateException("No activity to buy from ($from)")))
            return
        }
        scope.launch {
            val result = billingClient.launchBillingFlow(current, productId)
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                // OK here only means the purchase screen opened; the purchase itself comes later
                // through the updates.
                onOk()
            } else {
                onError?.invoke(PurchaseError(result.responseCode, Exception(result.debugMessage)))
            }
        }
    }

    /**
     * This helper handles no activity results and always reports false.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean = false

    companion object {
        /** No screen to open the purchase from. */
        const val NO_PURCHASE_FLOW = 10000
    }
}
