/*
 * Adapts the generic waterfall of MediationDelegate to banners. onCreate and onDestroy reach every
 * delegate, whether it is used or not. loadAd wraps each delegate's own listener into the done
 * callback that drives retries and fallbacks.
 */
package com.sellevex.mediacion.core

import android.content.Context

/**
 * A banner from the first of its delegates that has one.
 */
class BannerMediationDelegate private constructor(waterfall: Boolean, options: List<DelegateOption<BannerAdDelegate>>) :
    MediationDelegate<BannerAdDelegate>(waterfall, options), BannerAdDelegate {

    override fun onCreate(context: Context) = delegates.forEach { it.onCreate(context) }

    /**
     * The listener hears the delegate that loaded.
     */
    override fun loadAd(listener: LoadingAdListener<BannerAdDelegate>) = load(
        { delegate, done ->
            delegate.loadAd(object : LoadingAdListener<BannerAdDelegate> {
                // done(true) ends the waterfall; a failure and its error let the base class retry
                // this delegate or move on to the next.
                override fun onAdLoaded(delegate: BannerAdDelegate) = done(true, null)
                override fun onAdLoadFailed(delegate: BannerAdDelegate, error: LoadingAdListener.AdLoadError) = done(false, error)
            })
        },
        { listener.onAdLoaded(it) },
        { delegate, error -> listener.onAdLoadFailed(delegate ?: this, error) }
    )

    override fun onDestroy() = delegates.forEach { it.onDestroy() }

    class Builder(waterfall: Boolean) : MediationDelegate.Builder<BannerAdDelegate, BannerMediationDelegate>(waterfall) {
        /**
         * toList copies the options, so delegates added to the builder afterwards do not change
         * this mediator.
         */
        override fun build() = BannerMediationDelegate(waterfall, options.toList())
    }
}
