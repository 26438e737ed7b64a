/*
 * Scrolls a ScrollView to a child found by id, either to the child's top or so the child sits
 * vertically centred, and optionally only when the child's bottom lies below the viewport height.
 * The scroll runs in a posted callback, after layout, so the measured sizes it compares are set.
 */
package com.sellevex.bindingadapters

import android.view.View
import android.widget.ScrollView
import androidx.annotation.IdRes
import androidx.databinding.BindingAdapter
import com.sellevex.extensions.getValue

/**
 * Returns half of how much taller the parent is than the child. For example, 800 and 200 give 300,
 * while a child as tall as or taller than the parent gives 0.
 */
fun calculateDiffScrollCenterToView(parent: View, child: View): Int {
  val heightDifference = parent.measuredHeight - child.measuredHeight
  return if (heightDifference > 0) heightDifference / 2 else 0
}

@BindingAdapter(
    value = [
      "baselibrary:scrollToView",
      "baselibrary:scrollToViewCenter",
      "baselibrary:scrollToViewOnlyIfNotVisible"
    ],
    requireAll = false
)
fun scrollToView(
    view: ScrollView,
    @IdRes id: Int?,
    center: Boolean?,
    onlyIfNotVisible: Boolean?
) {
  if (id != null) {
    val childView = view.findViewById<View>(id)
    if (childView != null) {
      view.post {
        if (childView.bottom > view.measuredHeight || !onlyIfNotVisible.getValue()) {
          val heightDiff = if (center.getValue()) calculateDiffScrollCenterToView(view, childView) else 0
          val scrollViewChildrenTop = childView.top - heightDiff
          // Clamps the target so a centred child near the top never asks for a negative scroll.
          val top = if (scrollViewChildrenTop < 0) 0 else scrollViewChildrenTop
          view.scrollTo(0, top)
        }
      }
    }
  }
}
