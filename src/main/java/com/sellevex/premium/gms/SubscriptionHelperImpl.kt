/*
 * Wraps the Checkout billing library to load subscription products into PremiumOptionBinding
 * objects and to run purchase flows keyed by a request code. start must run first, because it
 * creates the ActivityCheckout that every other method reaches through a null-safe call; before
 * start those methods quietly do nothing. loadProducts emits the options found in the subscription
 * cache, asks the inventory for the rest, fills each binding with a formatted price and period,
 * caches it on the IO dispatcher and emits it. Purchase results travel either through the shared
 * RequestListeners registry or through a one-shot Single, and onActivityResult forwards billing
 * results to the checkout and the stored fragment.
 */
package com.sellevex.premium.gms

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.sellevex.premium.cache.subscriptions.SubscriptionCache
import com.sellevex.premium.configuration.Configuration
import com.sellevex.premium.gms.listener.RequestListenerSingle
import com.sellevex.premium.gms.listener.RequestListeners
import com.sellevex.premium.mapper.fillBinding
import com.sellevex.premium.mapper.toModel
import com.sellevex.premium.subscription.PurchaseError
import com.sellevex.premium.subscription.SubscriptionHelper
import com.sellevex.premium.visual.DetailedConstants
import com.sellevex.premium.visual.Period
import com.sellevex.premium.visual.PremiumOptionBinding
import com.sellevex.premium.visual.Price
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.solovyev.android.checkout.ActivityCheckout
import org.solovyev.android.checkout.Billing
import org.solovyev.android.checkout.BillingRequests
import org.solovyev.android.checkout.Checkout
import org.solovyev.android.checkout.Inventory
import org.solovyev.android.checkout.ProductTypes
import org.solovyev.android.checkout.Purchase
import org.solovyev.android.checkout.RequestListener
import org.solovyev.android.checkout.Sku
import timber.log.Timber
import java.lang.ref.WeakReference

/**
 * When cacheSubscriptions is null, every option is requested from the store and nothing is written
 * to a cache.
 */
class SubscriptionHelperImpl(
    private val billing: Billing,
    private val detailedConstants: DetailedConstants,
    configuration: Configuration= Configuration(),
    val cacheSubscriptions: SubscriptionCache? = null
) : SubscriptionHelper(configuration) {

    private var activityCheckout: ActivityCheckout? = null
    /**
     * Overwritten by each initPurchaseFlowNormal and createPurchaseFlowNormal call and read later
     * by openPurchaseNormal, so a purchase uses the flow of the last registered code.
     */
    var checkoutRequestCode = 0

    /**
     * Filled by createPurchaseFlowNormal, read by listenPurchaseFlowNormal and disposed in
     * destroy.
     */
    private val listeners = RequestListeners()
    /**
     * Kept only so onActivityResult can forward results to it.
     */
    private var fragment: Fragment? = null

    // Emits the options found in the cache and returns the ones that still have to be requested
    private fun checkCacheResults(
        premiumOptions: List<PremiumOptionBinding>,
        emitter: ObservableEmitter<PremiumOptionBinding>
    ): List<PremiumOptionBinding> {
        // runBlocking holds the subscribing thread until the cache read ends, since the returned
        // list decides what loadProductsRequest asks the store for.
        return runBlocking {
            val cacheDbSubscriptions = cacheSubscriptions?.getCacheSubscriptions()
            val premiumOptionsToRequest: MutableList<PremiumOptionBinding> = mutableListOf()

            // A null cache or null map returns the whole input. Example: options A, B and C with
            // only B cached emit B now and return [A, C].
            cacheDbSubscriptions?.let {

                for (option in premiumOptions) {
                    val premiumOption = cacheDbSubscriptions[option.optionId]

                    if (premiumOption == null) {
                        premiumOptionsToRequest.add(option)
                    } else {
                        premiumOption.fillBinding(option)
                        emitter.onNext(option)
                    }
                }

                premiumOptionsToRequest
            } ?: premiumOptions
        }
    }

    /**
     * Loads purchases and the given subscription SKUs in one inventory request, then walks the
     * result in input order. With no activityCheckout the emitter never terminates.
     */
    private fun loadProductsRequest(
        premiumOptions: List<PremiumOptionBinding>,
        emitter: ObservableEmitter<PremiumOptionBinding>
    ) {
        // An empty list here means every option came from the cache, so the stream completes at
        // once.
        if (premiumOptions.isNotEmpty()) {

            activityCheckout?.makeInventory()?.let { inv ->
                val request = Inventory.Request.create().loadAllPurchases()
                val premiumOptionsIds = premiumOptions.map { po -> po.optionId }

                inv.load(request.loadSkus(ProductTypes.SUBSCRIPTION, premiumOptionsIds)) { products ->

                    var errorHappened = false
                    var indexProduct = 0
                    // Index 0 is safe because the list is non-empty in this branch.
                    var productBinding = premiumOptions[indexProduct]

                    // Stops at the first option whose SKU is missing. With [A, B, C] and B
                    // missing, A is emitted and cached, B is disabled and onError fires, C is
                    // never processed, and onComplete is skipped because the index ends at 1, not
                    // 3.
                    do {
                        val result = updateProductsInfo(
                            products.get(ProductTypes.SUBSCRIPTION),
                            productBinding.optionId,
                            productBinding
                        )

                        if (result) {

                            // A val copy, so the coroutine captures this binding and not
                            // productBinding, which may be reassigned before the coroutine runs.
                            val bindingToCache = productBinding
                            // The insert runs without being awaited; emission does not wait for
                            // the cache write.
                            CoroutineScope(Dispatchers.IO).launch {
                                cacheSubscriptions?.insertSubscription(bindingToCache.toModel())
                            }

                            emitter.onNext(productBinding)
                            indexProduct++

                            if (indexProduct < premiumOptions.size) {
                                productBinding = premiumOptions[indexProduct]
                            }
                        } else {
                            errorHappened = true
                            emitter.onError(Throwable("An error on products loading has been happened"))
                        }
                    } while (indexProduct < premiumOptions.size && !errorHappened)

                    // Reached only when every option succeeded; after a failure the emitter has
                    // already received onError.
                    if (indexProduct == premiumOptions.size) {
                        emitter.onComplete()
                    }
                }
            }
        } else {
            emitter.onComplete()
        }
    }

    /**
     * Builds the price text from the plain and introductory prices with their amounts, and the
     * period text from the subscription and trial periods; haveTrial is true whenever the SKU
     * reports a non-empty free trial period.
     */
    private fun updateProduct(product: Sku, option: PremiumOptionBinding) {

        val detailedPrice = Price.formatPrice(
            product.price,
            product.introductoryPrice,
            product.detailedPrice.amount,
            product.detailedIntroductoryPrice.amount
        )

        val detailedPeriod = Period.formatPeriod(
            product.subscriptionPeriod,
            product.freeTrialPeriod,
            detailedConstants
        )

        option.detailedPrice.set(detailedPrice)
        option.detailedPeriod.set(detailedPeriod)

        option.haveTrial.set(product.freeTrialPeriod.isNotEmpty())
    }

    /**
     * A missing SKU disables the option and returns false; a present one fills and enables it and
     * returns true.
     */
    private fun updateProducts(
        skuItem: Sku?,
        premiumOption: PremiumOptionBinding
    ): Boolean {

        val isAvailable: Boolean

        if (skuItem != null) {
            updateProduct(skuItem, premiumOption)
            premiumOption.enabled.set(true)
            isAvailable = true
        } else {
            premiumOption.enabled.set(false)
            isAvailable = false
        }

        return isAvailable
    }

    private fun updateProductsInfo(
        product: Inventory.Product,
        productId: String,
        premiumOption: PremiumOptionBinding
    ): Boolean {
        // Looks the SKU up by id, logs whether it was found, then passes it on, null included.
        return product.getSku(productId)
            .also { sku -> Timber.d("Producto ($productId): ${sku != null}") }
            .run { updateProducts(this, premiumOption) }
    }

    /**
     * activityCheckout is not cleared, so a later start stops it again before replacing it.
     */
    override fun destroy() {
        activityCheckout?.stop()
        listeners.dispose()
    }

    /**
     * Results reach this Single through the listener that createPurchaseFlowNormal registers for
     * the same code.
     */
    override fun listenPurchaseFlowNormal(checkoutRequestCode: Int): Single<com.sellevex.premium.Purchase> {
        return listeners.getSingleListener(checkoutRequestCode)
    }

    override fun initPurchaseFlowNormal(checkoutRequestCode: Int): Single<com.sellevex.premium.Purchase> {
        this.checkoutRequestCode = checkoutRequestCode
        // The flow is created only on subscription, and the emitter is held through a
        // WeakReference; without an activityCheckout the Single never emits.
        return Single.create { emitter ->
            activityCheckout?.createOneShotPurchaseFlow(
                checkoutRequestCode,
                RequestListenerSingle(WeakReference(emitter))
            )
        }
    }

    override fun createPurchaseFlowNormal(checkoutRequestCode: Int) {
        this.checkoutRequestCode = checkoutRequestCode
        activityCheckout?.let {

            // Registered before the flow exists so that callbacks for this code find a listener.
            listeners.createListener(checkoutRequestCode)

            // getPurchaseFlow throws IllegalArgumentException when no flow exists for the code;
            // mapping that to null leads to a new flow.
            val purchaseFlow = try {
                it.getPurchaseFlow(checkoutRequestCode)
            } catch (e: IllegalArgumentException) {
                null
            }

            // An existing flow is left alone, so repeated calls with the same code do not create a
            // second flow; inside run, it is still the activityCheckout.
            purchaseFlow?.let {
            } ?: run {
                try {
                    it.createOneShotPurchaseFlow(
                        checkoutRequestCode,
                        object : RequestListener<Purchase> {
                            // Both callbacks route through the registry using the captured code,
                            // not the field.
                            override fun onSuccess(result: Purchase) {
                                listeners.onSuccess(checkoutRequestCode, result)
                            }

                            override fun onError(response: Int, e: Exception) {
                                listeners.onError(checkoutRequestCode, response, e)
                            }
                        })
                } catch (e: Exception) {
                    // A creation failure is only logged; callers get no signal.
                    Timber.e(e)
                }
            }
        }
    }

    @Deprecated("Use loadProducts(premiumOptions: List<PremiumOptionBinding>)")
    override fun loadProducts(
        productsId: List<String>,
        premiumOptions: List<PremiumOptionBinding>
    ): Observable<PremiumOptionBinding> {
        // productsId is checked only for emptiness and count; the SKU ids come from each option's
        // optionId. Two ids with three options give an error.
        return Observable.create { emitter ->
            if (productsId.isNotEmpty() && premiumOptions.isNotEmpty()) {

                if (productsId.size == premiumOptions.size) {
                    // Relays all three events of the newer loadProducts unchanged.
                    loadProducts(premiumOptions).subscribe(
                        { emitter.onNext(it) },
                        { emitter.onError(it) },
                        { emitter.onComplete() }
                    )
                } else {
                    emitter.onError(Throwable("ProductsId and PremiumOptions items number must be equal"))
                }

            } else {

                emitter.onError(Throwable("ProductsId and PremiumOptions must have at least one item"))
            }
        }
    }

    /**
     * Cached options are emitted first in input order, then fetched ones.
     */
    override fun loadProducts(premiumOptions: List<PremiumOptionBinding>): Observable<PremiumOptionBinding> {
        return Observable.create { emitter ->
            if (premiumOptions.isNotEmpty()) {

                val premiumOptionsToRequest = checkCacheResults(premiumOptions, emitter)
                loadProductsRequest(premiumOptionsToRequest, emitter)

            } else {
                emitter.onError(Throwable("ProductsId and PremiumOptions must have at least one item"))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        activityCheckout?.onActivityResult(requestCode, resultCode, data)
        fragment?.onActivityResult(requestCode, resultCode, data)
        // Returns false whatever the checkout or fragment did with the result.
        return false
    }

    /**
     * Waits until billing is ready, then starts the purchase on the flow stored under the current
     * checkoutRequestCode. onOk runs once the request is sent, not when the purchase completes;
     * the outcome goes to that flow's listener.
     */
    override fun openPurchaseNormal(
        productId: String,
        from: String?,
        onError: ((PurchaseError) -> Unit)?,
        onOk: () -> Unit
    ) {
        activityCheckout?.let { checkOut ->
            checkOut.whenReady(object : Checkout.EmptyListener() {
                override fun onReady(requests: BillingRequests) {
                    try {
                        val purchaseFlow = checkOut.getPurchaseFlow(checkoutRequestCode)

                        requests.purchase(
                            ProductTypes.SUBSCRIPTION,
                            productId,
                            null,
                            purchaseFlow
                        )

                        onOk()
                    } catch (e: IllegalArgumentException) {
                        // The log tag and message both fall back to UNKNOWN_FROM when from is
                        // null.
                        Timber.tag("Compra " + (from ?: "UNKNOWN_FROM"))
                            .e(
                                e,
                                "Error al abrir la compra desde " + (from ?: "UNKNOWN_FROM") +
                                        " con checkoutRequestCode " + checkoutRequestCode
                            )
                        // With a handler the error becomes PurchaseError code 10000; without one
                        // it is rethrown inside the onReady callback.
                        onError?.let {
                            it(PurchaseError(10000, e))
                        } ?: throw e
                    }
                }
            })
        }
    }

    /**
     * The fragment is stored even when its activity is not an AppCompatActivity, in which case no
     * checkout is created.
     */
    override fun start(fragment: Fragment) {
        this.fragment = fragment
        if (fragment.activity is AppCompatActivity) {
            start(fragment.activity as AppCompatActivity)
        }
    }

    override fun start(activity: AppCompatActivity) {
        // Stops the previous checkout first so only one stays active per helper.
        activityCheckout?.stop()
        activityCheckout = Checkout.forActivity(activity, billing)
        activityCheckout?.start()
    }
}
