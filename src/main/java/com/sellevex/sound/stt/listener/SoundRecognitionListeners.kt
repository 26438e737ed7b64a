/*
 * Sends each recognition event to every registered listener, in the order the listeners were
 * added.
 */
package com.sellevex.sound.stt.listener

/**
 * The listeners of one recognition, all told each event.
 */
class SoundRecognitionListeners : SoundRecognitionListener {

    /**
     * Not synchronized; adding a listener twice makes it hear each event twice, and removeListener
     * drops one occurrence.
     */
    private val listeners = mutableListOf<SoundRecognitionListener>()

    fun addListener(listener: SoundRecognitionListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: SoundRecognitionListener) {
        listeners.remove(listener)
    }

    /**
     * Each call iterates a copy, so a listener may remove itself or others during an event without
     * breaking the loop.
     */
    override fun closeRecognizer(cancel: Boolean) = listeners.toList().forEach { it.closeRecognizer(cancel) }

    override fun onBeginningOfSpeech() = listeners.toList().forEach { it.onBeginningOfSpeech() }

    override fun onNetworkError() = listeners.toList().forEach { it.onNetworkError() }

    override fun onRmsChanged(rmsdB: Float) = listeners.toList().forEach { it.onRmsChanged(rmsdB) }

    override fun setLastResult(value: ArrayList<String>?) = listeners.toList().forEach { it.setLastResult(value) }

    override fun showNotSupported() = listeners.toList().forEach { it.showNotSupported() }
}
