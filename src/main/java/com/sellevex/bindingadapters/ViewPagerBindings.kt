/*
 * Binding adapter that moves a ViewPager to a bound page, with either attribute optional.
 */
package com.sellevex.bindingadapters

import androidx.databinding.BindingAdapter
import androidx.viewpager.widget.ViewPager

/**
 * Moves the pager to item once the adapter has it; a null item does nothing, a null smooth
 * scrolls smoothly.
 */
@BindingAdapter(
    "baselibrary:currentItem",
    "baselibrary:smoothCurrentItem",
    requireAll = false
)
fun setCurrentItem(viewPager: ViewPager, item: Int?, smooth: Boolean?) {
    // Ignored with no adapter (count 0) or outside 0 until count, e.g. 3 when count is 3; the
    // current item is skipped to avoid redundant moves.
    if (item != null && item in 0 until (viewPager.adapter?.count ?: 0) && item != viewPager.currentItem) {
        viewPager.setCurrentItem(item, smooth ?: true)
    }
}
