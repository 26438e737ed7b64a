/*
 * Wraps a SpeechRecognizer error code without boxing and sorts it into network, recoverable and
 * busy groups.
 */
package com.sellevex.sound.stt.gms.listener

import android.speech.SpeechRecognizer

@JvmInline
value class RecognitionError(val code: Int) {
    fun isNetworkError(): Boolean = code in arrayOf(
        SpeechRecognizer.ERROR_NETWORK_TIMEOUT,
        SpeechRecognizer.ERROR_NETWORK
    )

    /**
     * ERROR_RECOGNIZER_BUSY is in this set too, so a busy code returns true here and from isBusy.
     */
    fun isRecoverable(): Boolean = code in arrayOf(
        SpeechRecognizer.ERROR_NO_MATCH,
        SpeechRecognizer.ERROR_SPEECH_TIMEOUT,
        SpeechRecognizer.ERROR_AUDIO,
        SpeechRecognizer.ERROR_RECOGNIZER_BUSY
    )

    fun isBusy(): Boolean = code == SpeechRecognizer.ERROR_RECOGNIZER_BUSY
}
