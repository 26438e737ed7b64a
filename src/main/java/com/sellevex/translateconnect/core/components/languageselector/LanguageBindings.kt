/*
 * Data-binding adapters that play a swap animation on a language selector view when an event
 * arrives. Each adapter runs its work inside event.consume, so a null event does nothing. It fades
 * the view out with a sideways move, then its end listener sets the opposite fade-in on the view.
 * Only the left adapter also reports completion.
 */
package com.sellevex.translateconnect.core.components.languageselector

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.databinding.BindingAdapter

import com.sellevex.core.type.EventEmpty
import com.sellevex.listeners.BooleanChangeListener
import com.sellevex.translateconnect.R

/**
 * requireAll = false lets either attribute be bound alone; a missing one arrives as null.
 */
@BindingAdapter(
    value = ["languageSelector:swapAnimationLeft", "languageSelector:swapAnimationLeftListenerEnd"],
    requireAll = false)
fun setAnimationLeft(view: View, event: EventEmpty?, endListener: BooleanChangeListener?) {
    event?.consume {
        val animation = AnimationUtils.loadAnimation(view.context, R.anim.fade_out_move_right)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                val fadeInAnimation = AnimationUtils.loadAnimation(view.context, R.anim.fade_in_move_left)
                view.animation = fadeInAnimation
                // Sent once the fade-out ends, right as the fade-in is set, not after the fade-in
                // finishes.
                endListener?.onNewValue(true)
            }

            override fun onAnimationStart(animation: Animation) {}
        })
        // Stops any animation still on the view, so a repeated swap restarts from the fade-out.
        view.clearAnimation()
        view.startAnimation(animation)
    }
}

@BindingAdapter("languageSelector:swapAnimationRight")
fun setAnimationRight(view: View, event: EventEmpty?) {
    event?.consume {
        val animation = AnimationUtils.loadAnimation(view.context, R.anim.fade_out_move_left)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                val fadeInAnimation = AnimationUtils.loadAnimation(view.context, R.anim.fade_in_move_right)
                view.animation = fadeInAnimation
            }

            override fun onAnimationStart(animation: Animation) {}
        })
        view.clearAnimation()
        view.startAnimation(animation)
    }
}
