/*
 * Runs a subscription purchase screen on the Checkout billing library. initializeActivityCheckout
 * starts a checkout bound to this activity, registers a purchase flow that forwards outcomes to
 * the subclass hooks, and loads purchases and subscription SKUs into updateProductsInfo. A false
 * result from that hook sets a flag that makes onResume rebuild the checkout. openPurchase needs a
 * prior initializeActivityCheckout call, and onActivityResult passes billing results back to the
 * checkout.
 */
package com.priridex.premium.view

import android.content.Intent
import com.sellevex.premium.visual.DefaultPortraitPanelActivity
import org.solovyev.android.checkout.ActivityCheckout
import org.solovyev.android.checkout.Billing
import org.solovyev.android.checkout.BillingRequests
import org.solovyev.android.checkout.Checkout
import org.solovyev.android.checkout.EmptyRequestListener
import org.solovyev.android.checkout.Inventory
import org.solovyev.android.checkout.ProductTypes
import org.solovyev.android.checkout.Purchase

/**
 * Base class for premium panel.
 */
abstract class PremiumPanelActivity : DefaultPortraitPanelActivity() {
    /**
     * Current checkout; null until the first initializeActivityCheckout call and replaced by each
     * later call.
     */
    private var mActivityCheckout: ActivityCheckout? = null
    private var mReloadSkus = false

    abstract fun getCheckoutBilling(): Billing
    abstract fun processPurchase(result: Purchase)
    abstract fun processPurchaseError(response: Int, e: Exception)
    abstract fun getProductsId(): List<String>
    /**
     * Returning false makes the next onResume rebuild the checkout and reload SKUs.
     */
    abstract fun updateProductsInfo(product: Inventory.Product): Boolean
    /**
     * The same code creates the purchase flow, looks it up in openPurchase and routes results in
     * onActivityResult.
     */
    open fun checkoutRequestCode(): Int = 101

    protected fun initializeActivityCheckout() {
        // Stops the previous checkout so a rebuild from onResume does not leave two running.
        if (mActivityCheckout != null) {
            mActivityCheckout!!.stop()
        }
        val checkout = Checkout.forActivity(this, getCheckoutBilling())
        checkout.start()
        // The flow must exist under this request code before openPurchase calls getPurchaseFlow
        // with it.
        checkout.createPurchaseFlow(
                checkoutRequestCode(),
                object : EmptyRequestListener<Purchase>() {
                    override fun onError(response: Int, e: Exception) {
                        super.onError(response, e)
                        processPurchaseError(response, e)
                    }

                    override fun onSuccess(result: Purchase) {
                        super.onSuccess(result)
                        processPurchase(result)
                    }
                })
        val productsInventory = checkout.makeInventory()
        productsInventory.load(
                Inventory.Request.create().loadAllPurchases().loadSkus(ProductTypes.SUBSCRIPTION, getProductsId())
        ) { products ->
            if (!updateProductsInfo(products[ProductTypes.SUBSCRIPTION])) {
                checkout.stop()
                // Reload skus on the next resume when the update fails.
                mReloadSkus = true
            }
        }
        mActivityCheckout = checkout
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results with another request code go to the superclass; checkout results are ignored if
        // no checkout exists yet.
        if (requestCode == checkoutRequestCode()) {
            if (mActivityCheckout != null) {
                mActivityCheckout!!.onActivityResult(requestCode, resultCode, data)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroy() {
        if (mActivityCheckout != null) {
            mActivityCheckout!!.stop()
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        if (mReloadSkus) {
            // Cleared before rebuilding, so only a new failed update sets it again.
            mReloadSkus = false
            initializeActivityCheckout()
        }
    }

    /**
     * True only means a checkout existed; the purchase starts once billing is ready, and its
     * outcome arrives through processPurchase or processPurchaseError.
     */
    protected fun openPurchase(productId: String): Boolean {
        val activityCheckout = mActivityCheckout
        if (activityCheckout != null) {
            activityCheckout.whenReady(object : Checkout.EmptyListener() {
                override fun onReady(requests: BillingRequests) {
                    requests.purchase(
                            ProductTypes.SUBSCRIPTION,
                            productId,
                            null,
                            activityCheckout.getPurchaseFlow(checkoutRequestCode())
                    )
                }
            })
        }
        return activityCheckout != null
    }
}
