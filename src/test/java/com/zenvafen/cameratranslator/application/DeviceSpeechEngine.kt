/*
 * Stands in for the device's text-to-speech engine. Binding reports success asynchronously on the
 * main looper, and synthesis writes the text itself to the target file and reports start and done
 * at once.
 */
package com.zenvafen.cameratranslator.application

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowTextToSpeech
import java.io.File

/**
 * The speech engine of the device (robolectric.properties names it for every test; only a device
 * that AppStart gives an engine asks for one): like an installed engine, it tells its user that it
 * is ready once bound, on the main thread, and it writes each text it is asked for to the file and
 * reports it done. The file plays as any other audio file of the device. AppStart gives it the
 * app's languages.
 */
@Implements(TextToSpeech::class)
class DeviceSpeechEngine : ShadowTextToSpeech() {

    @Implementation
    override fun initTts(): Int {
        // Posting puts onInit after the constructor has returned, as with a real engine. A test
        // must idle the main looper before the listener runs.
        Handler(Looper.getMainLooper()).post { onInitListener?.onInit(TextToSpeech.SUCCESS) }
        return TextToSpeech.SUCCESS
    }

    @Implementation
    override fun synthesizeToFile(text: CharSequence, params: Bundle?, file: File, utteranceId: String?): Int {
        // The file holds the plain text, not audio. onStart and onDone both fire before this call
        // returns.
        file.writeText(text.toString())
        utteranceProgressListener?.onStart(utteranceId)
        utteranceProgressListener?.onDone(utteranceId)
        return TextToSpeech.SUCCESS
    }
}
