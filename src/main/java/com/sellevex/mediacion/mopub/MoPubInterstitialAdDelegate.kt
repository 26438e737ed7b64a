/*
 * Wraps a MoPub interstitial behind InterstitialAdDelegate. onCreate builds the ad with this
 * object as its listener. prepareAd starts a load, and the loaded and failed callbacks report its
 * result to the load listener. showAd displays a ready ad, and a later dismissal is reported to
 * the show listener. An atomic flag tracks whether a load is in flight, so repeated prepareAd
 * calls do not stack loads and showAd refuses while one is running.
 */
package com.sellevex.mediacion.mopub

import android.app.Activity

import com.sellevex.mediacion.core.InterstitialAdDelegate
import com.sellevex.mediacion.core.LoadingAdListener
import com.sellevex.mediacion.core.ShowedAdListener
import com.mopub.mobileads.DefaultInterstitialAdListener
import com.mopub.mobileads.MoPubErrorCode
import com.mopub.mobileads.MoPubInterstitial

import java.util.concurrent.atomic.AtomicBoolean

import timber.log.Timber

class MoPubInterstitialAdDelegate(
    private val adUnit: String
): DefaultInterstitialAdListener(), InterstitialAdDelegate {

    private lateinit var interstitialAd: MoPubInterstitial
    private var loadListener: LoadingAdListener<InterstitialAdDelegate>? = null
    private var showListener: ShowedAdListener? = null
    /**
     * Set to true when prepareAd starts a load and reset by both load callbacks.
     */
    private val loadingAd = AtomicBoolean(false)

    override fun onCreate(activity: Activity) {
        interstitialAd = MoPubInterstitial(activity, adUnit).apply {
            interstitialAdListener = this@MoPubInterstitialAdDelegate
        }
    }

    override fun onDestroy() {
        if (::interstitialAd.isInitialized) {
            interstitialAd.destroy()
        }
    }

    override fun onInterstitialDismissed(interstitial: MoPubInterstitial?) {
        showListener?.onAdClosed()
    }

    override fun onInterstitialFailed(
        interstitial: MoPubInterstitial?,
        errorCode: MoPubErrorCode
    ) {
        loadingAd.set(false)
        Timber.e("Error cargando el anuncio interstitial de MoPub (${errorCode.intCode}) ${errorCode.name}")
        val error = when (errorCode) {
            MoPubErrorCode.NO_FILL -> LoadingAdListener.AdLoadError.NO_FILL
            else -> LoadingAdListener.AdLoadError.OTHER
        }
        loadListener?.onAdLoadFailed(this, error)
    }

    override fun onInterstitialLoaded(interstitial: MoPubInterstitial?) {
        loadingAd.set(false)
        loadListener?.onAdLoaded(this)
    }

    override fun prepareAd(listener: LoadingAdListener<InterstitialAdDelegate>) {
        loadListener = listener
        // A second call while a load is running only replaces the listener, which then gets the
        // result of the load already under way.
        if (loadingAd.compareAndSet(false, true)) {
            interstitialAd.load()
        }
    }

    override fun showAd(listener: ShowedAdListener): Boolean {
        // Returns false without touching the show listener when a load is pending or the ad is not
        // ready.
        if(loadingAd.get() || !interstitialAd.isReady) {
            return false
        }
        showListener = listener
        interstitialAd.show()
        return true
    }

}
