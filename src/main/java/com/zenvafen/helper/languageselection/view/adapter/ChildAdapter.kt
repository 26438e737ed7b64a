/*
 * Base class for a section adapter that does not notify RecyclerView itself but passes its change
 * notifications, tagged with a section id, to a ListenerChildAdapter. Call setNotifityListener
 * first, because every notify call does nothing until a listener is set.
 */
package com.zenvafen.helper.languageselection.view.adapter

abstract class ChildAdapter{
    private var child: Int = 0
    private var listenerChildAdapter: ListenerChildAdapter? = null

    fun setNotifityListener(listenerChildAdapter: ListenerChildAdapter, child: Int){
        this.listenerChildAdapter = listenerChildAdapter
        this.child = child
    }

    fun notifyDataSetChanged() {
        listenerChildAdapter?.notifyDataSetChanged(child)
    }

    fun notifyItemChanged(position: Int) {
        listenerChildAdapter?.notifyItemChanged(position, child)
    }

    fun notifyItemInserted(position: Int) {
        listenerChildAdapter?.notifyItemInserted(position, child)
    }

    fun notifyItemRemoved(position: Int) {
        listenerChildAdapter?.notifyItemRemoved(position, child)
    }
}
