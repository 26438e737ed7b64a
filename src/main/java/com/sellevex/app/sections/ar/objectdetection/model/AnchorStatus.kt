/*
 * Models an anchor's state as a sealed hierarchy: loading (scanning or translating), success,
 * nothing found, or a failure that may carry an exception. Companion helpers classify a status for
 * callers.
 */
package com.sellevex.app.sections.ar.objectdetection.model

import kotlin.jvm.JvmStatic

sealed class AnchorStatus {

    companion object {
        @JvmStatic
        fun isRemovable(status: AnchorStatus): Boolean {
            // Failures and empty results count as removable. Loading and success do not.
            return isFail(status) || status is NothingFound
        }

        @JvmStatic
        fun isFail(status: AnchorStatus): Boolean {
            return status is Fail
        }

        @JvmStatic
        fun isLoading(status: AnchorStatus): Boolean {
            return status is Loading
        }
    }

    sealed class Loading : AnchorStatus() {
        object Scanning : Loading()
        object Translating : Loading()
    }

    object SuccessFull : AnchorStatus()
    object NothingFound : AnchorStatus()
    sealed class Fail : AnchorStatus() {
        class TranslationFail(val ex: Exception? = null) : Fail()
        class RecognitionFail(val ex: Exception? = null) : Fail()
    }

}
