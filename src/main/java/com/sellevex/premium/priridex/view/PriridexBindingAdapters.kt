/*
 * Binding adapters that fill premium-offer TextViews with price and period text from string
 * resources. When a value is missing, the first two blank the text and make the view INVISIBLE, so
 * it keeps its space. The third only blanks the text.
 */
package com.sellevex.premium.priridex.view

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.sellevex.premium.visual.Period
import com.sellevex.premium.visual.Price
import com.zenvafen.premium.R

@BindingAdapter("bind:regularPeriod", "bind:regularPrice")
fun TextView.setButtonPrice(period: Period?, price: Price?) {
    val visibility: Int
    val text: String

    if (period == null || price == null) {
        text = ""
        visibility = View.INVISIBLE
    } else {
        // regularTimeUnit holds a string resource id. With price.regular "4.99" and a unit
        // resolving to "month", the text is "4.99 month".
        val rTimeUnit = context.getString(period.regularTimeUnit.get())
        text = "${price.regular} $rTimeUnit"
        visibility = View.VISIBLE
    }

    this.visibility = visibility
    this.text = text
}

@BindingAdapter("bind:period", "bind:price")
fun TextView.setPremiumPanelMessage(period: Period?, price: Price?) {
    val visibility: Int
    val text: String

    if (period == null || price == null) {
        text = ""
        visibility = View.INVISIBLE
    } else {
        val pTimeUnit = context.getString(period.promotionalTimeUnit.get())
        val rTimeUnit = context.getString(period.regularTimeUnit.get())
        // Arguments go in this order: promotional duration, promotional unit, regular price,
        // regular unit.
        text = context.getString(R.string.lib_premium_priridex_premium_message, period.promotionalDuration, pTimeUnit, price.regular, rTimeUnit)
        visibility = View.VISIBLE
    }

    this.visibility = visibility
    this.text = text
}

/**
 * requireAll means this runs only when both attributes are set in the layout. Visibility is never
 * changed here.
 */
@BindingAdapter("promotionalDuration", "promotionalTimeUnit", requireAll = true)
fun TextView.setPromotion(promotionalDuration: String?, promotionalTimeUnit: Int?) {
    val textValue = if(!promotionalDuration.isNullOrBlank() && promotionalTimeUnit != null) {
        context.resources.getString(R.string.lib_premium_promotion, promotionalDuration, promotionalTimeUnit.toString())
    } else ""
    text = textValue
}
