/*
 * Data-binding adapters driven by layout attributes: bottom padding when no hardware menu key
 * exists, animated dot text, a floating popup menu toggled by events, a rating callback and a
 * progress indicator's visibility. The menu adapter keeps its open popup in the anchor's tag so
 * that a later hide event can dismiss it.
 */
package com.zenvafen.cameratranslator.common.helpers.bindings

import android.view.View
import android.view.ViewConfiguration
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import com.sellevex.baseui.adapters.ListAdapterWrapper
import com.sellevex.core.type.Event
import com.sellevex.extensions.getValue
import com.sellevex.extensions.setPaddingCustom
import com.sellevex.extensions.toPx
import com.sellevex.views.CustomPopupWindow
import com.zenvafen.cameratranslator.common.base.popup.adapter.MenuFloatAdapter
import com.zenvafen.cameratranslator.common.base.popup.adapter.model.ItemMenuFloat
import com.zenvafen.dialogs21.listeners.CustomDialogRateListener
import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar
import me.zhanghai.android.materialratingbar.MaterialRatingBar

/**
 * Binding to paddings virtual keys.
 */
@BindingAdapter("cameraTranslation:paddingVirtualKeys")
fun cameraPaddingVirtualKeys(anchor: View, apply: Boolean) {
    // Padding is added only when the device has no permanent menu key and apply is true; nothing
    // is reset otherwise.
    if (!ViewConfiguration.get(anchor.context).hasPermanentMenuKey() && apply) {
        anchor.setPaddingCustom(bottom = 35.toPx().toFloat())
    }
}

/**
 * Appends a dot for a passed step or a space otherwise, so the text always stays three characters
 * wide.
 */
private fun String.addDotStep(passed: Boolean): String {
    return if (passed) {
        "$this."
    } else {
        "$this "
    }
}

@BindingAdapter("commonApp:dotsAnimation")
fun dotAnimation(view: TextView, duration: Long?) {
    val animation = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
            // Splits each cycle into thirds. For example, interpolatedTime 0.5 gives time of about
            // 1.52, so the text is two dots and a space; past 0.66 all three dots show.
            val time = interpolatedTime / 0.33
            var string = "."
            string = string.addDotStep(time > 1)
            string = string.addDotStep(time > 2)
            view.text = string
        }

        override fun willChangeBounds() = false
    }
    animation.repeatMode = Animation.RESTART
    animation.repeatCount = Animation.INFINITE
    // A null duration falls back to 100 ms per cycle.
    animation.duration = duration ?: 100
    view.startAnimation(animation)
}

@BindingAdapter(requireAll = false, value = ["cameraTranslation:showMenu", "cameraTranslation:menu"])
fun openMenuFloat(anchor: View, eventMenu: Event<Boolean>?, menu: List<ItemMenuFloat>?) {
    // A true value with a non-null menu opens the popup; false, or a null menu, dismisses whatever
    // popup the anchor's tag holds.
    eventMenu?.consume({ show ->
        if (show && menu != null) {
            val popupWindow =
                CustomPopupWindow.getPlainListPopUpWindow(
                    anchor.context,
                    ListAdapterWrapper(MenuFloatAdapter().apply { setNewData(menu) }),
                    anchor
                )
            popupWindow.show()
            // The tag stores the popup for the hide branch, which dismisses it only if it is a
            // ListPopupWindow.
            anchor.tag = popupWindow
        } else {
            (anchor.tag as? ListPopupWindow)?.dismiss()
            // Clearing the tag makes a second hide do nothing.
            anchor.tag = null
        }
    })
}

@BindingAdapter("ratingListener")
fun setRatingListener(view: MaterialRatingBar, listener: CustomDialogRateListener) {
    view.onRatingBarChangeListener = RatingBar.OnRatingBarChangeListener { _: RatingBar?, rating: Float, fromUser: Boolean ->
        if (fromUser) {
            listener.onRate(rating)
        }
    }
}

@BindingAdapter("cameraTranslator:show")
fun setShow(view: DilatingDotsProgressBar, value: Boolean?) {
    // The same converted value drives both the visibility and the show or hide call, so the two
    // stay in step.
    view.isVisible = value.getValue()
    if (value.getValue()) view.showNow() else view.hideNow()
}
