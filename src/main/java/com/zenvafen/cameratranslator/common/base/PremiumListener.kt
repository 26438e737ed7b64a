/*
 * Lets a class react to changes in premium status: initListenPremium subscribes to the helper's
 * premium stream on the IO scheduler, delivers each value to onPremiumChange on the main thread,
 * and returns the observer so the caller can dispose it.
 */
package com.zenvafen.cameratranslator.common.base

import com.sellevex.premium.PremiumHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

interface PremiumListener {

    fun initListenPremium(premiumHelper: PremiumHelper): DisposableObserver<Boolean> =
        premiumHelper
            .isUserPremiumRx()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<Boolean>() {
                override fun onNext(isPremium: Boolean) {
                    onPremiumChange(isPremium)
                }

                override fun onComplete() {
                }

                // Errors are only logged, and after onError the stream delivers no further values.
                override fun onError(e: Throwable) {
                    Timber.e(e, "Failed to retrieve if user is premium for SettingFragment")
                }

            })

    fun onPremiumChange(isPremium: Boolean)
}
