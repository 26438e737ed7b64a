package com.sellevex.premium.subscription

import io.reactivex.disposables.Disposable

/**
 * The screen that waits for the purchases check of the app's start.
 */
interface FinishLoadingListener {

    /** The check is running; the screen disposes it when it goes away. */
    fun initBilling(disposable: Disposable)

    /** The check is over (premium state updated). */
    fun finishBilling()

    /** The check failed and the app can't go on without it. */
    fun error()

    /** True to go on at once and let the check finish in the background. */
    fun tryBillingBackground(): Boolean
}
