/*
 * Caches synthesized speech in the app's cache folder. createAudioFile first looks for a non-empty
 * file with the text's name; otherwise it asks TextToSpeechService to write one there and turns
 * the callback into a Deferred.
 */
package com.sellevex.sound.tts.file

import android.content.Context
import com.sellevex.sound.tts.TextToSpeechService
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import java.io.File

/**
 * Speech audio files, kept in the cache folder "tts" by text id and language, so a text spoken
 * again is not synthesized again. Only premium users fall back to Microsoft's voices when the device
 * can't speak the language.
 */
class TtsFileCreator(
    private val ttsService: TextToSpeechService,
    private val context: Context,
    private val getApisKeys: () -> Map<String, String>
) {

    private val cacheDir: File
        get() = File(context.cacheDir, DIR)

    /**
     * Matches by name without extension, whatever format the service wrote; empty files don't
     * count, and a missing folder gives null.
     */
    private fun cached(id: String, languageCode: String): File? =
        cacheDir.listFiles()?.firstOrNull { it.nameWithoutExtension == fileName(id, languageCode) && it.length() > 0 }

    /**
     * Characters other than letters, digits, _ and - become _, so id 42 and language pt BR give
     * 42_pt_BR.
     */
    private fun fileName(id: String, languageCode: String) = "${id}_$languageCode".replace(Regex("[^A-Za-z0-9_-]"), "_")

    fun createAudioFile(id: String, languageCode: String, text: String, isPremium: Boolean): Deferred<File> {
        val result = CompletableDeferred<File>()
        cached(id, languageCode)?.let {
            result.complete(it)
            return result
        }
        cacheDir.mkdirs()
        // The keys are fetched anew for each synthesis.
        ttsService.speech(getApisKeys(), text, languageCode, cacheDir.absolutePath, fileName(id, languageCode),
            object : TextToSpeechService.SpeechCallback {
                override fun onSuccess(file: File) {
                    result.complete(file)
                }

                override fun onError(e: Throwable) {
                    result.completeExceptionally(e)
                }
            }, isPremium)
        return result
    }

    fun cleanCache() {
        // Deletes the folder with its files; createAudioFile makes it again on the next miss.
        cacheDir.deleteRecursively()
    }

    companion object {
        private const val DIR = "tts"
    }
}
