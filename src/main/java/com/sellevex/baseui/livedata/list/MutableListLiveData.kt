/*
 * Every mutation changes items first and then, unless told not to, emits a fresh copy. Because
 * emit posts by default, the value read right after a change may still be the old list.
 */
package com.sellevex.baseui.livedata.list

/**
 * Every change emits the new list unless emit is false; a caller that makes several changes
 * passes false and calls emit once at the end. emit sets the value at once when uiThread is true
 * (main thread only) and posts it otherwise.
 */
class MutableListLiveData<T> : ListLiveData<T>() {

    fun emit(uiThread: Boolean = false) {
        val copy = items.toList()
        // Several posts made before the main thread runs deliver only the last copy, which is the
        // newest list anyway.
        if (uiThread) value = copy else postValue(copy)
    }

    fun add(item: T, emit: Boolean = true) {
        items.add(item)
        if (emit) emit()
    }

    fun add(index: Int, item: T, emit: Boolean = true) {
        items.add(index, item)
        if (emit) emit()
    }

    fun addAll(newItems: List<T>, emit: Boolean = true) {
        items.addAll(newItems)
        if (emit) emit()
    }

    fun delete(item: T, emit: Boolean = true) {
        // Removes only the first equal item, and still emits when none matched.
        items.remove(item)
        if (emit) emit()
    }

    fun clear(emit: Boolean = true) {
        items.clear()
        if (emit) emit()
    }

    fun replaceValues(newItems: List<T>, emit: Boolean = true) {
        items.clear()
        items.addAll(newItems)
        if (emit) emit()
    }
}
