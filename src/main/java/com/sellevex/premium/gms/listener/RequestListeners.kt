/*
 * Keeps one BehaviorSubject per purchase request code. createListener opens it, onSuccess and
 * onError feed it, and getSingleListener hands out its first purchase. A BehaviorSubject replays
 * its latest value, so a Single taken after the purchase arrived still gets it.
 */
package com.sellevex.premium.gms.listener

import com.sellevex.premium.Purchase
import com.sellevex.premium.subscription.PurchaseError
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

/**
 * The purchase flows' results by request code: each flow has a subject that gets its purchase or
 * its error.
 */
class RequestListeners {

    private val subjects = mutableMapOf<Int, BehaviorSubject<Purchase>>()

    /**
     * A flow already listened to keeps its subject.
     */
    fun createListener(requestCode: Int) {
        subjects.getOrPut(requestCode) { BehaviorSubject.create() }
    }

    /**
     * The next purchase of the flow; a flow never created gives an error.
     */
    fun getSingleListener(requestCode: Int): Single<Purchase> =
        subjects[requestCode]?.firstOrError()
            ?: Single.error(IllegalStateException("No purchase flow for $requestCode"))

    fun onSuccess(requestCode: Int, purchase: org.solovyev.android.checkout.Purchase) {
        subjects[requestCode]?.let { RequestListenerBehavior(it).onSuccess(purchase) }
    }

    /**
     * The error ends the flow's subject, so the next purchase needs a new flow.
     */
    fun onError(requestCode: Int, response: Int, e: Exception) {
        subjects.remove(requestCode)?.onError(PurchaseError(response, e))
    }

    fun dispose() {
        // Completing ends every waiting Single with a NoSuchElementException from firstOrError.
        // Clearing the map then means each code needs createListener again.
        subjects.values.forEach { it.onComplete() }
        subjects.clear()
    }
}
