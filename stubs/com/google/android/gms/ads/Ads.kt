// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads): only the
// members the project calls. There is no ad network here: every ad loads at once and shows
// nothing (a banner is an empty view of its size; an interstitial closes as soon as it is shown).
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout

object MobileAds {
    @JvmStatic
    var initialized = false
        private set

    @JvmStatic
    fun initialize(context: Context) {
        initialized = true
    }
}

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }

    companion object {
        const val ERROR_CODE_INTERNAL_ERROR = 0
        const val ERROR_CODE_NO_FILL = 3
    }
}

open class AdError(val code: Int, val message: String)

class LoadAdError(code: Int, message: String) : AdError(code, message)

/**
 * Sizes in dp.
 */
class AdSize(val width: Int, val height: Int) {
    fun getWidthInPixels(context: Context) = (width * context.resources.displayMetrics.density).toInt()
    fun getHeightInPixels(context: Context) = (height * context.resources.displayMetrics.density).toInt()

    companion object {
        @JvmField
        val BANNER = AdSize(320, 50)

        @JvmStatic
        fun getCurrentOrientationAnchoredAdaptiveBannerAdSize(context: Context, width: Int) =
            AdSize(width, if (width <= 360) 50 else 90)
    }
}

class VideoOptions private constructor(val startMuted: Boolean) {
    class Builder {
        private var startMuted = false
        fun setStartMuted(startMuted: Boolean) = apply { this.startMuted = startMuted }
        fun build() = VideoOptions(startMuted)
    }
}

abstract class AdListener {
    open fun onAdLoaded() {}
    open fun onAdFailedToLoad(error: LoadAdError) {}
    open fun onAdClosed() {}
}

abstract class FullScreenContentCallback {
    open fun onAdShowedFullScreenContent() {}
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(error: AdError) {}
}

/**
 * What answered an ad's request.
 */
class ResponseInfo internal constructor()

/**
 * A banner; loading fills it with nothing. Its response info is null until its ad has loaded.
 */
class AdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /**
     * The ad unit ID and size can be set again and again here; the SDK's AdView throws
     * IllegalStateException when either is set a second time.
     */
    var adUnitId: String? = null
    var adSize: AdSize? = null
    var adListener: AdListener? = null
    var responseInfo: ResponseInfo? = null
        private set

    fun loadAd(request: AdRequest) {
        Handler(Looper.getMainLooper()).post {
            responseInfo = ResponseInfo()
            adListener?.onAdLoaded()
        }
    }

    fun pause() {}
    fun resume() {}
    fun destroy() {
        adListener = null
    }
}
