/*
 * Converts rectangles between pixel and relative 0 to 1 coordinates, and into corner lists for the
 * polygon helpers.
 */
package com.sellevex.extensions

import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF

fun RectF.calculateArea(): Float {
    return this.width() * this.height()
}

fun Rect.toPoints(): List<PointF> {
    return RectF(this).toPoints()
}

fun Rect.calculateRelative(
    imageWidth: Int,
    imageHeight: Int
): RectF {
    // Divides each edge by the matching image side, so left 50 in width 200 gives 0.25.
    return RectF(
        this.left.toFloat() / imageWidth,
        this.top.toFloat() / imageHeight,
        this.right.toFloat() / imageWidth,
        this.bottom.toFloat() / imageHeight
    )
}

fun RectF.calculateRelative(
    imageWidth: Int,
    imageHeight: Int
): RectF {
    return RectF(
        this.left / imageWidth.toFloat(),
        this.top / imageHeight.toFloat(),
        this.right / imageWidth.toFloat(),
        this.bottom / imageHeight.toFloat()
    )
}

/**
 * Unlike calculateRelative, scales this rect in place and returns the same instance, so every
 * holder of it sees the change.
 */
fun RectF.relativeToAbsolute(imageWidth: Int, imageHeight: Int): RectF {
    this.top *= imageHeight
    this.bottom *= imageHeight
    this.left *= imageWidth
    this.right *= imageWidth
    return this
}

fun RectF.toPoints(): List<PointF> {
    val listPoint : MutableList<PointF> = mutableListOf()
    // Corners go top-left, top-right, bottom-right, bottom-left, which is clockwise on screen with
    // y pointing down.
    listPoint.add(PointF(this.left, this.top))
    listPoint.add(PointF(this.right, this.top))
    listPoint.add(PointF(this.right, this.bottom))
    listPoint.add(PointF(this.left, this.bottom))
    return listPoint
}
