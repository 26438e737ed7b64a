/*
 * Every position returns the constructor's layoutId, so all rows share one view type and recycle
 * into one another.
 */
package com.sellevex.baseui.adapters

import androidx.annotation.LayoutRes

/**
 * A BaseAdapter whose rows all use the same layout.
 */
open class SingleLayoutAdapter<T : Any>(
    @LayoutRes private val layoutId: Int,
    brVar: Int
) : BaseAdapter<T>(brVar) {

    override fun getLayoutIdForPosition(position: Int): Int = layoutId
}
