/*
 * Runs a callback once an active job completes, optionally cancelling the job first. A null or
 * inactive job runs the callback at once.
 */
package com.sellevex.extensions

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.job

fun Job?.cancelAndExecuteNext(next: () -> Unit) {
    when {
        this != null && isActive -> {
            job.cancel("new Job")
            job.invokeOnCompletion { next() }
        }
        else -> {
            next()
        }
    }
}

fun Job?.executeNext(next: () -> Unit) {
    if (this != null && isActive) job.invokeOnCompletion { next() }
    else next()
}
