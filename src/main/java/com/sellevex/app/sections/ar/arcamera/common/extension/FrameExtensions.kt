/*
 * Wraps ARCore's camera image acquisition so that any exception, such as an image not yet
 * available, is logged and turned into null.
 */
package com.sellevex.app.sections.ar.arcamera.common.extension

import android.media.Image

import com.google.ar.core.Frame

import timber.log.Timber

/**
 * The frame's camera image, or null when ARCore has none to give yet.
 */
fun Frame.tryAcquireCameraImage(): Image? =
    try {
        acquireCameraImage()
    } catch (e: Exception) {
        Timber.e(e, "Camera image not available")
        null
    }
