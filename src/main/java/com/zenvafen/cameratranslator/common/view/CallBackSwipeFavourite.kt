/*
 * Swipe-right handler that shows the empty favourite icon and its background, then calls onSwipe
 * with the swiped position.
 */
package com.zenvafen.cameratranslator.common.view

import android.content.Context
import androidx.recyclerview.widget.ItemTouchHelper
import com.zenvafen.cameratranslator.common.R

class CallBackSwipeFavourite(
    context: Context,
    onSwipe: (position: Int) -> Unit
) : CallBackSwipeLocal(
    context,
    ItemTouchHelper.RIGHT,
    R.drawable.app_icon_fav_empty,
    R.drawable.app_icon_swipe_fav_background,
    onSwipe
)
