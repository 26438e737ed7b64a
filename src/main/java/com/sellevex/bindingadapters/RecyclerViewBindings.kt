/*
 * Binding adapters that scroll a RecyclerView to a position, at once or smoothly, and set its
 * adapter and shared view pool; null values leave the current state unchanged.
 */
package com.sellevex.bindingadapters

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

@BindingAdapter(
    value = ["baselibrary:scrollToPosition", "baselibrary:scrollToPositionSmooth"],
    requireAll = false
)
fun RecyclerView.scrollToPosition(position: Int?, smooth: Boolean? = false) {
    position?.also {
        if (smooth == true) {
            smoothScrollToPosition(it)
        } else {
            scrollToPosition(it)
        }
    }
}

@BindingAdapter("baselibrary:adapter")
fun RecyclerView.setAdapter(adapter: RecyclerView.Adapter<*>?) {
    adapter?.let(this::setAdapter)
}

@BindingAdapter("baselibrary:pool")
fun RecyclerView.setPool(pool: RecyclerView.RecycledViewPool?) {
    // With a shared pool, a LinearLayoutManager is told to recycle its children on detach so their
    // views go back to the pool.
    pool?.let { viewPool ->
        setRecycledViewPool(viewPool)
        (layoutManager as? LinearLayoutManager)?.setRecycleChildrenOnDetach(true)
    }
}
