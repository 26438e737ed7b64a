/*
 * Data-binding adapters for the settings screen: two fill RecyclerViews from option or section
 * view-model lists, and one builds the premium row text. The list adapters create their
 * RecyclerView adapter once and push the new list on every rebinding. The premium row shows a
 * loading string until a trial flag or a price is available, then joins a time text with either
 * the free-trial label or the price.
 */
package com.zenvafen.cameratranslator.sections.settings

import android.content.Context
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sellevex.core.IntStringResource
import com.sellevex.extensions.setTextHtml
import com.zenvafen.cameratranslator.R
import com.zenvafen.cameratranslator.sections.settings.adapter.OptionAdapter
import com.zenvafen.cameratranslator.sections.settings.adapter.SectionAdapter
import com.zenvafen.cameratranslator.sections.settings.vm.items.VMItemOptionBase
import com.zenvafen.cameratranslator.sections.settings.vm.section.VMItemSectionBase

@BindingAdapter("optionsSettingsData")
fun setOptions(
    view: RecyclerView,
    options: List<VMItemOptionBase>? ) {
    // Creating the adapter only when absent keeps the same instance across rebindings; if another
    // adapter type is set, the as? cast yields null and the data is dropped.
    if (view.adapter == null) {
        view.adapter = OptionAdapter()
    }
    (view.adapter as? OptionAdapter)?.setNewData(options)
}

@BindingAdapter("premiumRowTrial", "premiumRowPrice", "premiumTimeText")
fun setOptionsSettings(
    view: TextView, haveTrial: Boolean? , priceRegular: String? , timeString: IntStringResource) {
    val context = view.context
    // A null or false trial flag with a null price means nothing is known yet; a non-null price
    // with no trial falls through to the price branch.
    if (haveTrial != true  && priceRegular == null) {
        view.text = context.getString(R.string.loading)
    } else {
        // Whitespace is stripped from the price only, not from the trial text
        val string = if (haveTrial == true )context.getString(R.string.free_trial) else priceRegular?.replace("\\s".toRegex(), "")
        // An unresolved time text becomes empty rather than breaking the format call.
        val time = timeString.getValue( context, "") ?: ""

        view.setTextHtml(formatTextPrice(context, time, string ?: ""))
    }
}

@BindingAdapter("sectionSettingsData")
fun setOptionsSettings(
    view: RecyclerView,
    options: List<VMItemSectionBase>? ) {
    if (view.adapter == null) {
        view.adapter = SectionAdapter()
    }
    (view.adapter as? SectionAdapter)?.setNewData(options)
}

/**
 * The price part is wrapped in a grey font tag, so the result only renders as intended through
 * HTML parsing.
 */
private fun formatTextPrice(context: Context, time: String, price: String) =
    "${context.getString(R.string.premium_text_settings, time)} <font color='#999999'>${context.getString(R.string.premium_text_settings_price, price)}</font>"
