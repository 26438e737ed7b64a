/*
 * Loads MoPub native ads for the NativeAdDelegate contract. onCreate builds the MoPubNative client
 * with this object as its network listener and registers every renderer the supplied renderer
 * returns. loadAd requests an ad limited to the desired assets. The callbacks hand a loaded ad to
 * the renderer or turn a failure into a LoadingAdListener error.
 */
package com.sellevex.mediacion.mopub

import android.content.Context

import com.sellevex.mediacion.core.LoadingAdListener
import com.sellevex.mediacion.core.NativeAdDelegate
import com.mopub.nativeads.BaseNativeAd
import com.mopub.nativeads.MoPubNative
import com.mopub.nativeads.NativeAd
import com.mopub.nativeads.NativeErrorCode
import com.mopub.nativeads.RequestParameters

import java.util.EnumSet

import timber.log.Timber

class MoPubNativeAdDelegate(
    private val nativeAdRenderer: MoPubNativeAdRenderer<NativeAd>,
    private val adUnit: String,
    private val desiredAssets: EnumSet<RequestParameters.NativeAdAsset>
) : NativeAdDelegate, MoPubNative.MoPubNativeNetworkListener {

    private var loadingListener: LoadingAdListener<NativeAdDelegate>? = null
    private lateinit var moPubNative: MoPubNative

    override fun loadAd(listener: LoadingAdListener<NativeAdDelegate>) {
        loadingListener = listener
        // moPubNative is lateinit, so onCreate must run before this and before onDestroy.
        moPubNative.makeRequest(
            RequestParameters.Builder()
                .desiredAssets(desiredAssets)
                .build()
        )
    }

    override fun onCreate(context: Context) {
        moPubNative = MoPubNative(context, adUnit, this)
        nativeAdRenderer.getMoPubAdRenderers<BaseNativeAd>().forEach {
            moPubNative.registerAdRenderer(it)
        }
    }

    override fun onDestroy() {
        moPubNative.destroy()
    }

    override fun onNativeFail(errorCode: NativeErrorCode?) {
        Timber.e("Error al cargar el NativeAd desde MoPub: $errorCode")
        // A null code falls to OTHER, like every code except NETWORK_NO_FILL.
        val error = when (errorCode) {
            NativeErrorCode.NETWORK_NO_FILL -> LoadingAdListener.AdLoadError.NO_FILL
            else -> LoadingAdListener.AdLoadError.OTHER
        }
        loadingListener?.onAdLoadFailed(this, error)
    }

    override fun onNativeLoad(nativeAd: NativeAd) {
        Timber.d("NativeAd cargado correctamente por MoPub")
        // Rendering happens before onAdLoaded, so the listener is notified only after the ad has
        // been handed to the renderer.
        nativeAdRenderer.renderNativeAd(nativeAd)
        loadingListener?.onAdLoaded(this)
    }

}
