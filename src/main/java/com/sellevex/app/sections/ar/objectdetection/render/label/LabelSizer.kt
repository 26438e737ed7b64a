/*
 * Implements Sceneform's ViewSizer so that a label's world size follows its view's pixel size
 * scaled by distance. distance starts at 1 and is changed from outside.
 */
package com.sellevex.app.sections.ar.objectdetection.render.label

import android.view.View

import com.google.ar.sceneform.math.Vector3
import com.google.ar.sceneform.rendering.ViewSizer

/**
 * Sizes a label in the scene from its view: pixelsPerMeter pixels make a metre at one metre from
 * the camera, and the label grows with its distance so it keeps its size on screen.
 */
class LabelSizer(private val pixelsPerMeter: Int) : ViewSizer {

    companion object {
        private const val MIN_DISTANCE = 0.3f
    }

    var distance: Float = 1f

    override fun getSize(view: View): Vector3 {
        // For example, a 300 px wide view at 2 m with 600 px per metre gives 2/600*300 = 1 m.
        // Distances under 0.3 m count as 0.3.
        val factor = distance.coerceAtLeast(MIN_DISTANCE) / pixelsPerMeter
        return Vector3(view.width * factor, view.height * factor, 0f)
    }
}
