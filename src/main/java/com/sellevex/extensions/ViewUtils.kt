/*
 * View extensions for ripple backgrounds, a one-shot pre-draw callback, focus with keyboard,
 * bitmap capture, and margin or padding edits that change only the sides passed and keep current
 * values for null sides; paddingVirtualKeys uses setPaddingCustom to reserve bottom space for the
 * navigation bar.
 */
package com.sellevex.extensions

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.ViewTreeObserver

/**
 * The borderless ripple attribute is used only from API 21; older versions get the bounded
 * background from addRipple.
 */
fun View.addCircleRipple() {
    val outValue = TypedValue()

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        context.theme.resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, outValue, true)
        setBackgroundResource(outValue.resourceId)
    } else {
        addRipple()
    }
}

fun View.addRipple() {
    val outValue = TypedValue()

    context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
    setBackgroundResource(outValue.resourceId)
}


inline fun View.onPreDraw(crossinline block: () -> Unit) {
    val vto = viewTreeObserver
    vto.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            // Unregistering before block runs makes it fire on the first pre-draw only; returning
            // true lets that frame draw.
            viewTreeObserver.removeOnPreDrawListener(this)

            block()

            return true
        }
    })
}

@SuppressLint("InternalInsetResource", "DiscouragedApi")
fun View.paddingVirtualKeys() {
    var virtualKeysHeight = 0
    // An id of 0 means the platform has no dimension by this name, so the fallback below is used.
    val id: Int = context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
    if (id > 0) {
        virtualKeysHeight = context.resources.getDimensionPixelSize(id)
    } else {
        // Fallback height when the system doesn't expose the navigation bar dimension
        virtualKeysHeight =
            if (ViewConfiguration.get(context).hasPermanentMenuKey()) 0 else 35.toPx()
    }

    setPaddingCustom(bottom = virtualKeysHeight.toFloat())
}

fun View.requestFocusAndShowKeyboard() {
    requestFocus()
    context.showKeyBoardFix(this)
}

/**
 * The view must already be laid out: a zero width or height makes createBitmap throw.
 */
fun View.screenShot(): Bitmap {

    val bitmap = Bitmap.createBitmap(
        this@screenShot.width,
        this@screenShot.height, Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(bitmap)
    draw(canvas)
    return bitmap
}

fun View.setMargins(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    val defaultParams = layoutParams
    // With params that are not MarginLayoutParams, or none, nothing changes.
    if (defaultParams is ViewGroup.MarginLayoutParams) {
        defaultParams.apply {
            setMargins(
                left ?: defaultParams.leftMargin,
                top ?: defaultParams.topMargin,
                right ?: defaultParams.rightMargin,
                bottom ?: defaultParams.bottomMargin
            )
        }
        // Editing the params in place does not trigger layout, so a layout pass is requested.
        requestLayout()
    }
}

fun View.setPaddingCustom(left: Float? = null, top: Float? = null, right: Float? = null, bottom: Float? = null) {
    // toInt truncates, so 12.7f becomes 12; a null side keeps its current padding.
    setPadding(
        left?.toInt() ?: paddingLeft,
        top?.toInt() ?: paddingTop,
        right?.toInt() ?: paddingRight,
        bottom?.toInt() ?: paddingBottom,
    )
}
