/*
 * Subclasses change items, and the LiveData value lags until they emit; list and size read items,
 * so they can be ahead of what observers saw.
 */
package com.sellevex.baseui.livedata.list

import androidx.lifecycle.LiveData

/**
 * A LiveData of a list that is changed item by item; the value is a copy of the list made at each
 * emit.
 */
abstract class ListLiveData<T> : LiveData<@JvmSuppressWildcards List<T>>(emptyList()) {

    protected val items: MutableList<T> = mutableListOf()

    /**
     * The current items, whether or not they were emitted yet.
     */
    val list: List<T>
        get() = items.toList()

    val size: Int
        get() = items.size

    fun contains(item: T): Boolean = items.contains(item)

    /**
     * Null when index is out of range.
     */
    fun getItem(index: Int): T? = items.getOrNull(index)
}
