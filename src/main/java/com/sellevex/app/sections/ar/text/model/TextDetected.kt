package com.sellevex.app.sections.ar.text.model

import android.graphics.Point
import android.graphics.RectF

/**
 * One line of text found in a picture: its corners in picture pixels (clockwise from top-left) and
 * its box relative to the picture (0..1).
 */
data class TextDetected(
    val text: String,
    val cornerPoints: List<Point>,
    val boundingBoxRelative: RectF,
    val confidence: Float,
    val languageCode: String?
)
