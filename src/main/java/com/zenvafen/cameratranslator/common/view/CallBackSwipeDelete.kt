/*
 * Swipe-left handler that shows the remove icon and background, then calls onSwipe with the swiped
 * position.
 */
package com.zenvafen.cameratranslator.common.view

import android.content.Context
import androidx.recyclerview.widget.ItemTouchHelper
import com.zenvafen.cameratranslator.common.R

class CallBackSwipeDelete(
    context: Context,
    onSwipe: (position: Int) -> Unit
) : CallBackSwipeLocal(
    context,
    ItemTouchHelper.LEFT,
    R.drawable.app_icon_swipe_remove,
    R.drawable.app_icon_swipe_remove_background,
    onSwipe
)
