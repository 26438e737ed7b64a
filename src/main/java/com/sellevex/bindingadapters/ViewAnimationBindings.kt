/*
 * Data-binding adapters that animate a View's rotation, visibility, bottom slide and
 * expand/collapse. Animations can be given as Animation objects or as resource ids, and
 * checkAnimation prefers the object. Rotation goes through rotateViewDuration, which turns the
 * view by the difference to the target angle. The Event<Boolean> adapters read isConsumed before
 * consuming the event. A missing or already consumed event then passes true into the same flag
 * that the Boolean overload fills from its instant attribute.
 */
package com.sellevex.bindingadapters

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.annotation.AnimRes
import androidx.databinding.BindingAdapter
import com.sellevex.core.type.Event
import com.sellevex.core.type.EventEmpty
import com.sellevex.extensions.collapse
import com.sellevex.extensions.expand
import com.sellevex.extensions.hideToBottom
import com.sellevex.extensions.setVisibilityAnimation
import com.sellevex.extensions.showFromBottom

private fun checkAnimation(
    context: Context,
    animation: Animation?,
    @AnimRes animationId: Int?
) =
  animation ?: animationId?.let {
    AnimationUtils.loadAnimation(context, it)
  }

@BindingAdapter(
    value = [
      "baselibrary:rotateAnimation",
      "baselibrary:rotateAnimationCanRevert",
      "baselibrary:rotateAnimationDuration",
      "baselibrary:rotateAnimationDegrees"
    ],
    requireAll = false
)
fun rotateView(
    view: View,
    rotateEventEmpty: EventEmpty?,
    rotateEvent: Event<Boolean>?,
    duration: Long?,
    degrees: Float?
) {
  // When unbound, the duration and angle fall back to integer resources.
  val timeDuration = duration ?: view.context.resources.getInteger(R.integer.base_library_binding_adapters_default_time_animation).toLong()
  val degreesRotation = degrees ?: view.context.resources.getInteger(R.integer.base_library_binding_adapters_default_degress_rotation).toFloat()
  if (rotateEventEmpty != null) {
    // An EventEmpty takes precedence over rotateEvent. Resetting rotation to 0 first makes it
    // always animate from 0 to degreesRotation.
    rotateEventEmpty.consume {
      view.rotation = 0f
      view.rotateViewDuration(true, duration ?: timeDuration, degreesRotation)
    }
  } else {
    // The second observer applies the rotation without animation
    rotateEvent?.consume(
        nullObserver = {
          view.rotateViewDuration(it, duration ?: timeDuration, degreesRotation)
        },
        emptyObserver = {
          view.rotateViewDuration(it, 0L, degreesRotation)
        }
    )
  }
}

private fun View.rotateViewDuration(rotate: Boolean, duration: Long = 0L, rotationView: Float) {
  // Clears any Animation set on the view before the property animation starts.
  clearAnimation()
  // rotationBy takes a delta, so true aims at rotationView and false aims at 0. For example, at 30
  // degrees with rotationView 180, true rotates by 150 and false by -30.
  val rotationIncrement = when {
    rotate -> rotationView - rotation
    else -> -rotation
  }
  animate()
      .rotationBy(rotationIncrement)
      .setDuration(duration)
      .start()
}

@BindingAdapter(
    value = [
      "baselibrary:visibilityAnimationState",
      "baselibrary:visibilityAnimationIn",
      "baselibrary:visibilityAnimationOut",
      "baselibrary:visibilityAnimationInId",
      "baselibrary:visibilityAnimationOutId"
    ],
    requireAll = false
)
fun setVisibilityAnimation(
    view: View,
    visibleEvent: Event<Boolean>?,
    animationIn: Animation?,
    animationOut: Animation?,
    @AnimRes animationInId: Int?,
    @AnimRes animationOutInId: Int?
) {
  view.setVisibilityAnimation(
      visibleEvent,
      checkAnimation(view.context, animationIn, animationInId),
      checkAnimation(view.context, animationOut, animationOutInId)
  )
}

@BindingAdapter(
    value = [
      "baselibrary:visibilityAnimationState",
      "baselibrary:visibilityAnimationIn",
      "baselibrary:visibilityAnimationOut",
      "baselibrary:visibilityAnimationInId",
      "baselibrary:visibilityAnimationOutId"
    ],
    requireAll = false
)
fun setVisibilityAnimation(
    view: View,
    visible: Boolean?,
    animationIn: Animation?,
    animationOut: Animation?,
    @AnimRes animationInId: Int?,
    @AnimRes animationOutInId: Int?
) {
  // visible == true maps a null state to hidden.
  view.setVisibilityAnimation(
      visible == true,
      false,
      checkAnimation(view.context, animationIn, animationInId),
      checkAnimation(view.context, animationOut, animationOutInId)
  )
}

@BindingAdapter("baselibrary:visibilityAnimationToFromBottom")
fun setVisibilityAnimationToFromBottom(view: View, visibleEvent: Event<Boolean>?) {
  // This is read before consume() so it reflects the event's state before this binding. A null
  // event counts as consumed.
  val wasNullOrWasConsumed = visibleEvent?.isConsumed ?: true
  visibleEvent?.consume()
  // A null event or a false element hides the view.
  when (visibleEvent?.element) {
    true -> view.showFromBottom(wasNullOrWasConsumed)
    else -> view.hideToBottom(wasNullOrWasConsumed)
  }
}

@BindingAdapter(
    value = [
      "baselibrary:visibilityAnimationToFromBottom",
      "baselibrary:visibilityAnimationToFromBottomInstant"
    ],
    requireAll = false
)
fun setVisibilityAnimationToFromBottom(view: View, visible: Boolean?, instant: Boolean?) {
  when (visible) {
    // A null visible hides the view, and a null instant counts as false.
    true -> view.showFromBottom(instant == true)
    else -> view.hideToBottom(instant == true)
  }
}

@BindingAdapter("baselibrary:visibilityExpandCollapseAnimation")
fun setVisibilityExpandAnimation(view: View, visibleEvent: Event<Boolean>?) {
  // This follows the same read-then-consume order as the bottom adapter, choosing expand or
  // collapse.
  val wasNullOrWasConsumed = visibleEvent?.isConsumed ?: true
  visibleEvent?.consume()
  when (visibleEvent?.element) {
    true -> view.expand(wasNullOrWasConsumed)
    else -> view.collapse(wasNullOrWasConsumed)
  }
}
