/*
 * Data-binding adapters for the onboard layouts. Two of them attach an ImageAdapter or a
 * TextAdapter to a ViewPager2 the first time slides are bound, then push each new list into it.
 * The third chooses a subtitle text for a TextView from a price pair or a fallback resource.
 */
package com.sellevex.app.common.premium.panels.onboard

import android.widget.TextView

import androidx.databinding.BindingAdapter
import androidx.viewpager2.widget.ViewPager2

import com.sellevex.core.IntStringResource
import com.sellevex.premium.visual.Period
import com.sellevex.premium.visual.Price
import com.sellevex.premium.visual.setPremiumPanelMessage
import com.sellevex.app.common.premium.panels.onboard.adapter.ImageAdapter
import com.sellevex.app.common.premium.panels.onboard.adapter.TextAdapter
import com.sellevex.app.common.premium.panels.onboard.vm.PremiumPanelSlide

@BindingAdapter("premiumSlide:slideImages")
fun setAdapterImages(view: ViewPager2, list: List<PremiumPanelSlide>?) {
    // The adapter is created only when the pager has none, so later binding updates reuse the same
    // adapter. offscreenPageLimit 2 keeps two pages on each side laid out.
    if (view.adapter == null) {
        view.adapter = ImageAdapter()
        view.offscreenPageLimit = 2
    }
    val adapter = view.adapter
    // If the pager already holds some other adapter type, the list is dropped silently. A null
    // list is passed straight to setNewData.
    if (adapter is ImageAdapter) {
        adapter.setNewData(list)
    }
}

@BindingAdapter("premiumSlide:slideTexts")
fun setAdapterText(view: ViewPager2, list: List<PremiumPanelSlide>?) {
    if (view.adapter == null) {
        view.adapter = TextAdapter()
        view.offscreenPageLimit = 2
    }
    val adapter = view.adapter
    if (adapter is TextAdapter) {
        adapter.setNewData(list)
    }
}

@BindingAdapter(
    value = ["premiumSlide:slidePeriod", "premiumSlide:slidePrice", "premiumSlide:slideText"]
)
fun setSubtitleText(
    view: TextView, period: Period?, price: Price?, alternative: IntStringResource?
) {
    // A formatted period/price message wins over the fallback resource. Example: period set, price
    // null, alternative set leads to the alternative text.
    if (period != null && price != null) {
        view.setPremiumPanelMessage(period, price)
    }else if(alternative != null){
        // The fallback resource is resolved with an empty string as the extra argument.
        view.text =  alternative.getValue(view.context, "")
    }else{
        // Clears the text when nothing applies, so earlier text doesn't stay on the view.
        view.text = ""
    }
}
