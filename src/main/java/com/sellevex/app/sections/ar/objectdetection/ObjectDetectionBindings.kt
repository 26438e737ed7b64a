/*
 * Data-binding adapter that redraws a GraphicOverlay from the detected objects and tap points,
 * adding one graphic per item sized to the view's measured bounds.
 */
package com.sellevex.app.sections.ar.objectdetection

import android.graphics.PointF

import androidx.databinding.BindingAdapter

import com.sellevex.app.sections.ar.arcamera.common.objectgraphic.GraphicOverlay
import com.sellevex.app.sections.ar.arcamera.common.objectgraphic.TapGraphic
import com.sellevex.app.sections.ar.objectdetection.objectgraphic.ObjectGraphic
import com.sellevex.model.objects.ObjectDetected

@BindingAdapter(
    "overlay:objects",
    "overlay:taps"
)
fun bindObjectOverlay(
    view: GraphicOverlay,
    objects: List<ObjectDetected>?,
    taps: List<PointF>?
) {
    // Cleared first, so old graphics vanish even when the view is not measured yet or both lists
    // are null.
    view.clear()
    // Before measurement the size is 0, so the overlay stays empty.
    if (view.measuredWidth > 0 && view.measuredHeight > 0) {
        view.setImageSourceInfo(
            view.measuredWidth,
            view.measuredHeight,
            false
        )
        // Each graphic gets its list index, and objects are added before taps.
        objects?.forEachIndexed { index, obj ->
            view.add(
                ObjectGraphic(
                    view,
                    obj,
                    index,
                    view.measuredWidth,
                    view.measuredHeight
                )
            )
        }
        taps?.forEachIndexed { index, tap ->
            view.add(
                TapGraphic(
                    view,
                    tap,
                    index,
                    view.measuredWidth,
                    view.measuredHeight
                )
            )
        }
        view.postInvalidate()
    }
}
