/*
 * Extension functions that stop, start or clear animation callbacks on a drawable only when it is
 * an animated vector drawable. The compat class is checked first, and the platform class only on
 * API 23 or later; any other drawable is left untouched.
 */
package com.sellevex.extensions

import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat

/**
 * Detiene la animación.
 */
fun Drawable.stopAnimateVectorDrawable() {
    if (this is AnimatedVectorDrawableCompat) {
        // Stopping only while running makes repeated calls harmless.
        if (isRunning) stop()
    } else {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (this is AnimatedVectorDrawable) {
                if (isRunning) stop()
            }
        }
    }
}

/**
 * Inicia la animación.
 */
fun Drawable.startVectorDrawableAnimation() {
    if (this is AnimatedVectorDrawableCompat) {
        // Skipping start when already running avoids restarting the animation midway.
        if (!isRunning) start()
    } else {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (this is AnimatedVectorDrawable) {
                if (!isRunning) start()
            }
        }
    }
}

/**
 * Limpia los callbacks de la animación.
 */
fun Drawable.clearAnimatedVectorDrawableCallbacks() {
    if (this is AnimatedVectorDrawableCompat) {
        clearAnimationCallbacks()
    } else {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (this is AnimatedVectorDrawable) {
                // The platform callback API needs API 23, which the enclosing version check
                // guarantees.
                clearAnimationCallbacks()
            }
        }
    }
}
