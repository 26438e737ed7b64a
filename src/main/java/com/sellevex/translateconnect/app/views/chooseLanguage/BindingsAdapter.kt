/*
 * Two adapters share one attribute; data binding picks by view type, tinting containers by
 * selection and styling selected text bold in the accent color.
 */
package com.sellevex.translateconnect.app.views.chooseLanguage

import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.sellevex.extensions.getValue
import com.sellevex.extensions.setStyleTypeFace
import com.sellevex.translateconnect.R

@BindingAdapter("translateConnect:styleLanguageSelector")
fun setStyleLanguageSelector(view: ViewGroup, selected: Boolean?) {
    val backgroundColor = when {
        selected.getValue() -> R.color.translate_connect_surface
        else -> R.color.translate_connect_background
    }
    view.setBackgroundResource(backgroundColor)
}

@BindingAdapter("translateConnect:styleLanguageSelector")
fun setStyleLanguageSelector(view: TextView, selected: Boolean?) {
    // styleType is assigned in each when branch, so the compiler accepts it as a val set once.
    val styleType: Int
    val textColor = when {
        selected.getValue() -> {
            styleType = Typeface.BOLD
            R.color.translate_connect_palette_color_0
        }
        else -> {
            styleType = Typeface.NORMAL
            R.color.translate_connect_text
        }
    }
    view.setStyleTypeFace(styleType)
    // textColor holds a resource id, so it is resolved to a color int before being applied.
    view.setTextColor(ContextCompat.getColor(view.context, textColor))
}
