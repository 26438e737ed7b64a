/*
 * Writes the text's bounds into the caller's Rect and returns that same instance, so one Rect can
 * be reused.
 */
package com.sellevex.extensions

import android.graphics.Paint
import android.graphics.Rect

fun Paint.measureText(text: String, rect: Rect): Rect {
    getTextBounds(text, 0, text.length, rect)
    return rect
}
