/*
 * Contract for a screen's bottom ad slot: create it from ad ids, show it, destroy it; the layout
 * defaults to null.
 */
package com.zenvafen.cameratranslator.common.base.ads

import android.view.ViewGroup
import com.zenvafen.cameratranslator.common.repositories.ads.AdsHelpers

interface BottomAdsUi {
    val adsHelper: AdsHelpers?
    val layoutBannerBottom: ViewGroup?
        get() = null

    fun createBottomAds(admobIds: List<String>)
    fun showNativeAdBottom()

    /**
     * Destroy ads
     */
    fun destroyBottomAds()

}
