/*
 * Draws one tap over the overlay. The relative point is multiplied by the picture size to get
 * picture pixels, then mapped into the view, and a red dot is drawn with its white index above and
 * to the right.
 */
package com.sellevex.app.sections.ar.arcamera.common.objectgraphic

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF

/**
 * A tap, given relative to the picture (0..1), drawn as a dot with its index.
 */
class TapGraphic(
    overlay: GraphicOverlay?,
    private val tap: PointF,
    private val index: Int,
    private val width: Int,
    private val height: Int
) : GraphicOverlay.Graphic(overlay) {

    companion object {
        private const val RADIUS = 12f
        private const val TEXT_SIZE = 36f
    }

    private val dotPaint = Paint().apply {
        color = Color.RED
        style = Paint.Style.FILL
    }

    private val textPaint = Paint().apply {
        color = Color.WHITE
        textSize = TEXT_SIZE
    }

    override fun draw(canvas: Canvas) {
        // Example: tap (0.5, 0.25) on a 480 by 640 picture becomes picture pixel (240, 160) before
        // the overlay's mapping.
        val x = translateX(tap.x * width)
        val y = translateY(tap.y * height)
        canvas.drawCircle(x, y, RADIUS, dotPaint)
        canvas.drawText(index.toString(), x + RADIUS, y - RADIUS, textPaint)
    }
}
