/*
 * Defines a Microsoft OCR error type under OCRException, with the four usual message and cause
 * constructors; processBitmap raises it when the service returns no regions.
 */
package com.sellevex.ocr.microsoft.exception

import com.sellevex.ocr.core.exception.OCRException

class MicrosoftOCRException : OCRException {

    constructor() : super()
    constructor(message: String) : super(message)
    constructor(message: String, cause: Throwable) : super(message, cause)
    constructor(cause: Throwable) : super(cause)

}
