/*
 * Keeps one interstitial delegate per Section, created lazily from AdsHelpers with that section's
 * ad unit id and rebound to whichever activity calls in. init starts loading a section's ad only
 * the first time. showAd shows a ready ad, optionally loads and retries once, and reloads after
 * each close or miss so the next call has an ad waiting. The showing flag goes true at every show
 * attempt and back to false when the attempt ends, alongside the caller's onNext. destroy releases
 * all delegates and empties the cache, so later calls create fresh ones.
 */
package com.zenvafen.cameratranslator.common.repositories.ads.fullscreen

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sellevex.mediacion.core.InterstitialAdDelegate
import com.sellevex.mediacion.core.InterstitialMediationDelegate
import com.sellevex.mediacion.core.LoadingAdListener
import com.sellevex.mediacion.core.ShowedAdListener
import com.zenvafen.cameratranslator.common.helpers.ad.getFullScreenAdmobId
import com.zenvafen.cameratranslator.common.launchers.Section
import com.zenvafen.cameratranslator.common.repositories.ads.AdsHelpers
import timber.log.Timber

class FullScreenAdRepositoryImpl(
    private val context: Context,
    private val adsHelpers: AdsHelpers
): FullScreenAdRepository {

    //region Interstitial Ads
    private val interstitialDelegates: MutableMap<Section, InterstitialMediationDelegate> = mutableMapOf()
    /**
     * The flag is written through value, which LiveData only accepts on the main thread, so showAd
     * and the listener callbacks that touch it must run there.
     */
    private val _showingInterstitial = MutableLiveData(false)
    private val showingInterstitial: LiveData<Boolean> = _showingInterstitial
    /**
     * Delegates are cached per section; a new one is created and stored only when none exists, and
     * every call binds it to the calling activity via onCreate, so it loads and shows on that one.
     */
    private fun getInterstitialInitiator(section: Section, activity: Activity): InterstitialAdDelegate {
        return (interstitialDelegates[section] ?:
            adsHelpers.createInterstitialAds(
                context, section.getFullScreenAdmobId(context)
            ).also {
                interstitialDelegates[section] = it
            }).also { it.onCreate(activity) }
    }

    /**
     * With no listener given, the helpers' shared loading listener is used.
     */
    private fun prepareAd(
        section: Section,
        activity: Activity,
        listener: LoadingAdListener<InterstitialAdDelegate> =
            adsHelpers.interstitialAdDelegateLoadingAdListener
    ) {
        getInterstitialInitiator(section, activity).prepareAd(listener)
    }
    //endregion

    //region Public interface
    override fun destroy() {
        // Each delegate is told to release itself before the map drops its reference.
        interstitialDelegates.forEach {
            it.value.onDestroy()
        }

        interstitialDelegates.clear()
    }

    override fun getShowingInterstitial() = showingInterstitial

    override fun init(
        section: Section,
        activity: Activity,
        listener: LoadingAdListener<InterstitialAdDelegate>?
    ) : Boolean {
        // Returns true only when no delegate existed yet and loading was started. Calling it
        // again, or after showAd has already created the delegate, returns false and neither
        // reloads nor rebinds the activity.
        return if(!interstitialDelegates.containsKey(section)) {
            prepareAd(
                section, activity, listener
                    ?: adsHelpers.interstitialAdDelegateLoadingAdListener
            )
            true
        } else
            false
    }

    override fun showAd(section: Section, activity: Activity, retry: Boolean, onNext: () -> Unit) {
        // Set before the attempt, so observers see true even while the retry path is still
        // loading.
        _showingInterstitial.value = true
        // A true result means an ad was ready and is now on screen. In that case onNext waits for
        // onAdClosed instead of running here.
        if(getInterstitialInitiator(section, activity).showAd(object: ShowedAdListener{
            override fun onAdClosed() {
                // A fresh ad starts loading right after the close, so the section's next showAd
                // call will likely find one ready.
                prepareAd(section, activity)
                _showingInterstitial.value = false
                onNext()
            }
        })) return
        else {
            if(retry) {
                // No ad ready yet: load one and try to show it once more
                prepareAd(
                    section,
                    activity,
                    object : LoadingAdListener<InterstitialAdDelegate> {
                        override fun onAdLoaded(delegate: InterstitialAdDelegate) {
                            // Passing retry = false makes a second miss end in the else branch
                            // below, instead of starting another load-and-retry cycle.
                            showAd(section, activity, false, onNext)
                        }

                        override fun onAdLoadFailed(
                            delegate: InterstitialAdDelegate,
                            error: LoadingAdListener.AdLoadError
                        ) {
                            // When the load fails, the caller goes on without an ad and the flag
                            // is cleared.
                            onNext()

                            _showingInterstitial.value = false
                            Timber.e("Error ($error) while charging Interstitial with: $delegate")
                        }
                    })
            } else {
                // With no ad and no retry, the caller goes on at once, and loading starts in the
                // background for the next attempt.
                onNext()

                _showingInterstitial.value = false
                prepareAd(section, activity)
            }
        }
    }
    //endregion
}
