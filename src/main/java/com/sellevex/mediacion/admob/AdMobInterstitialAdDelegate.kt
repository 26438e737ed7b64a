/*
 * Loads one interstitial at a time for a weakly held activity and shows each ad once. prepareAd
 * answers at once when an ad is waiting or the activity is gone. Otherwise it starts a single
 * load, whose callbacks store the ad and notify the listener. showAd uses up the stored ad, so
 * each show needs a new prepareAd; onCreate must come first, or every call fails.
 */
package com.sellevex.mediacion.admob

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.sellevex.mediacion.admob.AdMobBannerAdDelegate.Companion.toLoadError
import com.sellevex.mediacion.core.InterstitialAdDelegate
import com.sellevex.mediacion.core.LoadingAdListener
import com.sellevex.mediacion.core.ShowedAdListener
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import timber.log.Timber

/**
 * An AdMob interstitial of the activity given to [onCreate].
 */
class AdMobInterstitialAdDelegate(
    private val adUnit: String,
    private val adRequest: AdRequest
) : InterstitialAdDelegate {

    /**
     * A weak reference, so the delegate doesn't keep the activity alive; once the activity is
     * collected, prepareAd reports OTHER and showAd returns false.
     */
    private var activity: WeakReference<Activity>? = null
    private var interstitialAd: InterstitialAd? = null
    /**
     * Set while a load runs; compareAndSet lets only one caller start it.
     */
    private val loadingAd = AtomicBoolean(false)

    override fun onCreate(activity: Activity) {
        this.activity = WeakReference(activity)
    }

    override fun prepareAd(listener: LoadingAdListener<InterstitialAdDelegate>) {
        // Returns the Unit of the listener call, which ends prepareAd right after notifying.
        val current = activity?.get() ?: return listener.onAdLoadFailed(this, LoadingAdListener.AdLoadError.OTHER)
        if (interstitialAd != null) return listener.onAdLoaded(this)
        // While a load is running, this call's listener is not notified; only the listener of the
        // load in progress hears the result.
        if (!loadingAd.compareAndSet(false, true)) return
        InterstitialAd.load(current, adUnit, adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                // The flag drops before the listener runs, so the listener can call prepareAd
                // again.
                loadingAd.set(false)
                interstitialAd = ad
                listener.onAdLoaded(this@AdMobInterstitialAdDelegate)
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                loadingAd.set(false)
                Timber.e("AdMob interstitial not loaded: (${error.code}) ${error.message}")
                listener.onAdLoadFailed(this@AdMobInterstitialAdDelegate, error.toLoadError())
            }
        })
    }

    override fun showAd(listener: ShowedAdListener): Boolean {
        val ad = interstitialAd ?: return false
        val current = activity?.get() ?: return false
        // Cleared before show, so a loaded ad is shown at most once.
        interstitialAd = null
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() = listener.onAdClosed()
            // A failed show is reported like a closed ad, so the caller goes on either way.
            override fun onAdFailedToShowFullScreenContent(error: AdError) = listener.onAdClosed()
        }
        ad.show(current)
        return true
    }

    /**
     * Drops the ad and the activity; prepareAd then fails with OTHER until onCreate runs again.
     */
    override fun onDestroy() {
        interstitialAd = null
        activity = null
    }
}
