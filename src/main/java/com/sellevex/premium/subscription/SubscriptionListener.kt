/*
 * Declares the store-purchase contract a premium screen uses; the interface holds no logic, so
 * each behavior below is a promise an implementation keeps. Options are priced through
 * loadProducts as an Observable, and purchases travel through flows keyed by request code whose
 * Single completes with a Purchase. openPurchase reports through callbacks instead of a stream,
 * with onError optional and onOk defaulting to a no-op.
 */
package com.sellevex.premium.subscription

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.sellevex.premium.Purchase
import com.sellevex.premium.visual.PremiumOptionBinding
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Buying subscriptions from a screen: [start] with the screen, load the options' prices, create
 * the purchase flow for a request code, then open purchases; the flow's Single gives the purchase
 * or a [PurchaseError].
 */
interface SubscriptionListener {

    fun start(activity: AppCompatActivity)

    fun start(fragment: Fragment)

    fun destroy()

    /**
     * Fills each option with its price and period and emits it; an option the store does not
     * have ends the stream with an error.
     */
    fun loadProducts(premiumOptions: List<PremiumOptionBinding>): Observable<PremiumOptionBinding>

    /**
     * Older overload taking the store ids apart from the options; the one-argument overload can
     * rely on each option's optionId instead.
     */
    @Deprecated("Use loadProducts(premiumOptions: List<PremiumOptionBinding>)")
    fun loadProducts(productsId: List<String>, premiumOptions: List<PremiumOptionBinding>): Observable<PremiumOptionBinding>

    /**
     * A flow for [checkoutRequestCode]; its Single gives the next purchase.
     */
    fun initPurchaseFlow(checkoutRequestCode: Int): Single<Purchase>

    /**
     * Creates the flow for [checkoutRequestCode], when there is none, to be listened to with
     * [listenPurchaseFlow].
     */
    fun createPurchaseFlow(checkoutRequestCode: Int)

    fun listenPurchaseFlow(checkoutRequestCode: Int): Single<Purchase>

    /**
     * Opens the store's purchase of [productId]; [onOk] once it is asked, [onError] when it can't
     * be opened.
     */
    fun openPurchase(
        productId: String,
        from: String?,
        onError: ((PurchaseError) -> Unit)? = null,
        onOk: () -> Unit = {}
    )

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean
}
