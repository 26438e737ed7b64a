/*
 * Binding adapters for ImageView that start, stop and loop animated vector drawables, set the
 * image from a resource, Bitmap or Drawable, set content descriptions, and tint either the whole
 * view or a mutated copy of its drawable. The animation adapter that takes a resource id builds
 * the drawable and hands it to the Drawable overload, which clears old callbacks before
 * registering new ones. The adapters that take a tint color and a drawable resolve color and
 * drawable resources, then all end in setTintedDrawable.
 */
package com.sellevex.bindingadapters

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.drawable.Animatable2
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.ImageViewCompat
import androidx.databinding.BindingAdapter
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.sellevex.core.IntStringResource
import com.sellevex.extensions.clearAnimatedVectorDrawableCallbacks
import com.sellevex.extensions.getColorCompat
import com.sellevex.extensions.getValue
import com.sellevex.extensions.startVectorDrawableAnimation
import com.sellevex.extensions.stopAnimateVectorDrawable
import com.sellevex.views.CustomImageView
import java.lang.ref.WeakReference

/**
 * Starts or stops the drawable's animation depending on run. An end callback is registered only
 * when goneWhenFinish or repeat is true, and at the end goneWhenFinish wins over repeat, hiding
 * the view instead of restarting.
 */
fun ImageView.animateVectorDrawable(
    drawable: Drawable,
    run: Boolean?,
    repeat: Boolean?,
    goneWhenFinish: Boolean?
) {
    // A weak reference, so the callback kept by the drawable does not hold the view alive.
    val weakRef: WeakReference<ImageView> = WeakReference(this)
    // Clears callbacks from earlier calls so repeated bindings do not stack end handlers.
    drawable.clearAnimatedVectorDrawableCallbacks()
    if (run.getValue()) {
        when (drawable) {
            is AnimatedVectorDrawableCompat -> {
                if (goneWhenFinish.getValue() || repeat.getValue()) {
                    drawable.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                        override fun onAnimationEnd(animatedDrawable: Drawable) {
                            if (goneWhenFinish.getValue()) {
                                weakRef.get()?.run { visibility = View.GONE }
                            } else if (repeat.getValue()) {
                                animatedDrawable.startVectorDrawableAnimation()
                            }
                        }
                    })
                }
            }

            is AnimatedVectorDrawable -> {
                // The framework Animatable2 callback exists only from API 23; below that the
                // drawable still starts, but neither repeat nor hide-on-end is wired.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (goneWhenFinish.getValue() || repeat.getValue()) {
                        drawable.registerAnimationCallback(object : Animatable2.AnimationCallback() {
                            override fun onAnimationEnd(animatedDrawable: Drawable) {
                                if (goneWhenFinish.getValue()) {
                                    weakRef.get()?.run { visibility = View.GONE }
                                } else if (repeat.getValue()) {
                                    animatedDrawable.startVectorDrawableAnimation()
                                }
                            }
                        })
                    }
                }
            }
        }
        drawable.startVectorDrawableAnimation()
    } else {
        drawable.stopAnimateVectorDrawable()
    }
}

@BindingAdapter(
    value = ["baselibrary:animatedSrc", "baselibrary:runAnimatedSrc", "baselibrary:repeatAnimatedSrc", "baselibrary:goneWhenFinishAnimatedSrc"],
    requireAll = false
)
fun ImageView.animateVectorDrawable(
    src: Int?,
    run: Boolean?,
    repeat: Boolean?,
    goneWhenFinish: Boolean?
) {
    // With a resource id, the old drawable is stopped and stripped of callbacks before it is
    // replaced; if AnimatedVectorDrawableCompat.create returns null, nothing is set. Without an
    // id, the current drawable is animated as it is.
    if (src != null) {
        if (drawable != null) {
            drawable.stopAnimateVectorDrawable()
            drawable.clearAnimatedVectorDrawableCallbacks()
        }
        (AnimatedVectorDrawableCompat.create(context, src)
            ?.also {
                setImageDrawable(it)
                animateVectorDrawable(it, run, repeat, goneWhenFinish)
            })
    } else {
        if (drawable != null) {
            animateVectorDrawable(drawable, run, repeat, goneWhenFinish)
        }
    }
}

@BindingAdapter("app:srcCompat")
fun bindSrcCompat(imageView: ImageView, drawable: Drawable?) {
    imageView.setImageDrawable(drawable)
}

@BindingAdapter("baselibrary:conserveAspectRatio")
fun CustomImageView.setConserveAspectRatio(activate: Boolean?) {
    conserveRatio = activate.getValue()
}

@BindingAdapter("baselibrary:contentDescription")
fun ImageView.setContentDescriptionId(@StringRes descriptionId: Int) {
    // A resource id of 0 clears the description instead of looking up a string.
    contentDescription = if (descriptionId == 0) null else context.getString(descriptionId)
}

@BindingAdapter("baselibrary:contentDescription")
fun ImageView.setContentDescriptionId(description: IntStringResource) {
    contentDescription = description.getValue(context, "")
}

@BindingAdapter("android:src")
fun ImageView.setSrc(@DrawableRes resource: Int?) {
    if (resource != null) {
        setImageResource(resource)
    } else {
        setImageBitmap(null)
    }
}

@BindingAdapter(value = ["baselibrary:srcObject"])
fun ImageView.setSrc(resource: Any?) {
    // Chooses the setter by runtime type; any other type, including null, clears the image.
    when (resource) {
        is Bitmap -> setImageBitmap(resource)
        is Drawable -> setImageDrawable(resource)
        is Int -> setImageResource(resource)
        else -> setImageBitmap(null)
    }
}

@BindingAdapter("baselibrary:tintColorCompat")
fun ImageView.setTintedCompat(@ColorInt color: Int?) {
    val colorStateList = if (color != null) {
        ColorStateList.valueOf(color)
    } else {
        null // Remove tint
    }
    ImageViewCompat.setImageTintList(this, colorStateList)
}

@BindingAdapter("baselibrary:tintColorResIdCompat")
fun ImageView.setTintedCompatRes(@ColorRes colorResId: Int?) {
    setTintedCompat(getColorCompat(context, colorResId))
}

@BindingAdapter(
    value = [
        "baselibrary:tintColor",
        "baselibrary:srcDrawable"
    ],
    requireAll = true
)
fun ImageView.setTintedDrawable(@ColorInt color: Int?, drawable: Drawable?) {
    if (color != null && drawable != null) {
        // mutate keeps the tint from spreading to other users of the same drawable state, and wrap
        // lets DrawableCompat tinting work on older APIs.
        val wrappedDrawable: Drawable = DrawableCompat.wrap(drawable.mutate())
        DrawableCompat.setTint(wrappedDrawable, color)
        setImageDrawable(wrappedDrawable)
    } else {
        // Without a color the drawable is shown untinted; a null drawable clears the image.
        setImageDrawable(drawable)
    }
}

@BindingAdapter(
    value = [
        "baselibrary:tintColor",
        "baselibrary:srcDrawableResId"
    ],
    requireAll = true
)
fun ImageView.setTintedDrawableResId(@ColorInt color: Int?, @DrawableRes drawableResId: Int?) {
    // A null resource id gives a null drawable, which setTintedDrawable shows as no image.
    setTintedDrawable(color, drawableResId?.let { ContextCompat.getDrawable(context, it) })
}

@BindingAdapter(
    value = [
        "baselibrary:tintColorResId",
        "baselibrary:srcDrawable"
    ],
    requireAll = true
)
fun ImageView.setTintedResIdDrawable(@ColorRes colorResId: Int?, drawable: Drawable?) {
    // The color resource is turned into a color int by getColorCompat, then the same wrap-and-tint
    // path is used.
    setTintedDrawable(getColorCompat(context, colorResId), drawable)
}

@BindingAdapter(
    value = [
        "baselibrary:tintColorResId",
        "baselibrary:srcDrawableResId"
    ],
    requireAll = true
)
fun ImageView.setTintedResIdDrawableResId(
    @ColorRes colorResId: Int?,
    @DrawableRes drawableResId: Int?
) {
    setTintedDrawableResId(getColorCompat(context, colorResId), drawableResId)
}
