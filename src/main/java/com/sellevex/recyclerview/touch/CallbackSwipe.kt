/*
 * Item touch callback that lets RecyclerView items be swiped away in one direction and paints what
 * lies behind them during the swipe. The optional drawables are loaded once from their resource
 * ids. On each frame, onChildDraw sets their bounds from the item's edges and the offset dX,
 * paints them, and leaves moving the item to the superclass. A finished swipe hands the adapter
 * position to onSwipe, which decides what becomes of the item.
 */
package com.sellevex.recyclerview.touch

import android.content.Context
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Swipe callback for one direction (ItemTouchHelper.LEFT or RIGHT): while an item is swiped it
 * draws the background, a shadow of shadowSize along the moving edge and the icon (iconSize,
 * iconMargin from the item's side, tinted with colorRes) in the uncovered space; a finished swipe
 * hands the adapter position to onSwipe. Items can't be dragged.
 */
open class CallbackSwipe(
    context: Context,
    private val directionSwipe: Int,
    drawableIconRes: Int?,
    drawableBackgroundRes: Int?,
    shadowRes: Int?,
    private val iconSize: Int,
    private val iconMargin: Int,
    private val shadowSize: Int,
    colorRes: Int,
    private val onSwipe: (position: Int) -> Unit
) : ItemTouchHelper.SimpleCallback(0, directionSwipe) {

    /**
     * mutate() gives the icon its own drawable state, so the tint doesn't reach other drawables
     * from the same resource.
     */
    private val icon: Drawable? = drawableIconRes?.let { ContextCompat.getDrawable(context, it)?.mutate() }
        ?.apply { colorFilter = PorterDuffColorFilter(ContextCompat.getColor(context, colorRes), PorterDuff.Mode.SRC_IN) }
    private val background: Drawable? = drawableBackgroundRes?.let { ContextCompat.getDrawable(context, it) }
    private val shadow: Drawable? = shadowRes?.let { ContextCompat.getDrawable(context, it) }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // adapterPosition is RecyclerView.NO_POSITION (-1) when the holder no longer maps to an
        // adapter item.
        onSwipe(viewHolder.adapterPosition)
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val item = viewHolder.itemView
        val offset = dX.toInt()
        // Paints nothing outside a swipe, or while the truncated offset is 0, as it is for dX 0.6.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && offset != 0) {
            val iconTop = item.top + (item.height - iconSize) / 2
            // Left swipes have a negative dX: right 1080 and dX -300 uncover 780..1080, and the
            // shadow starts at 780, by the item's moving edge.
            if (directionSwipe == ItemTouchHelper.LEFT) {
                background?.setBounds(item.right + offset, item.top, item.right, item.bottom)
                shadow?.setBounds(item.right + offset, item.top, item.right + offset + shadowSize, item.bottom)
                icon?.setBounds(item.right - iconMargin - iconSize, iconTop, item.right - iconMargin, iconTop + iconSize)
            } else {
                // Any direction but LEFT lands here, with a positive dX: left 0 and dX 300 uncover
                // 0..300, and the shadow ends at 300.
                background?.setBounds(item.left, item.top, item.left + offset, item.bottom)
                shadow?.setBounds(item.left + offset - shadowSize, item.top, item.left + offset, item.bottom)
                icon?.setBounds(item.left + iconMargin, iconTop, item.left + iconMargin + iconSize, iconTop + iconSize)
            }
            background?.draw(c)
            // The icon shows only once it is wholly uncovered: margin 16 and size 48 need more
            // than 64 pixels.
            if (Math.abs(offset) > iconMargin + iconSize) icon?.draw(c)
            shadow?.draw(c)
        }
        // Runs after the painting, so the superclass moves the item view over what was drawn.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }
}
