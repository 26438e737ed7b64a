package com.sellevex.views

import android.content.Context
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ListAdapter
import androidx.appcompat.widget.ListPopupWindow

object CustomPopupWindow {

    fun getPlainListPopUpWindow(
        context: Context,
        adapter: ListAdapter,
        anchor: View,
        offsetX: Int = 0,
        offsetY: Int = 0,
        prefWidth: Int? = null,
    ): ListPopupWindow {
        return ListPopupWindow(context).apply {
            setAdapter(adapter)

            // With no preferred width, the popup is as wide as the widest item measured without
            // constraints.
            width = prefWidth ?: measureContentWith(context, adapter)
            height = ViewGroup.LayoutParams.WRAP_CONTENT

            isModal = true // allows backpress event to dismiss popup

            // Set the anchor view of this popup window. The popup window will display below this view by default.
            setAnchorView(anchor)

            // Set additional offset to the display coordinates of this popup window
            setHorizontalOffset(offsetX)
            setVerticalOffset(offsetY)

            // This will create the listView object
            listView
        }
    }

    /**
     * Returns 0 for an empty adapter. Each item is measured with UNSPECIFIED specs, so the result
     * is its natural width.
     */
    fun measureContentWith(context: Context, adapter: ListAdapter): Int {
        val mMeasureParent = FrameLayout(context)
        var maxWidth = 0
        var itemView: View? = null
        var itemType = 0
        val widthMeasureSpec: Int = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        val heightMeasureSpec: Int = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        val count = adapter.count
        for (i in 0 until count) {
            val positionType = adapter.getItemViewType(i)
            // A recycled view is reused only while the view type stays the same; a new type starts
            // with null so the adapter inflates a matching view.
            if (positionType != itemType) {
                itemType = positionType
                itemView = null
            }
            // The FrameLayout is only a parent for inflation; it is never attached to a window.
            itemView = adapter.getView(i, itemView, mMeasureParent)
            itemView!!.measure(widthMeasureSpec, heightMeasureSpec)
            val itemWidth = itemView.measuredWidth
            if (itemWidth > maxWidth) {
                maxWidth = itemWidth
            }
        }

        return maxWidth
    }
}
