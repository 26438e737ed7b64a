package com.zenvafen.cameratranslator.common.repositories.ads

import android.view.ViewGroup
import com.sellevex.extensions.toDp
import com.sellevex.extensions.toPx

/**
 * Class to appropriate maintain the original
 * aspect ratio when Native Ad is loaded
 *
 * [container]
 * container is the layout where ad will charge
 * for calculate the height
 * */
internal class LoadingListenerAspectRatio<T>(container: ViewGroup) : LoadingListener<T>(container) {
    /**
     * Scales the ad height by the container-to-ad width ratio.
     */
    override fun getContainerHeight(adViewWithSize: AdViewWithSize?): Int =
        adViewWithSize?.let {
            val actualWidthDp = container.width.toDp()

            val multiplier =
                if (it.width > 0) {
                    // Integer division: a 1080 container over a 320 ad gives 3, a narrower
                    // container gives 0.
                    container.width / it.width
                } else null

            val actualHeightPx: Int = it.height
                .takeIf { h -> h > 0 }
                ?.let { h -> multiplier?.let { m -> h * m } ?: 0 }
                ?: actualWidthDp.let { w -> getComputedHeight(w) }

            actualHeightPx.toPx()
        } ?: getComputedHeight(container.width.toDp()).toPx()

}
