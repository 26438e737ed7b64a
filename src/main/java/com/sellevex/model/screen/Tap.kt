package com.sellevex.model.screen

import android.graphics.PointF

/**
 * A touch on the screen, in pixels.
 */
data class Tap(val x: Float, val y: Float)

/**
 * The tap as a fraction of a view of the given size; a zero size gives 0 on that axis.
 */
fun Tap.toPointFPercentage(width: Int, height: Int) = PointF(
    if (width > 0) x / width else 0f,
    if (height > 0) y / height else 0f
)
