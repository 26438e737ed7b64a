/*
 * Builds ad mediators by wrapping each ad unit ID in a delegate and adding it, with the same retry
 * constants, to the matching mediation builder. Banner and native delegates come from the helper
 * held in admobHelper, while interstitials are created directly with a fresh AdRequest per ID. The
 * map-based overloads look up only the ADMOB_UNIT_ID entry and resolve it against the view's
 * context. They yield an empty list when the view, the entry or the resolved ID is null.
 * Interstitial load results are only logged.
 */
package com.zenvafen.cameratranslator.common.repositories.ads

import android.content.Context
import android.view.Display
import android.view.ViewGroup
import com.sellevex.core.IntStringResource
import com.sellevex.mediacion.admob.AdMobInterstitialAdDelegate
import com.sellevex.mediacion.core.BannerAdDelegate
import com.sellevex.mediacion.core.BannerMediationDelegate
import com.sellevex.mediacion.core.InterstitialAdDelegate
import com.sellevex.mediacion.core.InterstitialMediationDelegate
import com.sellevex.mediacion.core.LoadingAdListener
import com.sellevex.mediacion.core.NativeAdDelegate
import com.sellevex.mediacion.core.NativeAdMediationDelegate
import com.google.android.gms.ads.AdRequest
import com.zenvafen.cameratranslator.common.repositories.ads.admob.AdMobAdsHelperAdmobImpl
import java.util.HashMap
import timber.log.Timber

internal class AdsHelpersImpl : AdsHelpers {
    /**
     * AdMob Implementation
     * */
    private val admobHelper = AdMobAdsHelperAdmobImpl()

    override fun createBannerAds(
        layout: ViewGroup,
        display: Display,
        admobId: String?,
        resAdmobId: Int?
    ): BannerMediationDelegate {
        // Wraps the given IDs as the single AdMob entry so the map-based overload does the
        // building, including its onCreate call.
        val ids: HashMap<String, IntStringResource> = hashMapOf(
            AdsHelpers.ADMOB_UNIT_ID to
                    IntStringResource(resAdmobId, admobId)
        )

        return createBannerAds(layout, ids, display)
    }

    override fun createBannerAds(layout: ViewGroup, display: Display, admobIds: List<String>): BannerMediationDelegate {
        val mediator = BannerMediationDelegate.Builder(true)
        // Delegates are added in list order, so the mediator receives the IDs in the order given;
        // an empty list builds a mediator with no delegates.
        admobIds.forEach {
            val admobDelegate = admobHelper.getBannerDelegate(layout, it, display)
            // The same count-and-delay pair is passed twice.
            mediator.addDelegate(
                admobDelegate,
                AdsHelpers.ADS_ERROR_RETRY,
                AdsHelpers.ADS_ERROR_RETRY_DELAY,
                AdsHelpers.ADS_ERROR_RETRY,
                AdsHelpers.ADS_ERROR_RETRY_DELAY
            )
        }
        return mediator.build()
    }

    override fun createBannerAds(
        layout: ViewGroup,
        ids: HashMap<String, IntStringResource>,
        display: Display
    ): BannerMediationDelegate {
        val mediator = BannerMediationDelegate.Builder(true)
        val delegates: List<BannerAdDelegate> = getBannerAdDelegates(layout, ids, display)
        delegates.forEach {
            mediator.addDelegate(
                it,
                AdsHelpers.ADS_ERROR_RETRY,
                AdsHelpers.ADS_ERROR_RETRY_DELAY,
                AdsHelpers.ADS_ERROR_RETRY,
                AdsHelpers.ADS_ERROR_RETRY_DELAY
            )
        }
        // Unlike the list-based overloads, this one calls onCreate on the built mediator with the
        // layout's context before returning it.
        return mediator.build().apply {
            this.onCreate(layout.context)
        }
    }

    override fun createBannerNativeAds(
        layout: ViewGroup,
        admobIds: List<String>,
        nativeAdType: NativeAdType
    ): NativeAdMediationDelegate {
        val mediator = NativeAdMediationDelegate.Builder(true)
        admobIds.forEach {
            // Passes false for videoConfigurationEnabled, so these native delegates are built
            // without that option.
            val admobDelegate = admobHelper.getNativeAdDelegate(layout, nativeAdType, it, false)
            mediator.addDelegate(
                admobDelegate,
                AdsHelpers.ADS_ERROR_RETRY,
                AdsHelpers.ADS_ERROR_RETRY_DELAY,
                AdsHelpers.ADS_ERROR_RETRY,
                AdsHelpers.ADS_ERROR_RETRY_DELAY
            )
        }
        return mediator.build()
    }

    override fun createInterstitialAds(context: Context, admobIds: List<String>): InterstitialMediationDelegate {
        val mediator = InterstitialMediationDelegate.Builder(true)
        admobIds.forEach {
            // Each interstitial gets its own AdRequest rather than sharing one across IDs.
            val adRequest = AdRequest.Builder().build()
            val interstitial = AdMobInterstitialAdDelegate(it, adRequest)
            mediator.addDelegate(
                interstitial,
                AdsHelpers.ADS_ERROR_RETRY,
                AdsHelpers.ADS_ERROR_RETRY_DELAY,
                AdsHelpers.ADS_ERROR_RETRY,
                AdsHelpers.ADS_ERROR_RETRY_DELAY
            )
        }
        return mediator.build()
    }

    override fun getNativeAdDelegates(
        banner: ViewGroup?,
        nativeAdType: NativeAdType,
        ids: HashMap<String, IntStringResource>
    ): List<NativeAdDelegate> {
        val delegates = ArrayList<NativeAdDelegate>()
        // A null banner leaves the list empty; otherwise the AdMob entry is resolved against the
        // banner's context, and a missing entry or a null resolved ID also adds nothing.
        banner?.let {
            ids[AdsHelpers.ADMOB_UNIT_ID]?.getValue(it.context)?.let { id ->
                val admobDelegate = admobHelper.getNativeAdDelegate(banner, nativeAdType, id, false)
                delegates.add(admobDelegate)
            }
        }
        return delegates


    }

    override fun getNativeAdDelegates(
        banner: ViewGroup?,
        nativeAdType: NativeAdType,
        admobIds: List<String>
    ): List<NativeAdDelegate> {
        // Maps every ID to a native delegate in the same order; a null banner gives an empty list
        // regardless of the IDs.
        return banner?.let {
            admobIds.map {
                admobHelper.getNativeAdDelegate(banner, nativeAdType, it, false)
            }
        } ?: emptyList()
    }

    override fun getBannerAdDelegates(
        banner: ViewGroup?,
        ids: HashMap<String, IntStringResource>,
        display: Display): List<BannerAdDelegate> {
        // Returns a one-element list for the resolved AdMob ID, or a new empty list when the
        // banner, the entry or its resolved value is null.
        return (banner?.let { parent ->
            ids[AdsHelpers.ADMOB_UNIT_ID]?.getValue(parent.context)?.let { id ->
                mutableListOf(admobHelper.getBannerDelegate(banner, id, display))
            }
        } ?: ArrayList<BannerAdDelegate>())
    }

    /**
     * Only logs: failures at error level with the error and delegate, successes at debug level; it
     * triggers no reload.
     */
    override val interstitialAdDelegateLoadingAdListener: LoadingAdListener<InterstitialAdDelegate> =
        object : LoadingAdListener<InterstitialAdDelegate> {
            override fun onAdLoadFailed(delegate: InterstitialAdDelegate, error: LoadingAdListener.AdLoadError) {
                Timber.e("Error (%s) charging Interstitial with: %s", error, delegate)
            }

            override fun onAdLoaded(delegate: InterstitialAdDelegate) {
                Timber.d("Interstitial charged correctly: %s", delegate)
            }
        }
}
