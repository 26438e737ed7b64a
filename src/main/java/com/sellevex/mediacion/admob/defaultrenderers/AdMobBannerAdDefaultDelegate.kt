package com.sellevex.mediacion.admob.defaultrenderers

import android.content.Context
import android.view.ViewGroup
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.sellevex.mediacion.admob.AdMobBannerAdDelegate

/**
 * An AdMob banner placed in [parent], in place of what it held.
 */
class AdMobBannerAdDefaultDelegate(
    private val parent: ViewGroup,
    adUnit: String,
    size: AdSize,
    adRequest: AdRequest
) : AdMobBannerAdDelegate(adUnit, size, adRequest) {
    override fun onCreate(context: Context) {
        super.onCreate(context)
        parent.removeAllViews()
        parent.addView(adView)
    }
}
