/*
 * Manages one bottom native banner ad for a screen whose implementer stores the ad delegate and
 * supplies the layout and ads helper. The expected order is create, then show, then destroy.
 * Creation stores the delegate, showing loads it into the bottom layout, and destroying releases
 * it and clears the stored reference.
 */
package com.zenvafen.cameratranslator.common.base

import android.view.ViewGroup
import com.sellevex.mediacion.core.NativeAdMediationDelegate
import com.zenvafen.cameratranslator.common.R
import com.zenvafen.cameratranslator.common.repositories.ads.AdsHelpers
import com.zenvafen.cameratranslator.common.repositories.ads.NativeAdType
import com.zenvafen.cameratranslator.common.repositories.ads.loadBannerNativeAds

interface BottomAdsUi {

    fun getBannerMediationDelegateBottom(): NativeAdMediationDelegate?

    fun setBannerMediationDelegateBottom(mediationDelegate: NativeAdMediationDelegate?)

    /**
     * Defaults to null, so createBottomAds builds nothing unless an implementer overrides this.
     */
    fun getLayoutBannerBottom() : ViewGroup?{
        return null
    }

    fun getAdsHelper() : AdsHelpers?

    fun createBottomAds(adId: Int = R.string.bottom_main_native_banner_ad_id) {
        // Skips creation while a delegate is stored, so repeated calls reuse the existing ad.
        if (getBannerMediationDelegateBottom() == null) {
            getLayoutBannerBottom()?.let {
                val bannerAd = getAdsHelper()?.createBannerNativeAds(
                    it,
                    listOf(it.context.getString(adId)),
                    NativeAdType.BANNER
                )
                // Stores null when getAdsHelper returns null, so a later call retries creation.
                setBannerMediationDelegateBottom(bannerAd)
            }
        }
    }

    fun showNativeAdBottom() {
        // Called on a possibly null delegate, so loadBannerNativeAds must be a nullable-receiver
        // extension.
        getBannerMediationDelegateBottom().loadBannerNativeAds(getLayoutBannerBottom())
    }

    fun destroyBottomAds(){
        getBannerMediationDelegateBottom()?.onDestroy()
        // Clearing the reference lets a later createBottomAds build a fresh delegate.
        setBannerMediationDelegateBottom(null)
    }
}
