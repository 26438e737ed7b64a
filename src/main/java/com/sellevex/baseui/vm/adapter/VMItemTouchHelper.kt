/*
 * Interface only; canMove is a question, and the other two are notifications with no result.
 */
package com.sellevex.baseui.vm.adapter

/**
 * An adapter item that takes part in drag and swipe: MyViewHolder asks it whether it can move and
 * tells it when it is selected or released.
 */
interface VMItemTouchHelper {
    fun canMove(): Boolean
    fun onItemSelected()
    fun onItemClear()
}
