/*
 * TtsSpeakerSingle.speak emits LOADING, then PLAYING, and completes at the end.
 */
package com.sellevex.sound.speaker

/**
 * What a speaker is doing with a text: preparing its audio, playing it, or done.
 */
enum class SpeakerStatus {
    LOADING,
    PLAYING,
    FINISH
}
