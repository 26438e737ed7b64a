/*
 * Binds one row through data binding. bind stores the item, writes the position into
 * VMItemPosition items, sets an optional click listener and pushes the item into variable brVar.
 * The drag callbacks then forward to the stored item when it implements VMItemTouchHelper.
 */
package com.sellevex.baseui.adapters.viewholder

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.sellevex.baseui.adapters.listener.OnItemClickListener
import com.sellevex.baseui.vm.VMItemPosition
import com.sellevex.baseui.vm.adapter.VMItemTouchHelper
import com.sellevex.recyclerview.touch.ItemTouchHelperViewHolder

class MyViewHolder<T : Any>(
    private val binding : ViewDataBinding,
    private val brVar          : Int,
): RecyclerView.ViewHolder(
    binding.root) , ItemTouchHelperViewHolder {

    var obj: T? = null
    
    fun bind(obj: T, listener: OnItemClickListener?, position: Int) {
        this.obj = obj
    
        (obj as? VMItemPosition)
            ?.position
            ?.set(position)
    
        // The click reports the position passed to this bind call, not one read when the click
        // happens.
        listener?.let {
            binding.root.setOnClickListener {
                listener.onItemClick(binding.root, position)
            }
        }
    
        binding.setVariable(brVar, obj)
        // Applies the new values right away, so the row shows its data before it is measured and
        // drawn.
        binding.executePendingBindings()
    }
    
    fun bindVariable(obj: Any, brVar: Int) {
        binding.setVariable(brVar, obj)
        binding.executePendingBindings()
    }
    
    /**
     * Items without VMItemTouchHelper, and a holder not yet bound, can be dragged.
     */
    override fun canMove(): Boolean =
        (obj as? VMItemTouchHelper)?.canMove() ?: true
    
    override fun onItemSelected() {
        (obj as? VMItemTouchHelper)?.onItemSelected()
    }
    
    override fun onItemClear() {
        (obj as? VMItemTouchHelper)?.onItemClear()
    }
}
