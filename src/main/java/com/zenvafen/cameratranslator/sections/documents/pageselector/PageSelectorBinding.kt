/*
 * Data-binding adapters that show the page selector's VMItem list twice: as full pages in a
 * ViewPager2 and as thumbnails in a RecyclerView. Each adapter is created on the first bind, and
 * later binds only push new data. Since requireAll is false, the list or the position may arrive
 * as null, and a position is applied only together with a list.
 */
package com.zenvafen.cameratranslator.sections.documents.pageselector

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.zenvafen.cameratranslator.sections.documents.pageselector.adapter.PageAdapter
import com.zenvafen.cameratranslator.sections.documents.pageselector.adapter.ThumbnailAdapter
import com.zenvafen.cameratranslator.sections.documents.pageselector.vm.VMItem

@BindingAdapter(requireAll = false, value = ["pageSelector:initPageAdapter", "pageSelector:initPagePosition"])
fun setAdapter(view: ViewPager2, list: List<VMItem>?, initPosition: Int?) {
    if (view.adapter == null) {
        view.adapter = PageAdapter()
        // Keeps two pages on each side of the current one prepared for smoother swiping.
        view.offscreenPageLimit = 2
    }
    (view.adapter as? PageAdapter)?.setNewData(list)
    if (list != null && initPosition != null) {
        // Jumps without animation so the first page shows directly.
        view.setCurrentItem(initPosition, false)
    }
}


@BindingAdapter(requireAll = false, value = ["pageSelector:initThumbnailAdapter", "pageSelector:initThumbnailPosition"])
fun setAdapterThumbnail(view: RecyclerView, list: List<VMItem>?, initPosition: Int?) {
    if (view.adapter == null) {
        view.adapter = ThumbnailAdapter()
    }
    (view.adapter as? ThumbnailAdapter)?.setNewData(list)
    if (list != null && initPosition != null) {
        view.scrollToPosition(initPosition)
    }
}

@BindingAdapter(value = ["pageSelector:visibleItem"])
fun setVisibleItem(view: RecyclerView, position: Int?) {
    val linearLayoutManager = view.layoutManager as? LinearLayoutManager
    if (linearLayoutManager != null && position != null){
        // Scrolls only when the target is not fully visible. For example, with items 3 to 6 fully
        // visible, position 8 scrolls and position 5 does not.
        if(linearLayoutManager.findFirstCompletelyVisibleItemPosition() > position
            || linearLayoutManager.findLastCompletelyVisibleItemPosition() < position
        ) {
            view.smoothScrollToPosition(position)
        }
    }
}
