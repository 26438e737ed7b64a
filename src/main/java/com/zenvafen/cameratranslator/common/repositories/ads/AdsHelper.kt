/*
 * Describes a per-provider factory that turns an ad unit string into native, banner or
 * interstitial delegates. Native delegates come either from a parent view group with a
 * NativeAdType and a video flag, or from a NativeAdRenderer of T. Banners take either a parent, an
 * optional Display and the unit, or only the unit.
 */
package com.zenvafen.cameratranslator.common.repositories.ads

import android.view.Display
import android.view.ViewGroup
import com.sellevex.mediacion.core.BannerAdDelegate
import com.sellevex.mediacion.core.InterstitialAdDelegate
import com.sellevex.mediacion.core.NativeAdDelegate
import com.sellevex.mediacion.core.NativeAdRenderer

interface AdsHelper<T> {

    fun getNativeAdDelegate(
        parent: ViewGroup,
        nativeAdType: NativeAdType,
        adUnit: String,
        videoConfigurationEnabled: Boolean
    ): NativeAdDelegate

    fun getNativeAdDelegate(nativeAdRenderer: NativeAdRenderer<T>, adUnit: String): NativeAdDelegate

    fun getBannerDelegate(parent: ViewGroup, adUnit: String, display: Display?): BannerAdDelegate

    fun getBannerDelegate(adUnit: String) : BannerAdDelegate

    fun getInterstitialDelegate(adUnit: String) : InterstitialAdDelegate
}
