/*
 * Runs the buying for a premium panel. setOptions routes each option's click to purchase, and
 * loadProducts hands the options to the subscription listener. purchase subscribes to the
 * listener's purchase flow and then opens the purchase for the option. Only one purchase runs at a
 * time, guarded by isPurchasing, and every ending resets that flag. Outcomes go to callback, and
 * all subscriptions sit in one CompositeDisposable that clear disposes.
 */
package com.sellevex.premium22.panels.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sellevex.premium.PremiumHelper
import com.sellevex.premium.subscription.PurchaseError
import com.sellevex.premium.subscription.SubscriptionListener
import com.sellevex.premium.visual.PremiumOptionBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

/**
 * The buying part of a panel: loads its options' prices and buys the option picked, through the
 * subscription listener. A completed purchase makes the user premium.
 */
class PremiumPanelDelegate(
    private val premiumHelper: PremiumHelper,
    private val subscriptionListener: SubscriptionListener
) : PremiumOptionBinding.Listener {

    /**
     * What the panel hears of a purchase.
     */
    interface Callback {
        fun onPurchased(optionId: String)
        fun onPurchaseError()
    }

    /**
     * When null, no one is told of an outcome, though processPurchase still runs on success.
     */
    var callback: Callback? = null

    /** Where the purchase comes from, for the store's logs. */
    var from: String? = null

    private val disposables = CompositeDisposable()

    private val _isPurchasing = MutableLiveData(false)
    val isPurchasing: LiveData<Boolean> = _isPurchasing

    var options: List<PremiumOptionBinding> = emptyList()
        private set

    /**
     * The options of the panel, in order; each one buys itself when clicked.
     */
    fun setOptions(options: List<PremiumOptionBinding>) {
        this.options = options
        // Each option's click then comes back through onOptionClick to purchase.
        options.forEach { it.listener = this }
    }

    /**
     * Asks the store for the options' prices; a failure leaves them disabled.
     */
    fun loadProducts() {
        // With no options the listener is not asked at all.
        if (options.isEmpty()) return
        disposables.add(
            subscriptionListener.loadProducts(options)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, { Timber.e(it, "Panel products not loaded") })
        )
    }

    override fun onOptionClick(optionId: String) {
        purchase(optionId)
    }

    /**
     * Buys the option; a purchase cancelled by the user (response 1) tells nothing.
     */
    fun purchase(optionId: String) {
        // A second purchase while one runs is ignored; the flag goes false again only in one of
        // the three endings below.
        if (_isPurchasing.value == true) return
        _isPurchasing.value = true
        disposables.add(
            subscriptionListener.initPurchaseFlow(REQUEST_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ purchase ->
                    _isPurchasing.value = false
                    premiumHelper.processPurchase(purchase)
                    // The callback gets the product id of the purchase result, not optionId.
                    callback?.onPurchased(purchase.productId)
                }, { error ->
                    _isPurchasing.value = false
                    Timber.e(error, "Purchase of %s failed", optionId)
                    // Only a PurchaseError whose response equals USER_CANCELED is kept from the
                    // callback; every other error, of any type, reaches onPurchaseError.
                    if (!(error is PurchaseError && error.response == USER_CANCELED)) {
                        callback?.onPurchaseError()
                    }
                })
        )
        // The flow above is already subscribed when this opens the purchase; the lambda runs only
        // if opening fails.
        subscriptionListener.openPurchase(optionId, from, { error ->
            Timber.e(error, "Purchase of %s not opened", optionId)
            // clear disposes every subscription held, the flow above and any products load
            // included, so their handlers no longer run; the set stays open for later adds.
            disposables.clear()
            // postValue hands the reset to the main thread, whichever thread runs this lambda.
            _isPurchasing.postValue(false)
            callback?.onPurchaseError()
        })
    }

    fun clear() {
        disposables.clear()
    }

    companion object {
        const val REQUEST_CODE = 302
        private const val USER_CANCELED = 1
    }
}
