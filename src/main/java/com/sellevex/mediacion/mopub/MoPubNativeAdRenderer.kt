/*
 * Extends NativeAdRenderer with a list of MoPub renderers, which the native delegate registers on
 * its MoPubNative client.
 */
package com.sellevex.mediacion.mopub

import com.sellevex.mediacion.core.NativeAdRenderer
import com.mopub.nativeads.BaseNativeAd
import com.mopub.nativeads.MoPubAdRenderer

interface MoPubNativeAdRenderer<T>: NativeAdRenderer<T> {
    fun <H: BaseNativeAd> getMoPubAdRenderers(): List<MoPubAdRenderer<H>>
}
