/*
 * One detected object in image-relative coordinates, converted on demand for hit tests and pixel
 * crops.
 */
package com.sellevex.ocr.core.model

import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.RectF

/**
 * One detected object: its labels and its bounding box in coordinates relative to the image (0..1).
 */
data class CloudObjectAdvanced(
    val labels: List<CloudLabelAdvanced>,
    val boundingBox: RectF
) {

    /**
     * margin uses the same 0..1 units: with a box from 0.2 to 0.4 and a margin of 0.05, x 0.43
     * still counts as inside.
     */
    fun containsPointWithMargin(point: PointF, margin: Float): Boolean =
        point.x >= boundingBox.left - margin && point.x <= boundingBox.right + margin &&
            point.y >= boundingBox.top - margin && point.y <= boundingBox.bottom + margin

    fun cropBitmap(bitmap: Bitmap): Bitmap {
        val left = (boundingBox.left.coerceIn(0f, 1f) * bitmap.width).toInt()
        val top = (boundingBox.top.coerceIn(0f, 1f) * bitmap.height).toInt()
        val right = (boundingBox.right.coerceIn(0f, 1f) * bitmap.width).toInt()
        val bottom = (boundingBox.bottom.coerceIn(0f, 1f) * bitmap.height).toInt()
        // Example: for a width of 1000 and a box from 0.9 to 1.2, left is 900 and right is clamped
        // to 1000, giving 100 pixels; a zero-width box still gets one pixel.
        val width = (right - left).coerceAtLeast(1).coerceAtMost(bitmap.width - left)
        val height = (bottom - top).coerceAtLeast(1).coerceAtMost(bitmap.height - top)
        return Bitmap.createBitmap(bitmap, left, top, width, height)
    }
}
