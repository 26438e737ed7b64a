/*
 * Shows and hides views with animations: visibility switches driven by a given Animation or an
 * Event flag, height expand and collapse, and vertical slides through translationY. Each helper
 * builds or reuses an Animation and starts it on the view, then applies the final visibility in
 * the last frame or in the end callback, so the view stays visible while it moves. The expand and
 * show helpers first measure the view at its parent's exact width with unbounded height to learn
 * its natural height, which needs a View parent. Non-instant durations grow with the view's
 * height.
 */
package com.sellevex.extensions

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

import com.sellevex.core.type.Event

/**
 * Forces the view visible so the animation can be seen, then applies the requested visibility when
 * it ends; this replaces any listener already set on this animation object.
 */
fun View.setVisibilityAnimation(animationLoaded: Animation, visibilityView: Int) {
    animationLoaded.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(arg0: Animation) {}
        override fun onAnimationRepeat(arg0: Animation) {}
        override fun onAnimationEnd(arg0: Animation) {
            visibility = visibilityView
        }
    })
    visibility = View.VISIBLE
    startAnimation(animationLoaded)
}



/**
 * A null event means hidden; the change is instant when the event is null or consume() returns
 * false.
 */
fun View.setVisibilityAnimation(
    visibleEvent: Event<Boolean>?,
    animationIn: Animation?,
    animationOut: Animation?
) {
    setVisibilityAnimation(
        if(visibleEvent != null) visibleEvent.element else false,

        visibleEvent != null && !visibleEvent.consume(),
        animationIn,
        animationOut
    )
}

fun View.setVisibilityAnimation(
    visible: Boolean,
    instant: Boolean,
    animationIn: Animation?,
    animationOut: Animation?
) {
    // Cancels any animation still running on the view before the new state is applied.
    clearAnimation()
    val destinationVisibility = if(visible) View.VISIBLE else View.GONE
    val animation = if (visible) animationIn else animationOut
    if(animation == null || instant){
        visibility = destinationVisibility
    }
    animation?.let {
        if (instant) {
            // An instant change still runs the animation, with zero duration, so its end callback
            // sets the final visibility.
            it.duration = 0
        }
        setVisibilityAnimation(it, destinationVisibility)
    }
}

fun View.expand(instant:Boolean = false) {
    this.visibility = View.GONE
    val parent = this.parent as View
    this.measure(
        View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    val targetHeight = this.measuredHeight

    if(instant){
        this.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        this.visibility = View.VISIBLE
    }
    else {
        // Non-instant expansion starts from a 1 px height, and the animation is posted to start on
        // a later pass of the UI thread's queue.
        this.layoutParams.height = 1

        this.post {
            val a = object : Animation() {
                override fun willChangeBounds(): Boolean {
                    return true
                }

                override fun applyTransformation(
                    interpolatedTime: Float,
                    t: Transformation
                ) {
                    // Height grows linearly, e.g. 150 px at t=0.5 for a 300 px target; the last
                    // frame sets WRAP_CONTENT so later content changes can still resize the view.
                    this@expand.layoutParams.height = if (interpolatedTime == 1f)
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    else
                        (targetHeight * interpolatedTime).toInt()
                    this@expand.requestLayout()

                    // The view stays hidden until the interpolated height is above zero.
                    if (this@expand.layoutParams.height > 0)
                        this@expand.visibility = View.VISIBLE
                }
            }

            // Expansion speed of 1dp/ms
            if (instant)
                a.duration = 1L
            else
                a.duration = (targetHeight / this.context.resources.displayMetrics.density).toLong()
            // Runs at one millisecond per dp of height, e.g. 300 px at density 3 gives 100 ms.
            this.startAnimation(a)
        }
    }
}

fun View.collapse(instant: Boolean = false) {
    if(instant){
        this.visibility = View.GONE
    }
    // Shrinks from the last measured height, not from the current layout params.
    val initialHeight = this.measuredHeight

    val a = object : Animation() {
        override fun willChangeBounds(): Boolean {
            return true
        }

        override fun applyTransformation(
            interpolatedTime: Float,
            t: Transformation
        ) {
            // Frames before the last shrink the height linearly, e.g. 200 px at t=0.25 gives 150
            // px; the last frame hides the view instead of setting a height.
            if (interpolatedTime == 1f) {
                this@collapse.visibility = View.GONE
            } else {
                // In instant mode the view stays GONE during the frames instead of being shown
                // again.
                if(!instant){
                    this@collapse.visibility = View.VISIBLE
                }
                this@collapse.layoutParams.height =
                    initialHeight - (initialHeight * interpolatedTime).toInt()
                this@collapse.requestLayout()
            }
        }
    }

    // Collapse speed of 1dp/ms
    if(instant)
        a.duration = 1L
    else
        a.duration = (initialHeight / this.context.resources.displayMetrics.density).toLong()
    // Non-instant duration is one millisecond per dp of the starting height; instant mode runs for
    // 1 ms.
    this.startAnimation(a)
}

fun View.showFromBottom(instant: Boolean = false, velocityMultiplication: Float = 1f) {
    showWithVerticalAnimation(instant, velocityMultiplication, false)
}

fun View.hideToBottom(instant: Boolean = false, velocityMultiplication: Float = 1f) {
    hideWithVerticalAnimation(instant, velocityMultiplication, false)
}

fun View.showWithVerticalAnimation(instant: Boolean = false, velocityMultiplication: Float = 1f, fromUp: Boolean) {
    this.visibility = View.GONE
    val parent = this.parent as View
    this.measure(
        View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    if(instant){
        this.visibility = View.VISIBLE
        this.translationY = 0f
    }
    else {
        // Starts one full height below its rest position, before the first frame runs.
        this.translationY = this.measuredHeight.toFloat()
        val a = object : Animation() {
            override fun willChangeBounds(): Boolean {
                return true
            }

            override fun applyTransformation(
                interpolatedTime: Float,
                t: Transformation
            ) {
                val direction  = if(fromUp) -1 else 1
                // The offset shrinks from the full height to zero, e.g. 100 px at t=0.5 for a 200
                // px view, negated when fromUp so the view comes in from above; the last frame
                // snaps to 0.
                this@showWithVerticalAnimation.translationY =
                    if (interpolatedTime == 1f)
                        0f
                    else
                        0f + (this@showWithVerticalAnimation.measuredHeight -
                                this@showWithVerticalAnimation.measuredHeight * interpolatedTime) * direction
                this@showWithVerticalAnimation.requestLayout()

                if (interpolatedTime > 0)
                    this@showWithVerticalAnimation.visibility = View.VISIBLE
            }
        }

        // Expansion speed of 1dp/ms
        if (instant)
            a.duration = 1L
        else
            a.duration =
                (measuredHeight.toDp() * velocityMultiplication).toLong()
        // The duration scales linearly with velocityMultiplication, so values above 1 make the
        // slide slower.
        this.startAnimation(a)
    }
}

fun View.hideWithVerticalAnimation(instant: Boolean = false, velocityMultiplication: Float = 1f, toUp: Boolean) {
    if(instant){
        this.visibility = View.GONE
    }
    val targetY = this.measuredHeight

    val a = object : Animation() {
        override fun willChangeBounds(): Boolean {
            return true
        }

        override fun applyTransformation(
            interpolatedTime: Float,
            t: Transformation
        ) {
            if (interpolatedTime == 1f) {
                this@hideWithVerticalAnimation.visibility = View.GONE
            } else {
                this@hideWithVerticalAnimation.visibility = View.VISIBLE
                val direction  = if(toUp) -1 else 1
                // The offset grows from 0 to the full height, e.g. 50 px at t=0.25 for a 200 px
                // view, negated when toUp; the last frame hides the view instead.
                this@hideWithVerticalAnimation.translationY = targetY * interpolatedTime * direction
                this@hideWithVerticalAnimation.requestLayout()
            }
        }
    }

    // Collapse speed of 1dp/ms
    if(instant)
        a.duration = 1L
    else
        a.duration =
            (measuredHeight.toDp() * velocityMultiplication).toLong()
    this.startAnimation(a)
}
