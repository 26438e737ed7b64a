/*
 * Declares the ad-building API the app uses: banner, banner-style native and interstitial
 * mediators built from lists of unit IDs or from a map keyed by provider, plus lists of single
 * delegates. The companion holds the retry count and delay that the implementation attaches to
 * each delegate, and the provider key used to look up IDs in those maps.
 */
package com.zenvafen.cameratranslator.common.repositories.ads

import android.content.Context
import android.view.Display
import android.view.ViewGroup
import com.sellevex.core.IntStringResource
import com.sellevex.mediacion.core.BannerAdDelegate
import com.sellevex.mediacion.core.BannerMediationDelegate
import com.sellevex.mediacion.core.InterstitialAdDelegate
import com.sellevex.mediacion.core.InterstitialMediationDelegate
import com.sellevex.mediacion.core.LoadingAdListener
import com.sellevex.mediacion.core.NativeAdDelegate
import com.sellevex.mediacion.core.NativeAdMediationDelegate
import java.util.HashMap

interface AdsHelpers {

    /**
     * Either a literal ID or a resource ID may be given; both default to null.
     */
    fun createBannerAds(
        layout: ViewGroup,
        display: Display,
        admobId: String? = null,
        resAdmobId: Int? = null
    ): BannerMediationDelegate

    fun createBannerAds(layout: ViewGroup, display: Display, admobIds: List<String>): BannerMediationDelegate

    fun createBannerAds(layout: ViewGroup, ids: HashMap<String, IntStringResource>, display: Display): BannerMediationDelegate

    fun createBannerNativeAds(layout: ViewGroup, admobIds: List<String>, nativeAdType: NativeAdType): NativeAdMediationDelegate

    fun createInterstitialAds(context: Context, admobIds: List<String>): InterstitialMediationDelegate

    fun getNativeAdDelegates(
        banner: ViewGroup?,
        nativeAdType: NativeAdType,
        ids: HashMap<String, IntStringResource>
    ): List<NativeAdDelegate>

    fun getNativeAdDelegates(
        banner: ViewGroup?,
        nativeAdType: NativeAdType,
        admobIds: List<String>
    ): List<NativeAdDelegate>

    fun getBannerAdDelegates(
        banner: ViewGroup?,
        ids: HashMap<String, IntStringResource>,
        display: Display
    ): List<BannerAdDelegate>


    /**
     * Shared listener for interstitial load outcomes.
     */
    val interstitialAdDelegateLoadingAdListener: LoadingAdListener<InterstitialAdDelegate>

    companion object {
        //Common
        const val ADS_ERROR_RETRY = 1
        // Paired with ADS_ERROR_RETRY each time a delegate is added to a mediator.
        const val ADS_ERROR_RETRY_DELAY = 10_000L

        //Providers
        const val ADMOB_UNIT_ID = "admob"
    }
}
