/*
 * Binding adapters that let layout expressions set a View's visibility, elevation, background,
 * size, touch handling, z-order and focus. Several attributes have Int and Float overloads, and
 * the Float ones truncate and forward to the Int ones. Most nullable adapters return early on
 * null, leaving the view unchanged.
 */
package com.priridex.baseui.binding

import android.view.MotionEvent
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.view.ViewCompat
import androidx.databinding.BindingAdapter
import com.sellevex.extensions.getValue
import com.sellevex.extensions.showKeyBoardFix


/* Visibility values */
@BindingAdapter("android:visibility")
fun View.setVisibility(value: Boolean?) {
    visibility = if (value != null) {
        if (value) View.VISIBLE else View.GONE
    } else {
        View.GONE
    }
}

/**
 * Unlike the adapter above, false keeps the view's space (INVISIBLE), but null still removes it
 * (GONE).
 */
@BindingAdapter("baselibrary:visibilityInvisible")
fun View.setVisibilityInvisible(value: Boolean?) {
    visibility = if (value != null) {
        if (value) View.VISIBLE else View.INVISIBLE
    } else {
        View.GONE
    }
}

/** TRANSLATION VALUES */
@BindingAdapter("baselibrary:translationZCompat")
fun View.setTranslationCompat(translation: Float) {
    ViewCompat.setTranslationZ(this, translation)
}

@BindingAdapter("baselibrary:basetranslationZCompat")
fun View.setTranslationCompat(translation: Int) {
    setTranslationCompat(translation.toFloat())
}

/** BACKGROUND VALUES */
@BindingAdapter("android:background")
fun View.setBackgroundColorInt(backgroundColor: Int?) {
    backgroundColor ?: return
    setBackgroundColor(backgroundColor)
}

@BindingAdapter("baselibrary:backgroundColorId")
fun View.setBackgroundColorRes(@ColorRes backgroundColor: Int?) {
    backgroundColor ?: return
    // Resource id 0 is never a valid resource, so it is skipped like null.
    if (backgroundColor == 0) return
    setBackgroundResource(backgroundColor)
}



/** LAYOUT HEIGHT VALUES */
@BindingAdapter("android:layout_height")
fun View.setLayoutHeight(height: Float) {
    setLayoutHeight(height.toInt())
}

@BindingAdapter("android:layout_height")
fun View.setLayoutHeight(height: Int) {
    // The view must already have layout params. Assigning them back makes the view request a new
    // layout; changing the height field alone would not.
    val params = layoutParams
    params.height = height
    layoutParams = params
}

@BindingAdapter("baselibrary:custom_layout_height")
fun View.setLayoutHeight(size: Float?) {
    size ?: return
    val params = layoutParams
    // toInt truncates, so 48.9f becomes 48 pixels.
    params.height = size.toInt()
    layoutParams = params
    invalidate()
}

/** LAYOUT WIDTH VALUES */
@BindingAdapter("android:layout_width")
fun View.setLayoutWidth(width: Float) {
    setLayoutWidth(width.toInt())
}

@BindingAdapter("android:layout_width")
fun View.setLayoutWidth(width: Int) {
    val params = layoutParams
    params.width = width
    layoutParams = params
}

@BindingAdapter("baselibrary:custom_layout_width")
fun View.setLayoutWidth(size: Float?) {
    size ?: return
    val params = layoutParams
    params.width = size.toInt()
    layoutParams = params
    invalidate()
}

@BindingAdapter("baselibrary:onTouch")
fun View.setTouchListener(callback: () -> Boolean) {
    setOnTouchListener { view, event ->
        if (event?.action == MotionEvent.ACTION_UP) view?.performClick()
        callback()
    }
}

@BindingAdapter("baselibrary:bringToFront")
fun View.bringToFront(flag: Boolean) {
    if(flag) {
        // This resolves to View's own no-argument bringToFront, not to this adapter, because
        // members win over extensions.
        bringToFront()
    }
}

@BindingAdapter("baselibrary:requestFocus")
fun View.requestFocus(request: Boolean?) {
    if (request.getValue()) requestFocus()
}

@BindingAdapter("baselibrary:requestFocusAndShowKeyboard")
fun View.requestFocusAndShowKeyboard(request: Boolean?) {
    if (request.getValue()) {
        // This calls the Boolean? adapter above, which checks the flag again and focuses the view
        // before the keyboard is shown.
        requestFocus(request)
        context.showKeyBoardFix(this)
    }
}
