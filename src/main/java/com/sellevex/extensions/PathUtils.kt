/*
 * Lets Path lineTo and moveTo take a PointF instead of separate coordinates.
 */
package com.sellevex.extensions

import android.graphics.Path
import android.graphics.PointF

fun Path.lineTo(point: PointF) {
    lineTo(point.x, point.y)
}

fun Path.moveTo(point: PointF) {
    moveTo(point.x, point.y)
}
