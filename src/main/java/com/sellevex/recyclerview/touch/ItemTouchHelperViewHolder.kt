/*
 * View holders implement this so a touch callback can ask canMove and report selection and
 * release.
 */
package com.sellevex.recyclerview.touch

/**
 * A view holder that an ItemTouchHelper callback asks before moving it and tells when it is
 * selected and released.
 */
interface ItemTouchHelperViewHolder {
    fun canMove(): Boolean
    fun onItemSelected()
    fun onItemClear()
}
