/*
 * The root OCR exception; its four constructors mirror those of Exception, so every subtype can
 * carry a message, a cause, or both.
 */
package com.sellevex.ocr.core.exception

/**
 * Base of every OCR error; the provider exceptions and the empty/key/not-supported cases extend it.
 */
open class OCRException : Exception {

    constructor() : super()
    constructor(message: String) : super(message)
    constructor(message: String, cause: Throwable) : super(message, cause)
    constructor(cause: Throwable) : super(cause)

}
