/*
 * Adapts Android speech recognizer callbacks to SpeechToTextListener. Readiness becomes
 * onRecognitionStarted. Partial and final result bundles are reduced to their first text and
 * tagged with currentLanguageCode. The last forwarded result is kept, so an error after a partial
 * result can still deliver that text as final.
 */
package com.sellevex.translateconnect.core.service

import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.SpeechRecognizer

import com.sellevex.translateconnect.core.service.voiceToVoice.SpeechToTextListener

/**
 * Forwards speech recognition events to [SpeechToTextListener].
 */
class AndroidRecognitionListener(private val listener: SpeechToTextListener) : RecognitionListener {

    /**
     * Copied into each result built by sendResult; it stays null unless assigned from outside.
     */
    var currentLanguageCode: String? = null

    private var lastResult: SpeechRecognizedText? = null

    var dErrorNotificado = 0

    override fun onReadyForSpeech(params: Bundle?) {
        listener.onRecognitionStarted()
    }

    override fun onBeginningOfSpeech() {
    }

    override fun onRmsChanged(rmsdB: Float) {
    }

    override fun onBufferReceived(buffer: ByteArray?) {
    }

    override fun onEndOfSpeech() {
    }

    override fun onError(error: Int) {
        dErrorNotificado = error
        val r = lastResult
        // A pending partial result is promoted to final and the session ends normally. With no
        // result at all, the failure is reported. After a final result, nothing more is sent.
        if (r != null && !r.isFinal) {
            listener.onSpeechRecognized(SpeechRecognizedText(r.recognizedText, r.languageCode, true))
            listener.onRecognitionStopped()
        } else if (r == null) {
            listener.onRecognitionStoppedError()
        }
    }

    override fun onResults(results: Bundle?) {
        sendResult(results, true)
    }

    override fun onPartialResults(partialResults: Bundle?) {
        sendResult(partialResults, false)
    }

    override fun onEvent(eventType: Int, params: Bundle?) {
    }

    private fun sendResult(results: Bundle?, isFinal: Boolean) {
        val r = results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.let { texts ->
            if (texts.isNotEmpty() && (isFinal || texts[0].isNotBlank())) {
                SpeechRecognizedText(texts[0], currentLanguageCode, isFinal)
            } else null
        }
        if (r != null) {
            listener.onSpeechRecognized(r)
            lastResult = r
        }
        if (isFinal) {
            listener.onRecognitionStopped()
        }
    }
}
