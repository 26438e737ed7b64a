/*
 * Extends the MoPub banner delegate so that onCreate, after the base class builds the view,
 * empties the given container and adds that view.
 */
package com.sellevex.mediacion.mopub

import android.content.Context
import android.view.ViewGroup

import com.mopub.mobileads.MoPubView

class MoPubBannerAdDefaultDelegate(
    private val parent: ViewGroup,
    adUnit: String,
    size: MoPubView.MoPubAdSize
) : MoPubBannerAdDelegate(adUnit, size) {
    override fun onCreate(context: Context) {
        super.onCreate(context)
        parent.removeAllViews()
        parent.addView(adView)
    }
}
