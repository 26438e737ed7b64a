/*
 * Adapts a MoPub banner view to the BannerAdDelegate contract. onCreate builds and configures the
 * view with this object as its listener. loadAd stores the caller's listener and starts a request,
 * and the banner callbacks translate MoPub results into LoadingAdListener calls. onDestroy
 * detaches the view from any parent, destroys it and clears the reference, so onCreate must run
 * again before another load.
 */
package com.sellevex.mediacion.mopub

import android.content.Context
import android.view.ViewGroup

import com.sellevex.mediacion.core.BannerAdDelegate
import com.sellevex.mediacion.core.LoadingAdListener
import com.mopub.mobileads.DefaultBannerAdListener
import com.mopub.mobileads.MoPubErrorCode
import com.mopub.mobileads.MoPubView

import timber.log.Timber

open class MoPubBannerAdDelegate(
    private val adUnit: String,
    private val size: MoPubView.MoPubAdSize
) : DefaultBannerAdListener(), BannerAdDelegate {

    var adView: MoPubView? = null
        private set

    private var loadingListener: LoadingAdListener<BannerAdDelegate>? = null

    final override fun loadAd(listener: LoadingAdListener<BannerAdDelegate>) {
        loadingListener = listener
        // Before onCreate or after onDestroy the view is null, so no request is made and the
        // stored listener hears nothing.
        adView?.loadAd()
    }

    final override fun onBannerFailed(banner: MoPubView?, errorCode: MoPubErrorCode) {
        Timber.e("Error al cargar el Banner desde MoPub: (${errorCode.intCode}) ${errorCode.name}")
        val error = when (errorCode) {
            MoPubErrorCode.NO_FILL -> LoadingAdListener.AdLoadError.NO_FILL
            else -> LoadingAdListener.AdLoadError.OTHER
        }
        loadingListener?.onAdLoadFailed(this, error)
    }

    final override fun onBannerLoaded(banner: MoPubView?) {
        Timber.d("Banner cargado correctamente por MoPub")
        loadingListener?.onAdLoaded(this)
    }

    override fun onCreate(context: Context) {
        val adView = MoPubView(context)
        adView.setAdUnitId(adUnit)
        adView.adSize = size
        adView.bannerAdListener = this
        this.adView = adView
    }

    final override fun onDestroy() {
        adView?.apply {
            (parent as? ViewGroup)?.removeView(this)
            destroy()
        }
        adView = null
    }

}
