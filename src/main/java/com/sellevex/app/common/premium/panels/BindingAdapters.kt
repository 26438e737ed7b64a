/*
 * Binding adapters that build the premium panel texts from a Price and a Period, plus one that
 * switches a root layout between a dialog look and a full-screen look. Each text adapter puts the
 * price and/or a period unit name into a string resource and sets the result on the TextView. Some
 * then bold or colour parts of the result, which they locate by substring search. When an input
 * they need is null, the message is null and the view's text is cleared. Two private PeriodUnit
 * extensions map a unit to its singular or plural string resource.
 */
package com.sellevex.app.common.premium.panels

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.sellevex.app.common.premium.R
import com.sellevex.premium.visual.Period
import com.sellevex.premium.visual.PeriodUnit
import com.sellevex.premium.visual.Price

/**
 * Builds "regular/period" when the period has a regular time, and just the regular price
 * otherwise. For example, regular "4.99" with a WEEK unit gives "4.99/" followed by the
 * lib_premium_week string. That value fills premium_insistence_3_body and is then made bold.
 */
@BindingAdapter("app:insistence_3_price", "app:insistence_3_period", requireAll = true)
fun setInsistence3Body(textView: TextView, price: Price?, period: Period?) {
    var priceFormatted = price?.regular

    price?.let {
        priceFormatted = period?.regularPeriodTime?.let {
            textView.context.getString(it.unit.formatPeriod())
        }?.let { periodName ->
            "${price.regular}/$periodName"
        } ?: price.regular
    }

    // A null price leaves the message null, so the view's text is cleared.
    val message = priceFormatted?.let { textView.context.getString(R.string.premium_insistence_3_body, it) }
    textView.text = message?.let {
        val styledText = SpannableString(it)
        // The bold span starts at the first occurrence of the formatted price in the final message
        // and covers its length.
        val indexOfStyledPart = it.indexOf(priceFormatted ?: "")

        styledText.setSpan(
            StyleSpan(Typeface.BOLD),
            indexOfStyledPart,
            indexOfStyledPart + (priceFormatted?.length ?: 0),
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE,
        )

        return@let styledText
    }
}

/**
 * The first format argument is "value plural-unit", so 3 with MONTH gives "3 " followed by the
 * lib_premium_months string. Without a regular period time it falls back to an empty string, so
 * the body is still built whenever price is non-null.
 */
@BindingAdapter("app:insistence_4_price", "app:insistence_4_period", requireAll = true)
fun setInsistence4Body(textView: TextView, price: Price?, period: Period?) {
    val priceFormatted = price?.let {
        period?.regularPeriodTime?.let {
            "${it.value} ${textView.context.getString(it.unit.formatPeriodPlural())}"
        } ?: ""
    }

    // These two fixed strings are both format arguments and the substrings later searched for
    // styling, so the spans land on exactly what was inserted.
    val priceString = textView.context.getString(R.string.premium_insistence_4_price)
    val priceLaterString = textView.context.getString(R.string.premium_insistence_4_only_now)

    val message =
        priceFormatted?.let { textView.context.getString(R.string.premium_insistence_4_body, it, priceString, priceLaterString) }

    textView.text = message?.let {
        val styledText = SpannableString(it)
        val indexOfPrice = it.indexOf(priceString)
        val indexOfPriceLater = it.indexOf(priceLaterString)

        styledText.setSpan(
            StyleSpan(Typeface.BOLD),
            indexOfPrice,
            indexOfPrice + priceString.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE,
        )

        styledText.setSpan(
            StyleSpan(Typeface.BOLD),
            indexOfPriceLater,
            indexOfPriceLater + priceLaterString.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE,
        )

        // Both fixed parts get the same bold style and the primary_70 colour, which is resolved
        // against the view's own context.
        val blueColor = ContextCompat.getColor(textView.context, R.color.primary_70)

        styledText.setSpan(
            ForegroundColorSpan(blueColor),
            indexOfPrice,
            indexOfPrice + priceString.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE,
        )

        styledText.setSpan(
            ForegroundColorSpan(blueColor),
            indexOfPriceLater,
            indexOfPriceLater + priceLaterString.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE,
        )

        return@let styledText
    }
}

/**
 * Works like the insistence 3 body, but joins price, value and singular unit with spaces. For
 * example, "4.99", 1 and MONTH give "4.99 1 " followed by the lib_premium_month string, and the
 * whole joined string is bolded.
 */
@BindingAdapter("app:insistence_4_disclaimer_price", "app:insistence_4_disclaimer_period", requireAll = true)
fun setInsistence4Disclaimer(textView: TextView, price: Price?, period: Period?) {
    var priceFormatted = price?.regular

    price?.let {
        priceFormatted = period?.regularPeriodTime?.let {
            "${price.regular} ${it.value} ${textView.context.getString(it.unit.formatPeriod())}"
        } ?: price.regular
    }

    val message = priceFormatted?.let { textView.context.getString(R.string.premium_insistence_4_disclaimer, it) }
    textView.text = message?.let {
        val styledText = SpannableString(it)
        val indexOfStyledPart = it.indexOf(priceFormatted ?: "")

        styledText.setSpan(
            StyleSpan(Typeface.BOLD),
            indexOfStyledPart,
            indexOfStyledPart + (priceFormatted?.length ?: 0),
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE,
        )

        return@let styledText
    }
}

/**
 * Needs both a price and a regular period time, otherwise the text is cleared. A promotional
 * period time selects premium_onboard2_disclaimer, and its absence selects the _default variant.
 * Both get the regular price and the singular unit name.
 */
@BindingAdapter("app:onboard_price", "app:onboard_period", requireAll = true)
fun setOnBoardDisclaimer(textView: TextView, price: Price?, period: Period?) {
    val message = price?.let { price ->
        period?.regularPeriodTime?.let {
            val priceFormatted = price.regular
            val periodFormatted = textView.context.getString(it.unit.formatPeriod())

            period.promotionalPeriodTime?.let {
                textView.context.getString(R.string.premium_onboard2_disclaimer, priceFormatted, periodFormatted)
            } ?: textView.context.getString(R.string.premium_onboard2_disclaimer_default, priceFormatted, periodFormatted)
        }
    }

    textView.text = message
}

/**
 * Text appears only when there is a promotional period. Its value is passed as a number argument,
 * together with a unit name chosen by comparing that value with 1.
 */
@BindingAdapter("app:period")
fun setOnBoardFreeTrial(textView: TextView, period: Period?) {
    val message = period?.promotionalPeriodTime?.let { period ->
        val periodFormatted = textView.context.getString(
            if (period.value > 1) {
                period.unit.formatPeriod()
            } else {
                period.unit.formatPeriodPlural()
            },
        )
        textView.context.getString(R.string.premium_onboard2_trial, period.value, periodFormatted)
    }

    textView.text = message
}

/**
 * Combines the promotional period's value with the regular price. Without either one the text is
 * cleared.
 */
@BindingAdapter("app:onboard_neon_overview_price", "app:onboard_neon_overview_period",
    requireAll = true)
fun setOnBoardNeonOverview(view: TextView, price: Price?, period: Period?) {
    val message = price?.regular?.let { priceFormatted ->
        period?.promotionalPeriodTime?.let {
            view.context.getString(R.string.premium_onboard_neon_overview, it.value, priceFormatted)
        }
    }

    view.text = message
}

/**
 * Only the promotional value is inserted; no unit name is used.
 */
@BindingAdapter("app:onboard_neon_subtitle_period")
fun setOnBoardNeonSubtitle(view: TextView, period: Period?) {
    val message = period?.promotionalPeriodTime?.let {
        view.context.getString(R.string.premium_onboard_neon_subtitle, it.value)
    }

    view.text = message
}

/**
 * A null flag counts as false. Dialog mode pads the layout by the dialog dimensions, truncated to
 * whole pixels, and gives it the overlay colour. Otherwise padding is zeroed and the background
 * made transparent. Padding is used rather than margins, so children move inward while the
 * background still fills the view.
 */
@BindingAdapter("app:premium_panel_dialog")
fun setRootLayoutDialogMargins(view: ViewGroup, dialog: Boolean?) {
    val isDialog = dialog ?: false

    val margin: Int
    val verticalMargin: Int
    val backgroundColor: Int

    if (isDialog) {
        view.context.resources.apply {
            margin = getDimension(R.dimen.premium_panel_dialog_margin_horizontal).toInt()
            verticalMargin = getDimension(R.dimen.premium_panel_dialog_margin_vertical).toInt()
        }
        backgroundColor = R.color.premium_dialog_overlay
    } else {
        margin = 0
        verticalMargin = 0
        backgroundColor = R.color.transparent
    }

    view.setPadding(margin, verticalMargin, margin, verticalMargin)
    view.setBackgroundResource(backgroundColor)
}

/**
 * This `when` is exhaustive over PeriodUnit, so adding a unit fails to compile until it is mapped
 * both here and in formatPeriodPlural.
 */
@StringRes
private fun PeriodUnit.formatPeriod(): Int {
    return when (this) {
        PeriodUnit.DAY -> R.string.lib_premium_day
        PeriodUnit.WEEK -> R.string.lib_premium_week
        PeriodUnit.MONTH -> R.string.lib_premium_month
        PeriodUnit.YEAR -> R.string.lib_premium_year
    }
}

@StringRes
private fun PeriodUnit.formatPeriodPlural(): Int {
    return when (this) {
        PeriodUnit.DAY -> R.string.lib_premium_days
        PeriodUnit.WEEK -> R.string.lib_premium_weeks
        PeriodUnit.MONTH -> R.string.lib_premium_months
        PeriodUnit.YEAR -> R.string.lib_premium_years
    }
}
