/*
 * Data-binding adapters for a LinearLayout background color and TextView bold toggling.
 */
package com.sellevex.translateconnect.app.views.binding

import android.graphics.Typeface
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.BindingAdapter

@BindingAdapter("backgroundColor")
fun LinearLayout.setBackgroundColor(backgroundColor: Int) {
    setBackgroundColor(backgroundColor)
}

@BindingAdapter("translate_connect:make_bold")
fun TextView.setTextBold(makeBold: Boolean) {
    // Rebuilding the family at NORMAL first drops any old style, so false clears bold.
    setTypeface(Typeface.create(typeface, Typeface.NORMAL), (if (makeBold) Typeface.BOLD else Typeface.NORMAL))
}
