/*
 * Picks a fallback ad height from the container width, and starts loading banners or native
 * mediators with a listener that resizes the container.
 */
package com.zenvafen.cameratranslator.common.repositories.ads

import android.view.ViewGroup
import com.sellevex.mediacion.core.BannerAdDelegate
import com.sellevex.mediacion.core.NativeAdMediationDelegate

/**
 * Returns the ad height in dp for the given width
 *
 * [widthInDp] width of the container in dp
 * */

internal fun getComputedHeight(@androidx.annotation.IntRange(from = 0) widthInDp: Int): Int =
    if (widthInDp <= 360) 50 else 90


/**
 * Does nothing unless both the receiver and the container are non-null; a new listener is created
 * on each call.
 */
fun BannerAdDelegate?.loadBannerAds(container: ViewGroup?){
    val bannerDelegate = this
    if (container != null && bannerDelegate != null) {
        val loadingListener = LoadingListener<BannerAdDelegate>(container)
        bannerDelegate.loadAd(loadingListener)
    }
}

/**
 * Uses the aspect-ratio listener so the container height follows the loaded ad's proportions.
 */
fun NativeAdMediationDelegate?.loadBannerNativeAds(container: ViewGroup?){
    val nativeAdMediationDelegate = this
    if (container != null && nativeAdMediationDelegate != null) {
        val mediatorLoadingListener = LoadingListenerAspectRatio<NativeAdMediationDelegate>(container)
        nativeAdMediationDelegate.loadAd(mediatorLoadingListener)
    }
}
