/*
 * Contract for per-Section interstitial ads. Callers init a section to start loading its ad, call
 * showAd where the ad should appear, and observe the LiveData to know when one is on screen. They
 * call destroy to release every delegate.
 */
package com.zenvafen.cameratranslator.common.repositories.ads.fullscreen

import android.app.Activity
import androidx.lifecycle.LiveData
import com.sellevex.mediacion.core.InterstitialAdDelegate
import com.sellevex.mediacion.core.LoadingAdListener
import com.zenvafen.cameratranslator.common.launchers.Section

interface FullScreenAdRepository {
    fun getShowingInterstitial(): LiveData<Boolean>
    fun init(
        section: Section,
        activity: Activity,
        listener: LoadingAdListener<InterstitialAdDelegate>? = null,
    ): Boolean
    fun showAd(
        section: Section,
        activity: Activity,
        retry: Boolean,
        onNext: () -> Unit = {}
    )
    fun destroy()
}
