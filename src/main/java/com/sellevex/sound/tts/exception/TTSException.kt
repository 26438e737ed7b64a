/*
 * Exception carrying an integer error code that callers read through the companion helpers, which
 * accept any Throwable. Only the (message, type) constructor sets a code.
 */
package com.sellevex.sound.tts.exception

class TTSException : Exception {

    /**
     * Stays 0, equal to ERROR_TTS_GENERIC, for every constructor except (message, type).
     */
    var errorType:Int = 0

    constructor() : super()

    constructor(message:String):super(message)

    constructor(message:String, type:Int):super(message){
        errorType = type
    }

    constructor(message:String, cause:Throwable):super(message, cause)

    constructor(cause:Throwable):super(cause)

    companion object {
        const val ERROR_NOT_TTS_CONTROLATED = -1
        const val ERROR_TTS_GENERIC = 0
        const val ERROR_TTS_LANGUAGE_NOT_SUPPORTED_HMS = 1
        const val ERROR_TTS_FAIL_HMS = 2
        const val ERROR_TTS_CANT_USE_HMS = 3
        const val ERROR_TTS_LANGUAGE_NOT_SUPPORTED = 4

        @JvmStatic
        fun getTTSCodeError(e: Throwable):Int {
            // Any other Throwable yields ERROR_NOT_TTS_CONTROLATED (-1).
            return (e as? TTSException)?.errorType ?: ERROR_NOT_TTS_CONTROLATED
        }

        @JvmStatic
        fun isTTSException(e: Throwable): Boolean {
            return e is TTSException
        }

        @JvmStatic
        fun isHMSFAIL(e: Throwable): Boolean {
            return (e as? TTSException)?.isHMSFAIL() ?: false
        }

        @JvmStatic
        fun isNotSupportedLanguage(e: Throwable): Boolean {
            return (e as? TTSException)?.isNotSupportedLanguage() ?: false
        }
    }

    fun isHMSFAIL():Boolean{
        // True for every code other than ERROR_TTS_GENERIC, including ERROR_TTS_CANT_USE_HMS and
        // both language codes.
        return errorType != ERROR_TTS_GENERIC
    }

    fun isNotSupportedLanguage():Boolean{
        return errorType == ERROR_TTS_LANGUAGE_NOT_SUPPORTED_HMS
    }
}
