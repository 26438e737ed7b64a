/*
 * Mirrors or rotates the four corner points of a crop in place. Each helper changes the given
 * Point objects and reorders the array slots, and returns the same array.
 */
package com.zenvafen.cameratranslator.sections.image.crop.adapter.vm

import android.graphics.Point
import com.zenvafen.cameratranslator.model.image.ImageCrop

fun inverseHorizontal(point: Point?, width: Int): Point? {
    point?:return null
    point.x = width - point.x
    return point
}

/**
 * The array must hold four entries. Slot pairs 0 and 1, and 2 and 3, trade places while their x
 * values are mirrored. If ImageCrop.checkPoints rejects the array, it is returned untouched.
 */
fun inversePointsHorizontal(points: Array<Point?>?, width: Int): Array<Point?>? {
    points ?: return null
    if (ImageCrop.checkPoints(points)) {
        val p0 = points[0]
        val p1 = points[1]
        val p2 = points[2]
        val p3 = points[3]
        points[0] = inverseHorizontal(p1, width)
        points[1] = inverseHorizontal(p0, width)
        points[2] = inverseHorizontal(p3, width)
        points[3] = inverseHorizontal(p2, width)
    }
    return points
}

/**
 * Needs at least four slots or indexing throws. Each slot takes the rotated point from the next
 * slot, wrapping 3 back to 0. Points are rotated in place, not copied.
 */
fun rotatePoints(points: Array<Point?>, width: Int, height: Int): Array<Point?> {
    val p0 = points[0]
    val p1 = points[1]
    val p2 = points[2]
    val p3 = points[3]
    points[0] = rotateWithParent(p1, width, height)
    points[1] = rotateWithParent(p2, width, height)
    points[2] = rotateWithParent(p3, width, height)
    points[3] = rotateWithParent(p0, width, height)
    return points
}

// Rotates -90 degrees around the parent's center; the result lies in the rotated (height x width) frame.
fun rotateWithParent(point: Point?, width: Int, height: Int): Point? {
    point?:return null
    val angle = Math.toRadians(-90.0)
    val cosA = Math.cos(angle)
    val sinA = Math.sin(angle)

    val centerX = width / 2.0
    val centerY = height / 2.0
    val dx = point.x - centerX
    val dy = point.y - centerY
    // Example: width 100, height 50, point (0,0) gives dx -50, dy -25, so x = 0 and y = 100. The
    // point lands in a 50 wide by 100 high frame. toInt truncates toward zero.
    point.x = (dx * cosA - dy * sinA + centerY).toInt()
    point.y = (dx * sinA + dy * cosA + centerX).toInt()
    return point
}
