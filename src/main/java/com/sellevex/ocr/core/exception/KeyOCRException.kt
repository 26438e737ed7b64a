/*
 * A distinct OCRException type, so callers can catch this case apart from the others.
 */
package com.sellevex.ocr.core.exception

class KeyOCRException : OCRException {

    constructor() : super()
    constructor(message: String) : super(message)
    constructor(message: String, cause: Throwable) : super(message, cause)
    constructor(cause: Throwable) : super(cause)

}
