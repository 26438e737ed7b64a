/*
 * Turns the future returned by build into a suspending call that resumes with the finished
 * renderable, or throws the build's error at the caller.
 */
package com.evlenex.thomas.sceneform.scene

import com.google.ar.sceneform.rendering.ViewRenderable

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Builds the renderable and waits for it without blocking the thread.
 */
suspend fun ViewRenderable.Builder.await(): ViewRenderable = suspendCancellableCoroutine { continuation ->
    val future = build()
    future.whenComplete { renderable, error ->
        if (error != null) {
            continuation.resumeWithException(error)
        } else {
            continuation.resume(renderable)
        }
    }
    // Cancelling the waiting coroutine also cancels the pending build future.
    continuation.invokeOnCancellation { future.cancel(true) }
}
