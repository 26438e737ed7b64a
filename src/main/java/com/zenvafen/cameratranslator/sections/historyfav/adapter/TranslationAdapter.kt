/*
 * Shows translation items in a RecyclerView with text search and swipe actions. originalData keeps
 * the full list from setNewData, while the inherited baseAdapterList holds only the rows matching
 * the cached filter text and is rebuilt each time the Filter publishes. Swipe callbacks act on
 * VMItem objects and then update the shown rows; position 1 selects favourites behaviour, and any
 * other value selects history behaviour.
 */
package com.zenvafen.cameratranslator.sections.historyfav.adapter

import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.sellevex.baseui.adapters.SingleLayoutAdapter
import com.zenvafen.cameratranslator.common.view.CallBackSwipeDelete
import com.zenvafen.cameratranslator.common.view.CallBackSwipeFavourite
import com.zenvafen.cameratranslator.sections.historyfav.BR
import com.zenvafen.cameratranslator.sections.historyfav.R
import com.zenvafen.cameratranslator.sections.historyfav.vm.VMItem

class TranslationAdapter(val position: Int) : SingleLayoutAdapter<VMItem>(R.layout.item_translation, BR.vmItem), Filterable {

    /**
     * Full unfiltered item set; filtering always reads from here, never from the shown list.
     */
    val originalData: MutableList<VMItem> = mutableListOf()
    /**
     * Kept so setNewData can apply the current search again to fresh data.
     */
    private var filterTextCached = ""

    private val filterData = object : Filter() {
        override fun performFiltering(prefix: CharSequence?): FilterResults {
            val filterString = prefix.toString()

            val results = FilterResults()
            val filteredArray = arrayListOf<VMItem>()

            // An empty query shows every item; otherwise an item matches when the query is a
            // case-insensitive substring of its source or translated text, so "ell" matches
            // "Hello".
            if (filterString.isEmpty()) {
                filteredArray.addAll(originalData)
            } else {
                for (item in originalData) {
                    if (item.textSource.contains(filterString, true) ||
                            item.textTranslation.contains(filterString, true))
                        filteredArray.add(item)
                }
            }

            results.values = filteredArray
            results.count = filteredArray.size
            return results
        }

        override fun publishResults(prefix: CharSequence?, results: FilterResults?) {
            // Android Filter calls this on the main thread after performFiltering has run on a
            // worker thread, so the shown list is replaced here.
            baseAdapterList.clear()
            (results?.values as? MutableList<*>)?.let { list ->
                baseAdapterList.addAll(list.filter { it is VMItem }.map { it as VMItem })
            }
            notifyDataSetChanged()
        }
    }

    private fun removeAt(position: Int) {
        // Ignores out-of-range positions and removes only from the shown list; the following
        // notifyItemChanged redraws the row that slid into that slot.
        if (position >= 0 && position < itemCount) {
            baseAdapterList.removeAt(position)
            notifyItemRemoved(position)
            notifyItemChanged(position)
        }
    }

    fun filter(filterText: String?) {
        filterTextCached = filterText?: ""
        filterData.filter(filterTextCached)
    }

    override fun getFilter(): Filter = filterData

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        // Favourites list: swiping removes the item from favourites
        if (position == 1) {
            val callBackSwipe = CallBackSwipeDelete(recyclerView.context) {
                (getObjForPosition(it) as VMItem).unFav()
                removeAt(it)
            }
            val mItemTouchHelper = ItemTouchHelper(callBackSwipe)
            mItemTouchHelper.attachToRecyclerView(recyclerView)
        } else {
            val callBackSwipeDelete = CallBackSwipeDelete(recyclerView.context) {
                (getObjForPosition(it) as VMItem).delete()
                removeAt(it)
            }
            val mItemTouchHelper = ItemTouchHelper(callBackSwipeDelete)
            mItemTouchHelper.attachToRecyclerView(recyclerView)

            val callBackSwipeFav = CallBackSwipeFavourite(recyclerView.context) {
                (getObjForPosition(it) as VMItem).doFav()
                notifyItemChanged(it)
            }
            val mItemTouchHelperFav = ItemTouchHelper(callBackSwipeFav)
            mItemTouchHelperFav.attachToRecyclerView(recyclerView)
        }
    }

    override fun setNewData(newData: List<VMItem>?) {
        originalData.clear()
        newData?.let {
            originalData.addAll(it)
        }

        // Applies the cached search again, so the shown rows change asynchronously once the filter
        // publishes.
        filterData.filter(filterTextCached)
    }

}
