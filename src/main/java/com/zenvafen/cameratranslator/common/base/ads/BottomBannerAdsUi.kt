/*
 * Fills the bottom slot with a banner. Create builds and stores one delegate, show loads it into
 * the layout, and destroy releases it so create can run again.
 */
package com.zenvafen.cameratranslator.common.base.ads

import android.view.Display
import com.sellevex.mediacion.core.BannerAdDelegate
import com.sellevex.mediacion.core.BannerMediationDelegate
import com.zenvafen.cameratranslator.common.repositories.ads.loadBannerAds

interface BottomBannerAdsUi : BottomAdsUi {
    var bannerMediationDelegateBottom: BannerMediationDelegate?
    val activityDisplay: Display

    override fun createBottomAds(admobIds: List<String>) {
        // Builds at most once; it is also skipped when there is no layout or no adsHelper, which
        // leaves the delegate null.
        if (bannerMediationDelegateBottom == null) {
            layoutBannerBottom?.let { ads ->
                bannerMediationDelegateBottom = adsHelper?.createBannerAds(ads, activityDisplay, admobIds)
                    ?.apply {
                        onCreate(ads.context)
                    }
            }
        }
    }

    override fun showNativeAdBottom() {
        (bannerMediationDelegateBottom as BannerAdDelegate?).loadBannerAds(layoutBannerBottom)
    }

    override fun destroyBottomAds() {
        bannerMediationDelegateBottom?.onDestroy()
        // Clearing lets a later createBottomAds build a new delegate.
        bannerMediationDelegateBottom = null
    }

}
