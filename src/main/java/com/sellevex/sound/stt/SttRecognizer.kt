/*
 * Common contract of the speech recognizers; results reach the listeners rather than coming back
 * as return values.
 */
package com.sellevex.sound.stt

/**
 * A speech recognizer (the device's, or HMS ASR on Huawei devices) that reports to the
 * SoundRecognitionListeners it was made with.
 */
interface SttRecognizer {

    /**
     * Whether this recognizer can work on this device.
     */
    fun isAvailable(): Boolean

    /**
     * Starts listening in the language (a locale such as "en_US"); the result says whether that
     * language is the one used or the recognizer fell back to its default.
     */
    suspend fun startListen(language: String): SttStartResult

    fun stopListen()

    fun destroyRecognizer()
}

/**
 * SttRecognizerGms gives false when recognition is unavailable and true whenever it starts
 * listening.
 */
data class SttStartResult(val originalLanguage: Boolean)
