/*
 * Shows an interstitial through the mediator with one ad delegate. showAd returns false until
 * prepareAd has loaded an ad, and true while one is ready. The listener hears once when the shown
 * ad is closed.
 */
package com.sellevex.mediacion.core

import android.app.Activity
import android.os.Looper
import com.google.android.gms.ads.AdRequest
import com.sellevex.mediacion.admob.AdMobInterstitialAdDelegate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * An interstitial is shown only once loaded, and loads again for the next time.
 */
@RunWith(RobolectricTestRunner::class)
class InterstitialMediationDelegateTest {

    @Test
    fun interstitialShowsOnceLoadedAndTellsWhenClosed() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val mediator = InterstitialMediationDelegate.Builder(true)
            .addDelegate(AdMobInterstitialAdDelegate("interstitial", AdRequest.Builder().build()), 1, 0L, 1, 0L)
            .build()
        // Binds the mediator to the activity before any ad is loaded or shown.
        mediator.onCreate(activity)
        var closed = 0
        val listener = object : ShowedAdListener {
            override fun onAdClosed() {
                closed++
            }
        }
        assertFalse(mediator.showAd(listener))

        val loaded = mutableListOf<InterstitialAdDelegate>()
        mediator.prepareAd(object : LoadingAdListener<InterstitialAdDelegate> {
            override fun onAdLoaded(delegate: InterstitialAdDelegate) {
                loaded.add(delegate)
            }

            override fun onAdLoadFailed(delegate: InterstitialAdDelegate, error: LoadingAdListener.AdLoadError) {}
        })
        // The load completes on the main looper, so the looper is idled before the loaded ads are
        // counted.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, loaded.size)

        assertTrue(mediator.showAd(listener))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, closed)
        // The shown ad is used up, so a show right after it has nothing ready and returns false.
        assertFalse(mediator.showAd(listener))
    }
}
