/*
 * Runs the waterfall for full-screen ads and remembers which delegate succeeded. Showing happens
 * later and must go to that same delegate. prepareAd sets the remembered delegate, and showAd uses
 * it up.
 */
package com.sellevex.mediacion.core

import android.app.Activity

/**
 * A full-screen ad from the first of its delegates that has one; [showAd] shows the loaded one.
 */
class InterstitialMediationDelegate private constructor(waterfall: Boolean, options: List<DelegateOption<InterstitialAdDelegate>>) :
    MediationDelegate<InterstitialAdDelegate>(waterfall, options), InterstitialAdDelegate {

    /**
     * Null until a prepareAd succeeds, and null again after each showAd call.
     */
    private var loaded: InterstitialAdDelegate? = null

    override fun onCreate(activity: Activity) = delegates.forEach { it.onCreate(activity) }

    override fun prepareAd(listener: LoadingAdListener<InterstitialAdDelegate>) = load(
        { delegate, done ->
            delegate.prepareAd(object : LoadingAdListener<InterstitialAdDelegate> {
                override fun onAdLoaded(delegate: InterstitialAdDelegate) = done(true, null)
                override fun onAdLoadFailed(delegate: InterstitialAdDelegate, error: LoadingAdListener.AdLoadError) = done(false, error)
            })
        },
        { loaded = it; listener.onAdLoaded(it) },
        { delegate, error -> listener.onAdLoadFailed(delegate ?: this, error) }
    )

    override fun showAd(listener: ShowedAdListener): Boolean {
        val ad = loaded ?: return false
        // Cleared before showing, so each prepared ad is shown at most once. A second showAd
        // returns false until the next successful prepareAd, and this holds even when the
        // delegate's showAd returned false.
        loaded = null
        return ad.showAd(listener)
    }

    override fun onDestroy() = delegates.forEach { it.onDestroy() }

    class Builder(waterfall: Boolean) : MediationDelegate.Builder<InterstitialAdDelegate, InterstitialMediationDelegate>(waterfall) {
        override fun build() = InterstitialMediationDelegate(waterfall, options.toList())
    }
}
