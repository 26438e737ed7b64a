/*
 * Delegates to TtsSpeakerSingle; only speak changes type, from an Rx Observable to a Flow.
 */
package com.sellevex.sound.tts.speaker.single

import com.sellevex.sound.speaker.SpeakerStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow

/**
 * TtsSpeakerSingle for coroutines.
 */
class TtsSpeakerCoroutineSingle(private val ttsSpeaker: TtsSpeakerSingle) {

    /**
     * The Flow is cold: collecting it subscribes, and cancelling the collector disposes the
     * Observable.
     */
    fun speak(text: String, languageCode: String, textId: Long, isPremium: Boolean): Flow<SpeakerStatus> =
        ttsSpeaker.speak(text, languageCode, textId, isPremium).asFlow()

    fun stop() {
        ttsSpeaker.stop()
    }

    fun cleanCache() {
        ttsSpeaker.cleanCache()
    }
}
