/*
 * A fun interface, so Kotlin callers can pass a lambda as the listener.
 */
package com.sellevex.baseui.adapters.listener

import android.view.View

/**
 * Click on a row of a BaseAdapter: the row's root view and the position it was bound at.
 */
fun interface OnItemClickListener {
    fun onItemClick(view: View, position: Int)
}
