/*
 * Data binding adapter for the ImageView attribute imageFromDrawableRes, compiled into the class
 * ImageViewBindingKt; resource id 0 removes the image instead of loading one.
 */
@file:JvmName("ImageViewBindingKt")

package com.sellevex.premium22.panels.slider

import android.widget.ImageView
import androidx.databinding.BindingAdapter

/**
 * A drawable resource as the image; 0 clears it.
 */
@BindingAdapter("imageFromDrawableRes")
fun setImageFromDrawableRes(view: ImageView, drawableRes: Int) {
    if (drawableRes == 0) view.setImageDrawable(null) else view.setImageResource(drawableRes)
}
