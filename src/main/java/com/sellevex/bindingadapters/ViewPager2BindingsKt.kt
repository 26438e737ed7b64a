/*
 * Binding adapters for ViewPager2 that toggle swipe paging, select the current page after a bounds
 * check, and attach page-change listeners. Generated binding code calls each one on its own, and
 * they keep no shared state.
 */
@file:JvmName("ViewPager2BindingsKt")

package com.sellevex.bindingadapters

import androidx.databinding.BindingAdapter
import androidx.viewpager2.widget.ViewPager2
import com.sellevex.extensions.getValue
import com.sellevex.listeners.IntChangeListener

@BindingAdapter("baselibrary:enabledPaging")
fun enabledPaging(viewPager: ViewPager2, active: Boolean?) {
    viewPager.isUserInputEnabled = active.getValue()
}

@BindingAdapter(
    "baselibrary:currentItem",
    "baselibrary:smoothCurrentItem",
    requireAll = false
)
fun setCurrentItem(viewPager: ViewPager2, item: Int?, smooth: Boolean?) {

    // A null item counts as 0 and smooth defaults to true. With no adapter the count is 0, so
    // nothing is selected. With 5 pages, item 7 is ignored and item 4 is selected.
    if ((item ?: 0).coerceAtLeast(0) < (viewPager.adapter?.itemCount ?: 0)) {
        viewPager.setCurrentItem(item ?: 0, smooth ?: true)
    }
}

@BindingAdapter("baselibrary:pageChangeListener")
fun ViewPager2.setPageChangeListener(pageChangeListener: ViewPager2.OnPageChangeCallback) {
    // Unregistering first means rebinding the same callback does not register it twice.
    unregisterOnPageChangeCallback(pageChangeListener)
    registerOnPageChangeCallback(pageChangeListener)
}

@BindingAdapter("baselibrary:pageChangeListener")
fun ViewPager2.setPageChangeListener(intChangeListener: IntChangeListener) {
    // Only onPageSelected is forwarded, and it passes the new position to onNewValue. A new
    // callback object is created on each call.
    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            intChangeListener.onNewValue(position)
        }
    })
}
