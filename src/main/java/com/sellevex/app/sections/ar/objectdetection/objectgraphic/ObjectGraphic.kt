/*
 * Draws one detected object on a GraphicOverlay. The object's vertices, given as fractions of the
 * picture, are scaled by width and height into picture pixels and then passed through translateX
 * and translateY. The resulting points are joined into a closed green outline, and a caption with
 * the index and the first label is placed at the first vertex.
 */
package com.sellevex.app.sections.ar.objectdetection.objectgraphic

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path

import com.sellevex.app.sections.ar.arcamera.common.objectgraphic.GraphicOverlay
import com.sellevex.model.objects.ObjectDetected

/**
 * An object's outline (relative to the picture) with its first label and its index.
 */
class ObjectGraphic(
    overlay: GraphicOverlay?,
    private val objectDetected: ObjectDetected,
    private val index: Int,
    private val width: Int,
    private val height: Int
) : GraphicOverlay.Graphic(overlay) {

    companion object {
        private const val STROKE_WIDTH = 4f
        private const val TEXT_SIZE = 36f
    }

    private val boxPaint = Paint().apply {
        color = Color.GREEN
        style = Paint.Style.STROKE
        strokeWidth = STROKE_WIDTH
    }

    private val textPaint = Paint().apply {
        color = Color.GREEN
        textSize = TEXT_SIZE
    }

    override fun draw(canvas: Canvas) {
        // For example, x 0.5 with width 640 becomes 320 before translateX is applied.
        val points = objectDetected.vertex.map { translateX(it.x * width) to translateY(it.y * height) }
        // With no vertices there is nothing to outline, and points[0] below would fail, so nothing
        // is drawn.
        if (points.isEmpty()) return
        val path = Path().apply {
            moveTo(points[0].first, points[0].second)
            points.drop(1).forEach { lineTo(it.first, it.second) }
            close()
        }
        canvas.drawPath(path, boxPaint)
        val name = objectDetected.labels.firstOrNull()?.label ?: ""
        // The caption's baseline sits STROKE_WIDTH above the first vertex; with no label only the
        // index is shown.
        canvas.drawText("$index $name", points[0].first, points[0].second - STROKE_WIDTH, textPaint)
    }
}
