/*
 * Vertical LinearLayout whose features setter rebuilds every row, turning each Feature into a
 * TextView styled from its fields.
 */
package com.sellevex.premium22.panels.feature.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.sellevex.premium22.data.Feature

/**
 * A column with a row per feature of premium; a strong feature is written in bold.
 */
class PremiumPanelFeaturesComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    var features: List<Feature> = emptyList()
        set(value) {
            field = value
            // All old rows go before the new ones are added, so setting the same list again makes
            // fresh views.
            removeAllViews()
            value.forEach { addView(row(it)) }
        }

    private fun row(feature: Feature) = TextView(context).apply {
        setText(feature.feature)
        if (feature.strong) setTypeface(typeface, Typeface.BOLD)
        // color is a color resource id, resolved against the view's context.
        feature.color?.let { setTextColor(ContextCompat.getColor(context, it)) }
        // 0 means no dimension resource, so that side gets no padding; top and bottom keep the
        // TextView's own.
        val left = if (feature.leftPadding != 0) resources.getDimensionPixelSize(feature.leftPadding) else 0
        val right = if (feature.rightPadding != 0) resources.getDimensionPixelSize(feature.rightPadding) else 0
        setPaddingRelative(left, paddingTop, right, paddingBottom)
        // 0 means no drawable resource, so the TextView keeps its default background.
        if (feature.backgroundDrawable != 0) setBackgroundResource(feature.backgroundDrawable)
    }
}
