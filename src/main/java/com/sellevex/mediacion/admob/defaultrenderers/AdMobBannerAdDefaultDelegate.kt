/*
 * Attaches the loaded banner view to the given container, replacing its old children, and only
 * then lets the base class handle the load.
 */
package com.sellevex.mediacion.admob.defaultrenderers

import android.view.ViewGroup
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.sellevex.mediacion.admob.AdMobBannerAdDelegate

/**
 * An AdMob banner placed in [parent], in place of what it held, once its ad has loaded.
 */
class AdMobBannerAdDefaultDelegate(
    private val parent: ViewGroup,
    adUnit: String,
    size: AdSize,
    adRequest: AdRequest
) : AdMobBannerAdDelegate(adUnit, size, adRequest) {
    override fun onAdLoaded() {
        // On a reload the view is already in parent, so it is left there instead of being removed
        // and added again.
        if (adView?.parent != parent) {
            parent.removeAllViews()
            parent.addView(adView)
        }
        super.onAdLoaded()
    }
}
