/*
 * Data-binding adapter for app:image_res that loads a drawable resource into an ImageView; a null
 * resource id clears the image.
 */
package com.zenvafen.cameratranslator.features.tutorial

import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

@BindingAdapter("app:image_res")
fun setImageFromDrawableRes(view: ImageView, @DrawableRes resId: Int?) {
    val drawable = resId?.let { ContextCompat.getDrawable(view.context, resId) }
    view.setImageDrawable(drawable)
}
