/*
 * Binding adapters that turn Price and Period values into the text and visibility of premium panel
 * views, plus an AppCompat image setter; data binding calls each function whenever the bound
 * values of its attributes change.
 */
package com.sellevex.premium.visual

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.BindingAdapter

/**
 * 0 (no drawable, as a dialog without title icon gives) clears the image.
 */
@BindingAdapter("srcCompat")
fun ImageView.setSrcCompat(@DrawableRes drawableRes: Int) {
    // AppCompatResources loads vector drawables on older platform versions where the plain
    // resource call cannot.
    setImageDrawable(if (drawableRes == 0) null else AppCompatResources.getDrawable(context, drawableRes))
}

/**
 * With both attributes listed, the adapter applies only to views that set both, since data binding
 * requires all of them by default.
 */
@BindingAdapter("bind:period", "bind:price")
fun TextView.setPremiumPanelMessage(period: Period?, price: Price?) {
    val visibility: Int
    val text: String

    // INVISIBLE rather than GONE keeps the text's space in the layout while prices load.
    if (period == null || price == null) {
        text = ""
        visibility = View.INVISIBLE
    } else {
        val pTimeUnit = context.getString(period.promotionalTimeUnit.get())
        val rTimeUnit = context.getString(period.regularTimeUnit.get())
        // The format string takes promotional duration, promotional unit, regular price and
        // regular unit, in that order.
        text = context.getString(R.string.lib_premium_priridex_premium_message, period.promotionalDuration, pTimeUnit, price.regular, rTimeUnit)
        visibility = View.VISIBLE
    }

    this.visibility = visibility
    this.text = text
}

/**
 * The monthly button reads "<price>/<month>"; empty until the price is known.
 */
@BindingAdapter("premium_panel_monthly_price")
fun TextView.setPremiumPanelMonthlyButton(price: Price?) {
    text = price?.let { "${it.regular}/${context.getString(R.string.lib_premium_month)}" } ?: ""
}
