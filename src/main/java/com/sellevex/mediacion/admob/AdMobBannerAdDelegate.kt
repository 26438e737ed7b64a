/*
 * Makes one AdView per onCreate call. loadAd remembers the listener and sends the fixed AdRequest,
 * and the AdListener callbacks of this same object pass the outcome on to that listener. onCreate
 * must run before loadAd, or the listener is stored but no request is made. onDestroy takes the
 * view out of its parent and releases it.
 */
package com.sellevex.mediacion.admob

import android.content.Context
import android.util.DisplayMetrics
import android.view.Display
import android.view.ViewGroup
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.sellevex.mediacion.core.BannerAdDelegate
import com.sellevex.mediacion.core.LoadingAdListener
import timber.log.Timber

/**
 * An AdMob banner; the view is made in [onCreate] and placed by the caller.
 */
open class AdMobBannerAdDelegate(
    private val adUnit: String,
    private val size: AdSize,
    private val adRequest: AdRequest
) : AdListener(), BannerAdDelegate {

    var adView: AdView? = null
        private set

    private var loadingListener: LoadingAdListener<BannerAdDelegate>? = null

    override fun onCreate(context: Context) {
        adView = AdView(context).also {
            it.adUnitId = adUnit
            it.adSize = size
            // The delegate listens to its own view, so onAdLoaded and onAdFailedToLoad below are
            // that view's callbacks.
            it.adListener = this
        }
    }

    final override fun loadAd(listener: LoadingAdListener<BannerAdDelegate>) {
        loadingListener = listener
        adView?.loadAd(adRequest)
    }

    /**
     * Left open, unlike the failure callback, so subclasses may add work when a banner loads.
     */
    override fun onAdLoaded() {
        Timber.d("Banner loaded by AdMob")
        loadingListener?.onAdLoaded(this)
    }

    final override fun onAdFailedToLoad(error: LoadAdError) {
        Timber.e("AdMob banner not loaded: (${error.code}) ${error.message}")
        loadingListener?.onAdLoadFailed(this, error.toLoadError())
    }

    final override fun onDestroy() {
        // The view is removed from its parent before destroy; adView then becomes null, so a later
        // loadAd sends nothing.
        adView?.apply {
            (parent as? ViewGroup)?.removeView(this)
            destroy()
        }
        adView = null
    }

    companion object {
        /**
         * The adaptive banner for the display's full width.
         */
        @Suppress("DEPRECATION")
        fun getAdaptiveAdSize(context: Context, display: Display): AdSize {
            val metrics = DisplayMetrics()
            display.getMetrics(metrics)
            // Pixels to dp: 1080 px at density 2.625 gives 411.4, which is cut to 411.
            val widthDp = (metrics.widthPixels / metrics.density).toInt()
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, widthDp)
        }

        /**
         * Only no-fill is told apart, and every other code becomes OTHER. It is internal so that
         * the interstitial delegate can reuse it.
         */
        internal fun LoadAdError.toLoadError() =
            if (code == AdRequest.ERROR_CODE_NO_FILL) LoadingAdListener.AdLoadError.NO_FILL
            else LoadingAdListener.AdLoadError.OTHER
    }
}
