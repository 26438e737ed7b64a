/*
 * Renders a native ad as a vertical column of plain TextViews and clears the container first. The
 * three subclasses differ only in the line count. That count decides both whether the body is used
 * and how many texts are kept.
 */
package com.sellevex.mediacion.admob.defaultrenderers

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAd
import com.sellevex.mediacion.core.NativeAdRenderer

/**
 * Draws a native ad in [parent] as its texts, one line each ([lines] at most).
 */
abstract class AdMobDefaultNativeAdRenderer(private val parent: ViewGroup, private val lines: Int) : NativeAdRenderer<NativeAd> {
    override fun renderNativeAd(nativeAd: NativeAd) {
        parent.removeAllViews()
        val content = LinearLayout(parent.context).apply { orientation = LinearLayout.VERTICAL }
        listOfNotNull(nativeAd.headline, nativeAd.body.takeIf { lines > 2 }, nativeAd.callToAction).take(lines).forEach {
            content.addView(TextView(parent.context).apply { text = it })
        }
        parent.addView(content)
    }
}

/** A small native ad: headline and call to action. */
class AdMobDefaultNativeAdAppInstallRenderer(parent: ViewGroup) : AdMobDefaultNativeAdRenderer(parent, 2)

/** A big native ad: headline, body and call to action. */
class AdMobDefaultNativeAdAppInstallBigRenderer(parent: ViewGroup) : AdMobDefaultNativeAdRenderer(parent, 3)

/** A native ad in a banner's place: the headline. */
class AdMobDefaultNativeAdAppInstallBannerRenderer(parent: ViewGroup) : AdMobDefaultNativeAdRenderer(parent, 1)
