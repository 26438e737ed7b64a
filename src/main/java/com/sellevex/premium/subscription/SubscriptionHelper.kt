/*
 * Each SubscriptionListener purchase method here writes a debug line when configuration.debug is
 * set, then calls its protected Normal form, which subclasses supply. listenPurchaseFlow is the
 * one method that passes through without logging.
 */
package com.sellevex.premium.subscription

import com.sellevex.premium.Purchase
import com.sellevex.premium.configuration.Configuration
import io.reactivex.Single
import timber.log.Timber

/**
 * Base of the billing implementations: the purchase calls go to their "Normal" forms, logged
 * when the configuration asks for it.
 */
abstract class SubscriptionHelper(protected val configuration: Configuration) : SubscriptionListener {

    protected abstract fun initPurchaseFlowNormal(checkoutRequestCode: Int): Single<Purchase>

    protected abstract fun createPurchaseFlowNormal(checkoutRequestCode: Int)

    protected abstract fun listenPurchaseFlowNormal(checkoutRequestCode: Int): Single<Purchase>

    /**
     * onError is nullable, while onOk is required.
     */
    protected abstract fun openPurchaseNormal(
        productId: String,
        from: String?,
        onError: ((PurchaseError) -> Unit)?,
        onOk: () -> Unit
    )

    private fun log(message: String) {
        // The caller builds the message string before this check, so it is made even when debug is
        // off.
        if (configuration.debug) Timber.d(message)
    }

    override fun initPurchaseFlow(checkoutRequestCode: Int): Single<Purchase> {
        log("initPurchaseFlow $checkoutRequestCode")
        return initPurchaseFlowNormal(checkoutRequestCode)
    }

    override fun createPurchaseFlow(checkoutRequestCode: Int) {
        log("createPurchaseFlow $checkoutRequestCode")
        createPurchaseFlowNormal(checkoutRequestCode)
    }

    override fun listenPurchaseFlow(checkoutRequestCode: Int): Single<Purchase> =
        listenPurchaseFlowNormal(checkoutRequestCode)

    override fun openPurchase(
        productId: String,
        from: String?,
        onError: ((PurchaseError) -> Unit)?,
        onOk: () -> Unit
    ) {
        log("openPurchase $productId from $from")
        // from and both callbacks reach the implementation unchanged.
        openPurchaseNormal(productId, from, onError, onOk)
    }
}
