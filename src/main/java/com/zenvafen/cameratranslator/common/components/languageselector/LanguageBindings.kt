/*
 * Data-binding adapters that play a swap animation on a language selector view when an EventEmpty
 * is bound. The work happens inside the event's consume block, and a null event does nothing. The
 * view fades out in one direction. When that animation ends, the matching fade-in in the opposite
 * direction is set as the view's animation. Only the left variant tells its end listener, with
 * true, once the fade-out has finished.
 */
package com.zenvafen.cameratranslator.common.components.languageselector

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.databinding.BindingAdapter
import com.sellevex.core.type.EventEmpty
import com.sellevex.listeners.BooleanChangeListener
import com.sellevex.translateconnect.R

/**
 * requireAll is false, so this runs when either attribute is bound. The missing one arrives as
 * null.
 */
@BindingAdapter(value = ["languageSelector:swapAnimationLeft", "languageSelector:swapAnimationLeftListenerEnd"], requireAll = false)
fun setAnimationLeft(view: View, event: EventEmpty?, endListener: BooleanChangeListener?) {
    event?.apply {
        consume {
            val anim: Animation = AnimationUtils.loadAnimation(view.context, R.anim.fade_out_move_right)
            anim.setAnimationListener(object: Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation) {
                    // NOT IMPLEMENTED
                }

                // endListener is called only after the fade-in has been set on the view, and it is
                // skipped when it is null.
                override fun onAnimationEnd(animation: Animation) {
                    val anim_inverse = AnimationUtils.loadAnimation(view.context, R.anim.fade_in_move_left)
                    view.animation = anim_inverse
                    endListener?.onNewValue(true)
                }

                override fun onAnimationStart(animation: Animation) {
                    // NOT IMPLEMENTED
                }

            })
            // Any animation still running is cleared first, so a new swap does not stack on an
            // unfinished one.
            view.clearAnimation()
            view.startAnimation(anim)
        }
    }
}

/**
 * Same steps as the left adapter, with the directions reversed and no end listener.
 */
@BindingAdapter("languageSelector:cameraSwapAnimationRight")
fun setCameraAnimationRight(view: View, event: EventEmpty?) {
    event?.apply {
        consume {
            val anim: Animation = AnimationUtils.loadAnimation(view.context, R.anim.fade_out_move_left)
            anim.setAnimationListener(object: Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation) {
                    // NOT IMPLEMENTED
                }

                override fun onAnimationEnd(animation: Animation) {
                    val anim_inverse = AnimationUtils.loadAnimation(view.context, R.anim.fade_in_move_right)
                    view.animation = anim_inverse
                }

                override fun onAnimationStart(animation: Animation) {
                    // NOT IMPLEMENTED
                }

            })
            view.clearAnimation()
            view.startAnimation(anim)
        }
    }
}
