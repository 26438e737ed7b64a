/*
 * Data binding adapter for four optional padding attributes, any subset of which may be set in a
 * layout.
 */
package com.sellevex.bindingadapters

import android.view.View
import androidx.databinding.BindingAdapter

/**
 * Sets the padding in pixels on the sides given; a null side keeps its current padding.
 */
@BindingAdapter(
    value = ["baselibrary:paddingLeftCustom", "baselibrary:paddingTopCustom",
        "baselibrary:paddingRightCustom", "baselibrary:paddingBottomCustom"],
    requireAll = false
)
fun setPaddingCustom(view: View, left: Float?, top: Float?, right: Float?, bottom: Float?) {
    // toInt truncates toward zero, so a bound 12.9 gives 12; values are used as raw pixels, with
    // no density conversion applied here.
    view.setPadding(
        left?.toInt() ?: view.paddingLeft,
        top?.toInt() ?: view.paddingTop,
        right?.toInt() ?: view.paddingRight,
        bottom?.toInt() ?: view.paddingBottom
    )
}
