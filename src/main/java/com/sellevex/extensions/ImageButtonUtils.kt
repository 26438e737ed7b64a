/*
 * Sets or clears an image button's tint: a color int becomes a single-color list, null removes the
 * tint, and resource id 0 leaves the tint unchanged.
 */
package com.sellevex.extensions

import android.content.res.ColorStateList
import android.widget.ImageButton
import androidx.annotation.ColorRes
import androidx.core.widget.ImageViewCompat

fun ImageButton.setTintedCompat(color: Int?) =
    ImageViewCompat.setImageTintList(this, color?.let { ColorStateList.valueOf(it) })

fun ImageButton.setTintedCompatRes(@ColorRes colorResId: Int?) {
    if (colorResId != 0) {
        setTintedCompat(getColorCompat(context, colorResId))
    }
}
