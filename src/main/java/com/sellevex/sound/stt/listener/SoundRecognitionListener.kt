/*
 * Events a recognizer sends; SttRecognizerGms calls closeRecognizer(true) only after an
 * unrecoverable error.
 */
package com.sellevex.sound.stt.listener

/**
 * What a speech recognizer reports to the screen that listens.
 */
interface SoundRecognitionListener {
    fun closeRecognizer(cancel: Boolean)
    fun onBeginningOfSpeech()
    fun onNetworkError()
    fun onRmsChanged(rmsdB: Float)
    fun setLastResult(value: ArrayList<String>?)
    fun showNotSupported()
}
