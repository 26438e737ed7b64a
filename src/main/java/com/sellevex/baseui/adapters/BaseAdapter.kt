/*
 * Rows are driven by layout id: getItemViewType returns it, onCreateViewHolder inflates it as a
 * data-binding layout and wraps the binding in MyViewHolder with brVar, and onBindViewHolder hands
 * that holder the item, the shared listener and the position.
 */
package com.sellevex.baseui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.sellevex.baseui.adapters.listener.OnItemClickListener
import com.sellevex.baseui.adapters.viewholder.MyViewHolder

/**
 * A RecyclerView adapter over data-binding rows: the view type of a row is its layout id, each
 * row gets its item through the binding variable brVar.
 */
abstract class BaseAdapter<T : Any>(private val brVar: Int) : RecyclerView.Adapter<MyViewHolder<T>>() {

    /**
     * Public and mutable: code that changes it directly must call a notify method itself.
     */
    val baseAdapterList: MutableList<T> = mutableListOf()

    var listener: OnItemClickListener? = null

    @LayoutRes
    abstract fun getLayoutIdForPosition(position: Int): Int

    open fun getObjForPosition(position: Int): T = baseAdapterList[position]

    /**
     * Replaces every item; null leaves the adapter empty.
     */
    open fun setNewData(newData: List<T>?) {
        baseAdapterList.clear()
        newData?.let { baseAdapterList.addAll(it) }
        // The old and new lists are never compared, so every row is redrawn.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = baseAdapterList.size

    override fun getItemViewType(position: Int): Int = getLayoutIdForPosition(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder<T> {
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false)
        return MyViewHolder(binding, brVar)
    }

    override fun onBindViewHolder(holder: MyViewHolder<T>, position: Int) {
        // listener is read at each bind, so a listener set later reaches only rows bound after
        // that.
        holder.bind(getObjForPosition(position), listener, position)
    }
}
