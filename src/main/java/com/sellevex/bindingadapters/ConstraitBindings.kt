/*
 * Binding adapters that set a view's ConstraintLayout max width and height or its dimension ratio,
 * then request a layout; views whose layout params are not ConstraintLayout.LayoutParams are left
 * untouched.
 */
package com.sellevex.bindingadapters

import android.util.Size
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter

@BindingAdapter("baselibrary:maxSize")
fun View.setConstraintRatio(size: Size?) {
    (layoutParams as? ConstraintLayout.LayoutParams)?.run {
        // A null size changes nothing, so earlier max values stay.
        if (size != null) {
            this.matchConstraintMaxWidth = size.width
            this.matchConstraintMaxHeight = size.height
            requestLayout()
        }
    }
}

@BindingAdapter("baselibrary:ratio")
fun View.setConstraintRatio(ratio: String?) {
    (layoutParams as? ConstraintLayout.LayoutParams)?.run {
        this.dimensionRatio = ratio
        requestLayout()
    }
}
