/*
 * Turns checkout library purchase callbacks into the outcome of an RxJava Single. The emitter is
 * held through a WeakReference and is only signalled while it is still reachable and not disposed.
 * Each callback logs the listener's identity hash so that separate instances can be told apart in
 * the log.
 */
package com.sellevex.premium.gms.listener

import android.util.Log
import com.sellevex.premium.Purchase
import com.sellevex.premium.subscription.PurchaseError
import io.reactivex.SingleEmitter
import java.lang.ref.WeakReference
import org.solovyev.android.checkout.EmptyRequestListener

class RequestListenerSingle(private val weak: WeakReference<SingleEmitter<Purchase>>) : EmptyRequestListener<org.solovyev.android.checkout.Purchase>() {

    override fun onError(response: Int, e: Exception) {
        super.onError(response, e)
        Log.i("REQUEST_TAG", "RequestListener " + System.identityHashCode(this) + " onError")
        // If the emitter has been collected or the subscriber has disposed, the error is dropped
        // rather than raised into a dead Single.
        weak.get()?.takeIf {
            !it.isDisposed
        }?.onError(PurchaseError(response, e))
    }

    override fun onSuccess(result: org.solovyev.android.checkout.Purchase) {
        super.onSuccess(result)
        Log.i("REQUEST_TAG", "RequestListener " + System.identityHashCode(this) + " onSuccess")
        weak.get()?.takeIf {
            !it.isDisposed
        }?.onSuccess(Purchase(result.sku))
    }

}
