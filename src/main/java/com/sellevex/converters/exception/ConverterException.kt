/*
 * Exception type for conversion failures, with the four standard Throwable constructor forms.
 */
package com.sellevex.converters.exception

class ConverterException: Exception {

    constructor() : super()

    constructor(message: String) : super(message)

    constructor(message: String, cause: Throwable) : super(message, cause)

    constructor(cause: Throwable) : super(cause)

}
