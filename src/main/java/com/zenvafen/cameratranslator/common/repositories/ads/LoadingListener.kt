/*
 * Listens for ad load results and resizes the given container to fit the loaded ad. On success it
 * extracts the AdMob view's size, turns it into a pixel height and applies it. Failures are only
 * logged, and the container keeps its height. Subclasses change only the height rule.
 */
package com.zenvafen.cameratranslator.common.repositories.ads

import android.view.ViewGroup
import com.sellevex.extensions.setNewHeight
import com.sellevex.extensions.toDp
import com.sellevex.extensions.toPx
import com.sellevex.mediacion.admob.AdMobBannerAdDelegate
import com.sellevex.mediacion.core.LoadingAdListener
import timber.log.Timber

internal open class LoadingListener<T>(protected val container: ViewGroup) : LoadingAdListener<T> {

    /**
     * Falls back to getComputedHeight when sizes are missing. With no size at all, the container's
     * dp width is used; for example, 320 dp gives 50 before toPx. A known width of 400 with height
     * 0 gives 90.
     */
    protected open fun getContainerHeight(adViewWithSize: AdViewWithSize?): Int =
        adViewWithSize?.let {
            val actualWidthDp = it.width.takeIf { w -> w > 0 } ?: container.width.toDp()
            val actualHeightPx = it.height
                .takeIf { h -> h > 0 }
                ?: actualWidthDp.let { w -> getComputedHeight(w) }

            actualHeightPx.toPx()
        } ?: getComputedHeight(container.width.toDp()).toPx()

    override fun onAdLoadFailed(delegate: T, error: LoadingAdListener.AdLoadError) {
        /**
         * NOTE: Revisar si interesa cargar un clon?, por ahora solo se loguea el error,
         * y el contenedor se mantiene
         * */
        Timber.e("Error ($error) al cargar el Banner por mediación de: $delegate")
    }

    override fun onAdLoaded(delegate: T) {
        // Only an AdMob banner delegate with both a view and an ad size yields a size; anything
        // else gives null and the fallback height.
        val adViewWithSize = when (delegate) {
            is AdMobBannerAdDelegate -> {
                val adViewAdMob = delegate.adView
                val size = adViewAdMob?.adSize
                if (adViewAdMob != null && size != null) {
                    AdViewWithSize(adViewAdMob, size.width, size.height)
                } else {
                    Timber.e("AdView (AdMob) is null before of charge correctly")
                    null
                }
            }
            else -> {
                Timber.e("Banner loaded with an unknown provider")
                null
            }
        }

        val containerHeight: Int = getContainerHeight(adViewWithSize)

        container.setNewHeight(containerHeight)

    }
}
