/*
 * Turns checkout library purchase callbacks into events on an RxJava BehaviorSubject. A success
 * emits a Purchase built from the result's SKU; an error ends the subject with a PurchaseError.
 */
package com.sellevex.premium.gms.listener

import com.sellevex.premium.Purchase
import com.sellevex.premium.subscription.PurchaseError
import io.reactivex.subjects.BehaviorSubject
import org.solovyev.android.checkout.EmptyRequestListener

class RequestListenerBehavior(private val subject: BehaviorSubject<Purchase>) : EmptyRequestListener<org.solovyev.android.checkout.Purchase>() {

    override fun onError(response: Int, e: Exception) {
        // After this the subject is terminated, so later successes on this listener are no longer
        // delivered to subscribers.
        subject.onError(PurchaseError(response, e))
    }

    override fun onSuccess(result: org.solovyev.android.checkout.Purchase) {
        subject.onNext(Purchase(result.sku))
    }
}
