/*
 * Builds AdMob-backed banner, interstitial and native ad delegates for the mediation library's
 * interfaces, and keeps no state between calls. Each delegate gets a new default AdRequest. Native
 * delegates get a renderer picked from the requested NativeAdType unless the caller passes one.
 * They also get options that either start video muted or are left at the defaults. Banners use an
 * adaptive size when a Display is given and the standard banner size otherwise.
 */
package com.zenvafen.cameratranslator.common.repositories.ads.admob

import android.view.Display
import android.view.ViewGroup
import com.sellevex.mediacion.admob.AdMobBannerAdDelegate
import com.sellevex.mediacion.admob.AdMobInterstitialAdDelegate
import com.sellevex.mediacion.admob.AdMobNativeAdDelegate
import com.sellevex.mediacion.admob.defaultrenderers.AdMobBannerAdDefaultDelegate
import com.sellevex.mediacion.admob.defaultrenderers.AdMobDefaultNativeAdAppInstallBannerRenderer
import com.sellevex.mediacion.admob.defaultrenderers.AdMobDefaultNativeAdAppInstallBigRenderer
import com.sellevex.mediacion.admob.defaultrenderers.AdMobDefaultNativeAdAppInstallRenderer
import com.sellevex.mediacion.core.BannerAdDelegate
import com.sellevex.mediacion.core.InterstitialAdDelegate
import com.sellevex.mediacion.core.NativeAdDelegate
import com.sellevex.mediacion.core.NativeAdRenderer
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.zenvafen.cameratranslator.common.repositories.ads.AdsHelper
import com.zenvafen.cameratranslator.common.repositories.ads.NativeAdType

class AdMobAdsHelperAdmobImpl : AdsHelper<NativeAd> {

    /**
     * SMALL maps to the app-install renderer and MEDIUM to the big one. Every other type falls
     * through to the banner-style renderer, so a NativeAdType value added later gets the banner
     * layout without any error.
     */
    private fun selectDefaultRenderer(parent: ViewGroup, nativeAdType: NativeAdType): NativeAdRenderer<NativeAd> {
        return when (nativeAdType) {
            NativeAdType.SMALL -> AdMobDefaultNativeAdAppInstallRenderer(parent)
            NativeAdType.MEDIUM -> AdMobDefaultNativeAdAppInstallBigRenderer(parent)
            else -> AdMobDefaultNativeAdAppInstallBannerRenderer(parent)
        }
    }

    /**
     * Only the muted start is set; every other native ad and video option stays at its default.
     */
    private fun videoConfiguration(): NativeAdOptions {
        val videoOptions = VideoOptions.Builder()
            .setStartMuted(true)
            .build()

        return NativeAdOptions.Builder().setVideoOptions(videoOptions).build()
    }

    override fun getBannerDelegate(
        parent: ViewGroup, adUnit: String, display: Display?
    ): BannerAdDelegate {
        // The adaptive size needs a Display, so a null display falls back to the fixed standard
        // banner size.
        val size = display?.let {
            AdMobBannerAdDelegate.getAdaptiveAdSize(parent.context, display)
        } ?: AdSize.BANNER

        return AdMobBannerAdDefaultDelegate(
            parent,
            adUnit,
            size,
            AdRequest.Builder().build()
        )
    }

    /**
     * This overload has no parent view and always asks for the fixed standard banner size. It
     * builds the base AdMobBannerAdDelegate, not the default-renderer delegate used above.
     */
    override fun getBannerDelegate(
        adUnit: String,
    ): BannerAdDelegate {
        return AdMobBannerAdDelegate(
            adUnit,
            AdSize.BANNER,
            AdRequest.Builder().build()
        )
    }

    override fun getInterstitialDelegate(adUnit: String): InterstitialAdDelegate = AdMobInterstitialAdDelegate(
        adUnit, AdRequest.Builder().build()
    )

    /**
     * When videoConfigurationEnabled is false, the options are built with nothing set, so video
     * behaves however the SDK defaults decide.
     */
    override fun getNativeAdDelegate(
        parent: ViewGroup,
        nativeAdType: NativeAdType,
        adUnit: String,
        videoConfigurationEnabled: Boolean
    ): NativeAdDelegate {
        return AdMobNativeAdDelegate(
            selectDefaultRenderer(parent, nativeAdType),
            adUnit,
            if (videoConfigurationEnabled) videoConfiguration() else NativeAdOptions.Builder().build(),
            AdRequest.Builder().build()
        )
    }

    /**
     * The caller's renderer is used as given, and the muted-video options are never applied on
     * this path.
     */
    override fun getNativeAdDelegate(
        nativeAdRenderer: NativeAdRenderer<NativeAd>,
        adUnit: String
    ): NativeAdDelegate {
        return AdMobNativeAdDelegate(
            nativeAdRenderer,
            adUnit,
            NativeAdOptions.Builder().build(),
            AdRequest.Builder().build()
        )
    }
}
