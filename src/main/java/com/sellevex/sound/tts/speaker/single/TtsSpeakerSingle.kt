/*
 * Chains the audio file creator and the single player into one status stream per spoken text.
 * speak emits LOADING as soon as it is subscribed, awaits the file, then emits PLAYING. It
 * completes when playback ends or stop is called, and a failed synthesis or playback ends it with
 * that error.
 */
package com.sellevex.sound.tts.speaker.single

import com.sellevex.sound.speaker.SinglePlayer
import com.sellevex.sound.speaker.SpeakerStatus
import com.sellevex.sound.tts.file.TtsFileCreator
import io.reactivex.Observable
import kotlinx.coroutines.rx2.rxSingle

/**
 * Speaks one text at a time: its audio file is made (or taken from the cache), then played.
 */
class TtsSpeakerSingle(
    private val ttsFileCreator: TtsFileCreator,
    private val singlePlayer: SinglePlayer
) {

    /**
     * LOADING while the audio is made, PLAYING while it plays; completes when it has been played.
     */
    fun speak(text: String, languageCode: String, textId: Long, isPremium: Boolean): Observable<SpeakerStatus> =
        rxSingle { ttsFileCreator.createAudioFile(textId.toString(), languageCode, text, isPremium).await() }
            .flatMapObservable { file ->
                singlePlayer.play(file).toObservable<SpeakerStatus>().startWith(SpeakerStatus.PLAYING)
            }
            .startWith(SpeakerStatus.LOADING)

    /**
     * Completes the playing speak stream normally, not with an error.
     */
    fun stop() {
        singlePlayer.stop()
    }

    fun cleanCache() {
        ttsFileCreator.cleanCache()
    }
}
