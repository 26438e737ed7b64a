/*
 * Defines a Google OCR error type that is itself a GoogleCloudOCRException, with the four usual
 * message and cause constructors.
 */
package com.sellevex.ocr.google.exception

import com.sellevex.ocr.google.cloud.exception.GoogleCloudOCRException

class GoogleOCRException : GoogleCloudOCRException {

    constructor() : super()
    constructor(message: String) : super(message)
    constructor(message: String, cause: Throwable) : super(message, cause)
    constructor(cause: Throwable) : super(cause)

}
