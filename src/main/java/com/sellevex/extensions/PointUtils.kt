/*
 * Geometry helpers for polygons given as point lists in relative coordinates, where 0 to 1 spans
 * the image. calculatePolygonRect builds a bounding box clamped to that unit square. The area and
 * hit-test functions rely on that box. calculateRelative maps pixel points into the same space.
 */
package com.sellevex.extensions

import android.graphics.Point
import android.graphics.PointF
import android.graphics.RectF

import kotlin.math.abs
import kotlin.math.hypot

fun List<PointF>.calculatePolygonRect(): RectF {
    val rectF = RectF(0f, 0f, 0f, 0f)

    // The first point seeds left and top, while right and bottom start at 0 and only grow. For
    // example, (0.2,0.3) and (0.6,0.1) give left 0.2, top 0.1, right 0.6, bottom 0.3. An empty
    // list yields an all-zero rect.
    this.forEachIndexed { index, it ->
        if (index == 0 || it.x < rectF.left) {
            rectF.left = it.x
        }
        if (it.x > rectF.right) {
            rectF.right = it.x
        }
        if (index == 0 || it.y < rectF.top) {
            rectF.top = it.y
        }
        if (it.y > rectF.bottom) {
            rectF.bottom = it.y
        }
    }

    // Clamps to the unit square, so a point at x 1.4 gives right 1.
    if (rectF.left < 0f) rectF.left = 0f
    if (rectF.right > 1f) rectF.right = 1f
    if (rectF.top < 0f) rectF.top = 0f
    if (rectF.bottom > 1f) rectF.bottom = 1f
    return rectF
}

fun List<PointF>.calculateAreaRect(): Float {
    return this.calculatePolygonRect().calculateArea()
}

fun PointF.calculateDistance(toPoint: PointF): Double {
    // Euclidean distance, so (0,0) to (3,4) gives 5.0.
    return abs(hypot((x - toPoint.x).toDouble(), (y - toPoint.y).toDouble()))
}

fun Array<Point>?.calculateRelative(
    width: Int,
    height: Int
): List<PointF> {
    // A null array gives an empty list. Point (50,20) in a 100 by 40 image maps to (0.5,0.5). A
    // zero width or height gives infinite or NaN coordinates.
    return this?.map { punto ->
        return@map PointF(
            punto.x.toFloat() / width,
            punto.y.toFloat() / height
        )
    } ?: emptyList()
}

fun Point.equalWithMargin(point: Point, margin: Int): Boolean {
    // The same instance matches at once; otherwise each axis may differ by at most margin,
    // inclusive.
    if (this === point) return true
    return this.x.equalWithMargin(point.x, margin)
            && this.y.equalWithMargin(point.y, margin)
}

fun List<PointF>.insideLikeRect(pointTest: PointF): Boolean {
    return this.calculatePolygonRect().contains(pointTest.x, pointTest.y)
}

fun List<PointF>.insideLikeRectMarginError(pointTest: PointF, marginError: Float): Boolean {
    val rectClient = this.calculatePolygonRect()
    val polyRect = this.calculatePolygonRect()

    // A point inside the box always counts. Otherwise a square reaching marginError from the point
    // on each side must overlap the box. intersect also shrinks rectClient in place when they
    // overlap.
    return if (polyRect.contains(pointTest.x, pointTest.y)) {
        true
    } else if (marginError > 0f) {
        rectClient.intersect(
            RectF(
                pointTest.x - marginError,
                pointTest.y - marginError,
                pointTest.x + marginError,
                pointTest.y + marginError
            )
        )
    } else {
        false
    }
}

/**
 * True when both values lie no more than margin apart.
 */
fun Int.equalWithMargin(other: Int, margin: Int): Boolean = abs(this - other) <= margin
