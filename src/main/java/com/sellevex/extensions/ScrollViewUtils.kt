/*
 * Checks whether a view inside a ScrollView lies wholly within the visible scroll window. It sums
 * the view's y offsets up to the ScrollView and compares the result with the drawing rect, which
 * moves with the scroll position.
 */
package com.sellevex.extensions

import android.graphics.Rect
import android.view.View
import android.widget.ScrollView

fun ScrollView.isAllContentVisible(): Boolean {
    getFirstChild()?.let {
        return isViewVisible(it)
    }
    return false
}

fun ScrollView.isViewVisible(view: View): Boolean {
    val scrollBounds = Rect()
    this.getDrawingRect(scrollBounds)
    var top = 0f
    var insideView = view
    // The loop expects view to sit under a ScrollView, since it walks parents until it reaches
    // one.
    while (insideView !is ScrollView) {
        top += insideView.y
        insideView = insideView.parent as View
    }

    val bottom = top + view.height
    // The view counts only when both of its edges are inside the window; a partly visible view
    // returns false.
    return scrollBounds.top <= top && scrollBounds.bottom >= bottom
}
