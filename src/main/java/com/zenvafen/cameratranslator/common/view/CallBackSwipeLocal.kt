/*
 * Base for the swipe handlers. It picks the shadow drawable by direction, reads sizes from
 * dimension resources and passes white as the colour resource to CallbackSwipe.
 */
package com.zenvafen.cameratranslator.common.view

import android.content.Context
import androidx.recyclerview.widget.ItemTouchHelper
import com.sellevex.recyclerview.touch.CallbackSwipe
import com.zenvafen.cameratranslator.common.R

/**
 * Only LEFT gets the left shadow; any other direction, including RIGHT, gets the right one.
 */
private fun getShadowRes(directionSwipe: Int) =
    if (directionSwipe == ItemTouchHelper.LEFT) R.drawable.app_icon_swipe_shadow_left
    else R.drawable.app_icon_swipe_shadow_right

abstract class CallBackSwipeLocal(
    context: Context,
    directionSwipe: Int,
    drawableIconRes: Int?,
    drawableBackgroundRes: Int?,
    onSwipe: (position: Int) -> Unit
) : CallbackSwipe(
    context,
    directionSwipe,
    drawableIconRes,
    drawableBackgroundRes,
    getShadowRes(directionSwipe),
    context.resources.getDimension(R.dimen.swipe_icon_size).toInt(),
    context.resources.getDimension(R.dimen.swipe_icon_margin_horizontal).toInt(),
    context.resources.getDimension(R.dimen.swipe_shadow_size).toInt(),
    R.color.white,
    onSwipe
)
