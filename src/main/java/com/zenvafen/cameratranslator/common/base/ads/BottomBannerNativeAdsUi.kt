/*
 * Same lifecycle as the banner variant, but with a native ad in BANNER format. Create builds and
 * stores a delegate once, show loads it into the layout, and destroy releases and clears it.
 */
package com.zenvafen.cameratranslator.common.base.ads

import com.sellevex.mediacion.core.NativeAdMediationDelegate
import com.zenvafen.cameratranslator.common.repositories.ads.NativeAdType
import com.zenvafen.cameratranslator.common.repositories.ads.loadBannerNativeAds

interface BottomBannerNativeAdsUi : BottomAdsUi {
    var bannerMediationDelegateBottom: NativeAdMediationDelegate?


    override fun createBottomAds(admobIds: List<String>) {
        // Runs only when no delegate exists and a layout is present; a null adsHelper leaves it
        // null.
        if (bannerMediationDelegateBottom == null) {
            layoutBannerBottom?.let { ads ->
                bannerMediationDelegateBottom = adsHelper?.createBannerNativeAds(ads, admobIds, NativeAdType.BANNER)
                    ?.apply {
                        onCreate(ads.context)
                    }
            }
        }
    }


    override fun showNativeAdBottom() {
        // Called even when the delegate is null, because loadBannerNativeAds is an extension on
        // the nullable type.
        bannerMediationDelegateBottom.loadBannerNativeAds(layoutBannerBottom)
    }


    override fun destroyBottomAds() {
        bannerMediationDelegateBottom?.onDestroy()
        bannerMediationDelegateBottom = null
    }

}
