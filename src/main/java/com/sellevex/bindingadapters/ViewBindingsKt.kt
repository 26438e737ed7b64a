/*
 * Data binding adapters that map layout attributes onto View properties: ripple and backgrounds,
 * tint, enabled state, focus and keyboard, size, listeners, elevation and visibility. Generated
 * binding code calls each function on its own when its bound value changes, and the functions
 * share no state. Several attributes have overloads by value type, and binding picks the one
 * matching the expression type. Examples are Int or Float for layout sizes, and EventEmpty or
 * Boolean for keyboard focus. Many adapters ignore a null value and leave the view as it is, but
 * the visibility adapters turn null into a concrete state.
 */
@file:JvmName("ViewBindingsKt")

package com.sellevex.bindingadapters

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.MotionEvent
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.view.ViewCompat
import androidx.databinding.BindingAdapter
import com.sellevex.core.type.EventEmpty
import com.sellevex.extensions.addCircleRipple
import com.sellevex.extensions.getValue
import com.sellevex.extensions.requestFocusAndShowKeyboard
import com.sellevex.extensions.setNewHeight
import com.sellevex.extensions.setNewWidth

@BindingAdapter("baselibrary:circularRipple")
fun addCircularRipple(view: View, activate: Boolean?) {
    if (activate.getValue()) {
        view.addCircleRipple()
    } else {
        // Turning the flag off swaps in a transparent color resource, which also drops any
        // background set some other way.
        view.setBackgroundResource(android.R.color.transparent)
    }
}

@BindingAdapter("baselibrary:backgroundTint")
fun backgroundTint(view: View, @ColorInt color: Int?){
    // A null color passes a null tint list, which clears any existing tint rather than keeping it.
    ViewCompat.setBackgroundTintList(view, color?.let { ColorStateList.valueOf(it) })
}

@BindingAdapter("baselibrary:bringToFront")
fun bringToFront(view: View, flag: Boolean) {
    // A false flag does nothing; it does not undo an earlier change to the z-order.
    if (flag) {
        view.bringToFront()
    }
}

@BindingAdapter("baselibrary:enabled")
fun enable(view: View, enabled: Boolean?) {
    view.isEnabled = enabled.getValue()
}

@BindingAdapter("baselibrary:requestFocus")
fun requestFocus(view: View, request: Boolean?) {
    if (request.getValue()) {
        view.requestFocus()
    }
}

@BindingAdapter("baselibrary:requestFocusAndShowKeyboard")
fun requestFocusAndShowKeyboard(view: View, request: EventEmpty?) {
    // Focus and keyboard are requested only inside the event's consume call, and a null event does
    // nothing.
    request?.consume {
        view.requestFocusAndShowKeyboard()
    }
}

@BindingAdapter("baselibrary:requestFocusAndShowKeyboard")
fun requestFocusAndShowKeyboard(view: View, request: Boolean?) {
    if (request.getValue()) {
        view.requestFocusAndShowKeyboard()
    }
}

@BindingAdapter("baselibrary:background")
fun setBackground(view: View, background: Drawable?) {
    background?.let { view.background = it }
}

@BindingAdapter("android:background")
fun View.setBackgroundColorInt(@ColorInt backgroundColor: Int?) {
    // Bound to android:background for integer values, so a color int is drawn as a solid color;
    // null keeps the current background.
    backgroundColor?.let { setBackgroundColor(backgroundColor) }
}

@BindingAdapter("baselibrary:backgroundColorId")
fun View.setBackgroundColorRes(@ColorRes backgroundColor: Int?) {
    // An id of 0 is treated like null and ignored, so a color id of 0 leaves the background
    // unchanged.
    backgroundColor?.takeIf { it != 0 }?.let { setBackgroundResource(it) }
}

@BindingAdapter("baselibrary:backgroundRes")
fun View.setBackgroundRes(@DrawableRes background: Int?) {
    background?.takeIf { it != 0 }?.let { setBackgroundResource(it) }
}

@Deprecated("Deprecated", ReplaceWith("setNewHeight(height)", "com.sellevex.extensions.setNewHeight"))
fun View.setLayoutHeight(height: Int) {
    setNewHeight(height)
}

@Deprecated("Deprecated", ReplaceWith("setNewHeight(height)", "com.sellevex.extensions.setNewHeight"))
fun View.setLayoutHeight(height: Float) {
    setNewHeight(height)
}

@BindingAdapter("baselibrary:custom_layout_height")
fun setLayoutHeight(view: View, size: Float?) {
    // A null size keeps the current height; after resizing, invalidate() schedules a redraw.
    if (size == null) return
    view.setNewHeight(size)
    view.invalidate()
}

@BindingAdapter("android:layout_height")
fun setLayoutHeightBinding(view: View, height: Float) {
    view.setNewHeight(height)
}

@BindingAdapter("android:layout_height")
fun setLayoutHeightBinding(view: View, height: Int) {
    view.setNewHeight(height)
}

@Deprecated("Deprecated", ReplaceWith("setNewWidth(width)", "com.sellevex.extensions.setNewWidth"))
fun View.setLayoutWidth(width: Int) {
    setNewWidth(width)
}

@Deprecated("Deprecated", ReplaceWith("setNewWidth(width)", "com.sellevex.extensions.setNewWidth"))
fun View.setLayoutWidth(width: Float) {
    setNewWidth(width)
}

@BindingAdapter("baselibrary:custom_layout_width")
fun setLayoutWidth(view: View, size: Float?) {
    // This mirrors the height adapter: a null size keeps the current width, and the view is
    // invalidated after resizing.
    if (size == null) return
    view.setNewWidth(size)
    view.invalidate()
}

@BindingAdapter("android:layout_width")
fun setLayoutWidthBinding(view: View, width: Float) {
    view.setNewWidth(width)
}

@BindingAdapter("android:layout_width")
fun setLayoutWidthBinding(view: View, width: Int) {
    view.setNewWidth(width)
}

@BindingAdapter("baselibrary:onLongClick")
fun setOnLongClick(view: View, listener: () -> Boolean) {
    // The listener's return value is the handled flag, so true consumes the long press.
    view.setOnLongClickListener { listener() }
}

@BindingAdapter("baselibrary:onTouch")
fun setTouchListener(view: View, callback: () -> Boolean) {
    // On release, the click is performed before the callback so accessibility click handling still fires, and
    // the callback's result decides whether the touch is consumed.
    view.setOnTouchListener { v, event ->
        if (event?.action == MotionEvent.ACTION_UP) v?.performClick()
        callback()
    }
}

@BindingAdapter("baselibrary:translationZCompat")
fun setTranslationCompat(view: View, translation: Float) {
    ViewCompat.setTranslationZ(view, translation)
}

@BindingAdapter("baselibrary:basetranslationZCompat")
fun setTranslationCompat(view: View, translation: Int) {
    // The Int form has its own attribute name and is converted, for example 4 becomes 4f, before
    // it goes to the Float overload.
    setTranslationCompat(view, translation.toFloat())
}

@BindingAdapter("android:visibility")
fun setVisibility(view: View, value: Boolean?) {
    // Both null and false give GONE, so only true shows the view.
    view.visibility = value?.let {
        if (it) View.VISIBLE else View.GONE
    } ?: View.GONE
}

@BindingAdapter("baselibrary:visibilityInvisible")
fun setVisibilityInvisible(view: View, value: Boolean?) {
    // False gives INVISIBLE and keeps the layout space, while null gives GONE and removes the view
    // from layout.
    view.visibility = value?.let {
        if (it) View.VISIBLE else View.INVISIBLE
    } ?: View.GONE
}
