/*
 * Binding adapters that turn margin values given as Float in layouts into whole-pixel Int margins
 * and pass them to setMargins; start and end map to left and right.
 */
package com.sellevex.bindingadapters

import android.view.View
import androidx.databinding.BindingAdapter
import com.sellevex.extensions.setMargins

/**
 * Layout margin bindings of View
 */

@BindingAdapter("baselibrary:layout_margin")
fun View.setLayoutMargin(margin: Float?) {
    // toInt truncates, so 4.7 becomes 4; a null margin is passed on as null for all four sides.
    margin?.toInt().apply {
        setMargins(this, this, this, this)
    }
}


@BindingAdapter("android:layout_marginTop")
fun View.setLayoutMarginTopLegacy(margin: Float?) {
    setMargins(top = margin?.toInt())
}

@BindingAdapter("baselibrary:layout_marginTop")
fun View.setLayoutMarginTop(margin: Float?) {
    setMargins(top = margin?.toInt())
}

@BindingAdapter("baselibrary:layout_marginBottom")
fun View.setLayoutMarginBottom(margin: Float?) {
    setMargins(bottom = margin?.toInt())
}

@BindingAdapter("baselibrary:layout_marginEnd")
fun View.setLayoutMarginEnd(margin: Float?) {
    setMargins(right = margin?.toInt())
}

@BindingAdapter("baselibrary:layout_marginStart")
fun View.setLayoutMarginStart(margin: Float?) {
    setMargins(left = margin?.toInt())
}
