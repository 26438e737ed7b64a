package com.sellevex.ocr.google.cloud.exception

import com.sellevex.ocr.core.exception.OCRException

/**
 * An error of the Cloud Vision call itself (no answer, empty answer, bad status).
 */
open class GoogleCloudOCRException : OCRException {

    constructor() : super()
    constructor(message: String) : super(message)
    constructor(message: String, cause: Throwable) : super(message, cause)
    constructor(cause: Throwable) : super(cause)

}
