/*
 * Converts a GoogleCloudOCRException into a GoogleOCRException, choosing among four constructors
 * by which of message and cause are non-null, so both carry over and absent ones stay absent.
 */
@file:JvmName("GoogleOCRExceptionKt")

package com.sellevex.ocr.google.exception

import com.sellevex.ocr.google.cloud.exception.GoogleCloudOCRException

fun GoogleCloudOCRException.toGoogleOCRException(): GoogleOCRException {
    val message = message
    val cause = cause
    return if (cause != null) {
        if (message != null) {
            GoogleOCRException(message, cause)
        } else {
            GoogleOCRException(cause)
        }
    } else {
        if (message != null) {
            GoogleOCRException(message)
        } else {
            GoogleOCRException()
        }
    }
}
