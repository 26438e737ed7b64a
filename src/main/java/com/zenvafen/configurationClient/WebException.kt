package com.zenvafen.configurationClient

/**
 * The configuration server answered with an HTTP error.
 */
class WebException(val code: Int, message: String) : Exception("$code $message")
