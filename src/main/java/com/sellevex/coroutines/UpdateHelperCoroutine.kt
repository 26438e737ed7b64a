/*
 * Turns UpdateHelper's callback-based update check into a suspend call that returns one Result
 * value.
 */
package com.sellevex.coroutines

import com.sellevex.core.UpdateHelper
import com.sellevex.core.exception.UpdateException
import com.sellevex.core.listener.UpdateListener
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * The update check of UpdateHelper as a suspending call.
 */
class UpdateHelperCoroutine(private val updateHelper: UpdateHelper) {

    /**
     * A failure comes back as Fail instead of being thrown, so callers can handle all three
     * outcomes in one when.
     */
    sealed class Result {
        object NeedUpdateImmediate : Result()
        object ContinueNormal : Result()
        class Fail(val exception: UpdateException) : Result()
    }

    /**
     * The coroutine stays suspended until UpdateHelper calls a listener method. It must call
     * exactly one of them, once, because resuming the same continuation twice throws
     * IllegalStateException.
     */
    suspend fun checkUpdate(): Result = suspendCoroutine { continuation ->
        updateHelper.checkUpdate(object : UpdateListener {
            override fun needUpdateImmediate() = continuation.resume(Result.NeedUpdateImmediate)
            override fun continueNormal() = continuation.resume(Result.ContinueNormal)
            override fun fail(exception: UpdateException) = continuation.resume(Result.Fail(exception))
        })
    }
}
