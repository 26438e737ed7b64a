/*
 * Both functions copy the bitmap as a mutable ARGB_8888 bitmap, draw a Drawable onto the copy
 * through a Canvas and return the copy, leaving the input as it was; they differ only in the
 * bounds given to the drawable.
 */
package com.sellevex.common.helpers.bitmap

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable

/**
 * Fractions of the bitmap width: the watermark's width and its margin from the right and bottom
 * edges.
 */
private const val WATER_MARK_WIDTH_PERCENT = 0.3f
private const val WATER_MARK_MARGIN_PERCENT = 0.03f

/**
 * A copy of bitmap with the watermark in its bottom-right corner, a third of its width wide.
 */
fun addWaterMark(bitmap: Bitmap, waterMark: Drawable): Bitmap {
    val result = bitmap.copy(Bitmap.Config.ARGB_8888, true)
    val canvas = Canvas(result)
    val width = (result.width * WATER_MARK_WIDTH_PERCENT).toInt().coerceAtLeast(1)
    // Keeps the watermark's aspect ratio; with no intrinsic size, such as -1 from a ColorDrawable,
    // it is drawn square.
    val ratio = if (waterMark.intrinsicWidth > 0 && waterMark.intrinsicHeight > 0)
        waterMark.intrinsicHeight.toFloat() / waterMark.intrinsicWidth else 1f
    val height = (width * ratio).toInt().coerceAtLeast(1)
    // For a 1000x800 bitmap and a 2:1 watermark: width 300, height 150, margin 30, bounds (670,
    // 620, 970, 770).
    val margin = (result.width * WATER_MARK_MARGIN_PERCENT).toInt()
    val right = result.width - margin
    val bottom = result.height - margin
    // setBounds mutates the passed Drawable, so its bounds stay changed after the call.
    waterMark.setBounds(right - width, bottom - height, right, bottom)
    waterMark.draw(canvas)
    return result
}

/**
 * A copy of bitmap with drawable drawn over the whole of it (an overlay of the same size).
 */
fun addDrawable(bitmap: Bitmap, drawable: Drawable): Bitmap {
    val result = bitmap.copy(Bitmap.Config.ARGB_8888, true)
    val canvas = Canvas(result)
    drawable.setBounds(0, 0, result.width, result.height)
    drawable.draw(canvas)
    return result
}
