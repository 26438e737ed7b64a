/*
 * Collects purchased subscriptions from a loaded Checkout inventory and completes the waiting
 * Single with them. PremiumUtilsImpl.getNonExpiredPurchases creates it after checkout.start(), and
 * it shuts that Checkout down itself once loading finishes.
 */
package com.sellevex.premium.gms

import com.zenvafen.billing.model.Subscription

import io.reactivex.Completable
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.LinkedList

import org.solovyev.android.checkout.Checkout
import org.solovyev.android.checkout.Inventory
import org.solovyev.android.checkout.Purchase

class InventoryCallback(
    private val emitter: SingleEmitter<List<Subscription>>,
    private val toCheckSubscriptions: List<String>,
    private val checkout: Checkout
) : Inventory.Callback {

    private fun stopCheckout(): Completable {
        return Completable.fromAction { checkout.stop() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(Schedulers.io())
    }

    override fun onLoaded(products: Inventory.Products) {
        val iter = products.iterator()
        val list = LinkedList<Subscription>()

        // Every product group is checked against every requested id, and scanning stops early once
        // the subscriber has disposed.
        while (iter.hasNext() && !emitter.isDisposed) {
            val p = iter.next()
            toCheckSubscriptions.forEach {
                p.getPurchaseInState(it, Purchase.State.PURCHASED)?.let { purchase ->
                    list.add(Subscription(purchase.packageName, purchase.sku, purchase.token))
                }
            }
        }

        // Stopping runs in the background on the main thread, and its errors are ignored so they
        // cannot fail the result.
        stopCheckout().onErrorComplete().subscribe()

        // An empty list is still emitted when nothing is purchased.
        if (!emitter.isDisposed) emitter.onSuccess(list)
    }
}
