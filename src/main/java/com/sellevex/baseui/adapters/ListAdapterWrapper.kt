/*
 * Lets a RecyclerView-style BaseAdapter feed a classic ListView-type AdapterView. Count, items and
 * ids come from the wrapped adapter, and getView gets a MyViewHolder, new or recycled, stores it
 * in the view's tag and has the wrapped adapter bind it.
 */
package com.sellevex.baseui.adapters

import android.view.View
import android.view.ViewGroup
import com.sellevex.baseui.adapters.viewholder.MyViewHolder

class ListAdapterWrapper<T : Any>(private val adapter: BaseAdapter<T>) : android.widget.BaseAdapter() {

    override fun getCount(): Int {
        return adapter.itemCount
    }

    override fun getItem(position: Int): T {
        return adapter.getObjForPosition(position)
    }

    override fun getItemId(position: Int): Long {
        return adapter.getItemId(position)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val h = getViewHolder(position, convertView, parent)
        val itemView = h.itemView
        // Keeping the holder in the tag is how getViewHolder finds it again when this view returns
        // as convertView.
        itemView.tag = h
        adapter.bindViewHolder(h, position)
        return itemView
    }

    // Reuses the holder stored in the recycled view when its view type still matches
    private fun getViewHolder(position: Int, convertView: View?, parent: ViewGroup): MyViewHolder<T> {
        var viewHolder: MyViewHolder<T>? = convertView?.tag as? MyViewHolder<T>
        // A missing or foreign tag, or a holder made for another view type, leads to a new holder,
        // so a recycled row of one type is not rebound as another.
        if (viewHolder == null || viewHolder.itemViewType != adapter.getItemViewType(position)) {
            viewHolder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position))
        }
        return viewHolder
    }
}
