package com.sellevex.model.objects

import android.graphics.PointF

/**
 * One object found around a tap: its outline (points relative to the image, 0..1) and its labels,
 * best first.
 */
data class ObjectDetected(
    val vertex: List<PointF>,
    val labels: List<Label>
) {
    /**
     * A name for the object in the language the detector answered in.
     */
    data class Label(
        val label: String,
        val confidence: Float,
        val languageCode: String = ""
    )
}
