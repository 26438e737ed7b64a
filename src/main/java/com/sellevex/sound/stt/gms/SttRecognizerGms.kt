/*
 * Drives Android's SpeechRecognizer and forwards its events to SoundRecognitionListeners. The
 * recognizer is made on the first startListen and reused until destroyRecognizer, with the single
 * listener object attached once, when it is created. Each start sends a free-form recognition
 * intent that asks for partial results and up to five candidates. Partial results update the last
 * result, and a final result or an error decides how the listeners are told to close.
 */
package com.sellevex.sound.stt.gms

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import com.sellevex.sound.stt.SttRecognizer
import com.sellevex.sound.stt.SttStartResult
import com.sellevex.sound.stt.gms.listener.RecognitionError
import com.sellevex.sound.stt.listener.SoundRecognitionListeners

/**
 * The device's speech recognizer (Google's on GMS devices). Partial and final results go to the
 * listeners as the list of candidates, best first; the final result closes the recognition.
 */
class SttRecognizerGms(
    private val context: Context,
    private val listeners: SoundRecognitionListeners
) : SttRecognizer {

    private var recognizer: SpeechRecognizer? = null

    override fun isAvailable(): Boolean = SpeechRecognizer.isRecognitionAvailable(context)

    override suspend fun startListen(language: String): SttStartResult {
        // Tells the listeners and returns false without making a recognizer.
        if (!isAvailable()) {
            listeners.showNotSupported()
            return SttStartResult(false)
        }
        val speechRecognizer = recognizer ?: SpeechRecognizer.createSpeechRecognizer(context).also {
            it.setRecognitionListener(listener)
            recognizer = it
        }
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE, language.replace("_", "-"))
            .putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true)
            .putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 5)
        speechRecognizer.startListening(intent)
        // True once listening has been requested; the language is passed on as it was asked.
        return SttStartResult(true)
    }

    override fun stopListen() {
        recognizer?.stopListening()
    }

    override fun destroyRecognizer() {
        recognizer?.destroy()
        recognizer = null
    }

    private val listener = object : RecognitionListener {
        override fun onReadyForSpeech(params: Bundle?) {}

        override fun onBeginningOfSpeech() = listeners.onBeginningOfSpeech()

        override fun onRmsChanged(rmsdB: Float) = listeners.onRmsChanged(rmsdB)

        override fun onBufferReceived(buffer: ByteArray?) {}

        override fun onEndOfSpeech() {}

        override fun onError(error: Int) {
            val recognitionError = RecognitionError(error)
            // The first match wins: a network error doesn't close, a busy recognizer is ignored, a
            // recoverable error closes normally, and any other error closes as cancelled.
            when {
                recognitionError.isNetworkError() -> listeners.onNetworkError()
                recognitionError.isBusy() -> {}
                recognitionError.isRecoverable() -> listeners.closeRecognizer(false)
                else -> listeners.closeRecognizer(true)
            }
        }

        override fun onResults(results: Bundle?) {
            // A missing list is passed on as null before closing.
            listeners.setLastResult(results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION))
            listeners.closeRecognizer(false)
        }

        override fun onPartialResults(partialResults: Bundle?) {
            partialResults?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
                ?.takeIf { it.isNotEmpty() }
                ?.let { listeners.setLastResult(it) }
        }

        override fun onEvent(eventType: Int, params: Bundle?) {}
    }
}
