/*
 * Adds layout-change listeners that call back only when a view's width or height differs between
 * the old and new bounds, plus setters that write a new width or height into the existing layout
 * params and assign them back so the view is laid out again.
 */
package com.sellevex.extensions

import android.view.View

/**
 * The callback gets the view's current width and height, even when only one of them changed; a
 * null receiver attaches nothing and returns null.
 */
fun View?.onSizeChange(onNewSize: (width: Int, height: Int) -> Unit) = this?.apply {
    addOnLayoutChangeListener { _, l, t, r, b, oldL, oldT, oldR, oldB ->
        val newWidth = if(r - l != oldR - oldL) r - l else null
        val newHeight = if(b - t != oldB - oldT) b - t else null
        if(newWidth != null || newHeight != null){
            onNewSize(width, height)
        }
    }
}

fun View?.onHeightChange(onNewSize: (height: Int) -> Unit) = this?.apply {
    addOnLayoutChangeListener { _, _, t, _, b, _, oldT, _, oldB ->
        val newHeight = if(b - t != oldB - oldT) b - t else null
        if(newHeight != null){
            onNewSize(height)
        }
    }
}

fun View?.onWidthChange(onNewSize: (width: Int) -> Unit) = this?.apply {
    addOnLayoutChangeListener { _, l, _, r, _, oldL, _, oldR, _ ->
        val newWidth = if(r - l != oldR - oldL) r - l else null
        if(newWidth != null){
            onNewSize(width)
        }
    }
}

fun View.setNewHeight(height: Float){
    setNewHeight(height.toInt())
}

fun View.setNewHeight(height: Int){
    val params = layoutParams
    params.height = height
    layoutParams = params
}

fun View.setNewWidth(width: Float){
    setNewWidth(width.toInt())
}

fun View.setNewWidth(width: Int){
    val params = layoutParams
    params.width = width
    layoutParams = params
}
