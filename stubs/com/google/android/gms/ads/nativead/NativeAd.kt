// Stand-in for the Google Mobile Ads SDK's native ads: a loaded ad has no content.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions

class NativeAd internal constructor() {
    val headline: String? = null
    val body: String? = null
    val callToAction: String? = null

    fun destroy() {}
}

class NativeAdOptions private constructor(val videoOptions: VideoOptions?) {
    class Builder {
        private var videoOptions: VideoOptions? = null
        fun setVideoOptions(videoOptions: VideoOptions) = apply { this.videoOptions = videoOptions }
        fun build() = NativeAdOptions(videoOptions)
    }
}

class AdLoader private constructor(private val onLoaded: ((NativeAd) -> Unit)?, private val listener: AdListener?) {

    fun loadAd(request: AdRequest) {
        Handler(Looper.getMainLooper()).post {
            onLoaded?.invoke(NativeAd())
            listener?.onAdLoaded()
        }
    }

    class Builder(private val context: Context, private val adUnitId: String) {
        private var onLoaded: ((NativeAd) -> Unit)? = null
        private var listener: AdListener? = null

        fun forNativeAd(onLoaded: (NativeAd) -> Unit) = apply { this.onLoaded = onLoaded }
        fun withAdListener(listener: AdListener) = apply { this.listener = listener }
        /**
         * The options are dropped here; the SDK applies them, such as the video options, to the
         * ads it loads.
         */
        fun withNativeAdOptions(options: NativeAdOptions) = this
        fun build() = AdLoader(onLoaded, listener)
    }
}
