/*
 * Loads one AdMob native ad per loadAd call and passes it to the renderer. onCreate must come
 * first, because loadAd needs the stored context. onDestroy releases the held ad and the context,
 * and after it loadAd fails at once until onCreate runs again. The renderer draws the ad as soon
 * as AdMob delivers it. The listener separately hears success, or a load error converted to the
 * shared enum, through the AdListener.
 */
package com.sellevex.mediacion.admob

import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.AdLoader
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.sellevex.mediacion.admob.AdMobBannerAdDelegate.Companion.toLoadError
import com.sellevex.mediacion.core.LoadingAdListener
import com.sellevex.mediacion.core.NativeAdDelegate
import com.sellevex.mediacion.core.NativeAdRenderer
import timber.log.Timber

/**
 * An AdMob native ad, drawn by [nativeAdRenderer] once loaded.
 */
class AdMobNativeAdDelegate(
    private val nativeAdRenderer: NativeAdRenderer<NativeAd>,
    private val adUnit: String,
    private val nativeAdOptions: NativeAdOptions,
    private val adRequest: AdRequest
) : NativeAdDelegate {

    /**
     * Set by onCreate and cleared by onDestroy; while it is null, loadAd reports OTHER without
     * contacting AdMob.
     */
    private var context: Context? = null
    private var nativeAd: NativeAd? = null

    override fun onCreate(context: Context) {
        this.context = context
    }

    override fun loadAd(listener: LoadingAdListener<NativeAdDelegate>) {
        val current = context ?: return listener.onAdLoadFailed(this, LoadingAdListener.AdLoadError.OTHER)
        AdLoader.Builder(current, adUnit)
            .forNativeAd { ad ->
                nativeAd?.destroy()
                // The previous ad is destroyed just above, so at most one native ad is held and a
                // reload does not keep the old one alive.
                nativeAd = ad
                nativeAdRenderer.renderNativeAd(ad)
            }
            .withAdListener(object : AdListener() {
                override fun onAdLoaded() = listener.onAdLoaded(this@AdMobNativeAdDelegate)

                override fun onAdFailedToLoad(error: LoadAdError) {
                    Timber.e("AdMob native ad not loaded: (${error.code}) ${error.message}")
                    // toLoadError turns the AdMob error into the shared AdLoadError, which the
                    // mediators use to choose between their no-fill and error retries.
                    listener.onAdLoadFailed(this@AdMobNativeAdDelegate, error.toLoadError())
                }
            })
            .withNativeAdOptions(nativeAdOptions)
            .build()
            .loadAd(adRequest)
    }

    override fun onDestroy() {
        nativeAd?.destroy()
        nativeAd = null
        context = null
    }
}
