package com.sellevex.baseui.header

import androidx.annotation.LayoutRes
import com.sellevex.baseui.adapters.BaseAdapter

/**
 * The icons of one side of a header. An icon with a layoutRes of its own is drawn with it, the
 * others with defaultLayout.
 */
class AdapterIconsHeader(
    @LayoutRes private val defaultLayout: Int,
    brVar: Int
) : BaseAdapter<HeaderIconBinding>(brVar) {

    override fun getLayoutIdForPosition(position: Int): Int =
        getObjForPosition(position).layoutRes.takeIf { it != 0 } ?: defaultLayout

    fun addIcon(icon: HeaderIconBinding) {
        baseAdapterList.add(icon)
        notifyItemInserted(baseAdapterList.size - 1)
    }

    fun addIcon(icon: HeaderIconBinding, index: Int) {
        baseAdapterList.add(index, icon)
        notifyItemInserted(index)
    }
}
