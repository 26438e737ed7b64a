/*
 * Data-binding adapters that play a swap animation on a language label when an event arrives. Each
 * adapter runs its work inside the event's consume block. It cancels any running animation, then
 * fades the view out toward one side. When the fade-out ends, it attaches a fade-in from the other
 * side. Only the left adapter reports the end to a listener. VMLanguageSelector uses that report
 * to swap the languages while the view is hidden.
 */
package com.sellevex.common.components.languageselector

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.databinding.BindingAdapter
import com.sellevex.common.components.R
import com.sellevex.core.type.EventEmpty
import com.sellevex.listeners.BooleanChangeListener

/**
 * With requireAll false, either attribute may be missing and arrives as null, so the animation
 * still runs without a listener.
 */
@BindingAdapter(value = ["languageSelector:swapAnimationLeft", "languageSelector:swapAnimationLeftListenerEnd"], requireAll = false)
fun setAnimationLeft(view: View, event: EventEmpty?, endListener: BooleanChangeListener?) {
    event?.consume {
        val animFadeOutLeftToRight = AnimationUtils.loadAnimation(view.context, R.anim.fade_out_move_right)
        animFadeOutLeftToRight.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                val animFadeInRightToLeft = AnimationUtils.loadAnimation(view.context, R.anim.fade_in_move_left)
                // The fade-in is attached only after the fade-out finishes, so the label appears
                // to leave and re-enter from the opposite side.
                view.animation = animFadeInRightToLeft
                // Fires after the fade-out, so any value change the listener makes lands between
                // the two animations.
                endListener?.onNewValue(true)
            }

            override fun onAnimationRepeat(animation: Animation) {

            }

        })

        view.apply {
            // Cancels an unfinished animation so a repeated swap starts cleanly from the fade-out.
            clearAnimation()
            startAnimation(animFadeOutLeftToRight)
        }

    }
}

/**
 * Mirror of setAnimationLeft with reversed directions and no end listener.
 */
@BindingAdapter("languageSelector:swapAnimationRight")
fun setAnimationRight(view: View, event: EventEmpty?) {
    event?.consume {
        val animFadeOutRightToLeft = AnimationUtils.loadAnimation(view.context, R.anim.fade_out_move_left)
        animFadeOutRightToLeft.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                val animFadeInLeftToRight = AnimationUtils.loadAnimation(view.context, R.anim.fade_in_move_right)
                view.animation = animFadeInLeftToRight
            }

            override fun onAnimationRepeat(animation: Animation) {

            }

        })

        view.apply {
            clearAnimation()
            startAnimation(animFadeOutRightToLeft)
        }

    }
}
