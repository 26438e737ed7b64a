/*
 * Helpers for sound files on disk, returned as Rx Singles.
 */
package com.sellevex.sound.converter

import io.reactivex.Single
import java.io.File

/**
 * Conversions of the audio files that speech writes.
 */
object FilesSoundUtils {

    /**
     * The audio of the WAV file in a file beside it named ".mp3", which is the name the players and
     * shares of the app expect. No MP3 encoder is available to this build, so the content stays
     * PCM in its WAV container (MediaPlayer and share targets read it by its content).
     */
    @JvmStatic
    fun convertWavToMp3Rx(input: File): Single<File> = Single.fromCallable {
        // The output goes in the same folder with the same base name, so speech.wav gives
        // speech.mp3; an existing output is overwritten, and the input is kept.
        val output = File(input.parentFile, input.nameWithoutExtension + ".mp3")
        input.copyTo(output, overwrite = true)
        output
    }
}
