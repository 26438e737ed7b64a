/*
 * Installs a global RxJava handler for errors that no subscriber can receive. An
 * UndeliverableException wrapper is removed first. IO and interruption errors are then dropped,
 * and NullPointer, IllegalArgument and IllegalState errors go to the current thread's uncaught
 * handler. Anything else is logged as a Timber warning.
 */
package com.zenvafen.cameratranslator.helpers.rx

import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import java.io.IOException
import timber.log.Timber

object RxHelper {

    fun init() {
        RxJavaPlugins.setErrorHandler { t ->
            var e = t
            if (e is UndeliverableException) {
                // Only the cause is classified, so an UndeliverableException wrapping an
                // IOException is dropped; with no cause the wrapper itself is kept.
                e = e.cause ?: e
            }
            if (e is IOException) {
                return@setErrorHandler
            }
            if (e is InterruptedException) {
                return@setErrorHandler
            }
            if ((e is NullPointerException) || (e is IllegalArgumentException)) {
                Thread.currentThread().uncaughtExceptionHandler!!
                    .uncaughtException(Thread.currentThread(), e)
                return@setErrorHandler
            }
            if (e is IllegalStateException) {
                Thread.currentThread().uncaughtExceptionHandler!!
                    .uncaughtException(Thread.currentThread(), e)
                return@setErrorHandler
            }
            Timber.w(e, "Undeliverable exception received, not sure what to do")
        }
    }

}
