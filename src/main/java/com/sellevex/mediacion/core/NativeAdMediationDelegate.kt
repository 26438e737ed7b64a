/*
 * Runs the waterfall for native ads through one shared loadAny, offered with two listener shapes.
 * The NativeAdDelegate listener hears the delegate that loaded, while the mediation listener
 * always hears this mediator.
 */
package com.sellevex.mediacion.core

import android.content.Context

/**
 * A native ad from the first of its delegates that has one.
 */
class NativeAdMediationDelegate private constructor(waterfall: Boolean, options: List<DelegateOption<NativeAdDelegate>>) :
    MediationDelegate<NativeAdDelegate>(waterfall, options), NativeAdDelegate {

    override fun onCreate(context: Context) = delegates.forEach { it.onCreate(context) }

    /**
     * On final failure the listener gets the last delegate tried, or this mediator when there was
     * none.
     */
    override fun loadAd(listener: LoadingAdListener<NativeAdDelegate>) = loadAny(
        { listener.onAdLoaded(it) }, { delegate, error -> listener.onAdLoadFailed(delegate ?: this, error) }
    )

    /**
     * The listener hears this mediator, whichever delegate loaded.
     */
    @JvmName("loadAdMediation")
    fun loadAd(listener: LoadingAdListener<NativeAdMediationDelegate>) = loadAny(
        { listener.onAdLoaded(this) }, { _, error -> listener.onAdLoadFailed(this, error) }
    )

    /**
     * Both loadAd overloads erase to the same JVM signature, hence the JvmName on the second. They
     * differ only in what their listener receives, and this single path does the loading for both.
     */
    private fun loadAny(onLoaded: (NativeAdDelegate) -> Unit, onFailed: (NativeAdDelegate?, LoadingAdListener.AdLoadError) -> Unit) = load(
        { delegate, done ->
            delegate.loadAd(object : LoadingAdListener<NativeAdDelegate> {
                override fun onAdLoaded(delegate: NativeAdDelegate) = done(true, null)
                override fun onAdLoadFailed(delegate: NativeAdDelegate, error: LoadingAdListener.AdLoadError) = done(false, error)
            })
        }, onLoaded, onFailed
    )

    override fun onDestroy() = delegates.forEach { it.onDestroy() }

    class Builder(waterfall: Boolean) : MediationDelegate.Builder<NativeAdDelegate, NativeAdMediationDelegate>(waterfall) {
        override fun build() = NativeAdMediationDelegate(waterfall, options.toList())
    }
}
