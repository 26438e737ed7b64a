/*
 * Offers one static check, callable from Java, for whether the device has a speech recognition
 * service.
 */
package com.zenvafen.cameratranslator.util

import android.content.Context
import android.speech.SpeechRecognizer

import kotlin.jvm.JvmStatic

object SttUtils {
    @JvmStatic
    fun isSttAvailable(context: Context): Boolean {
        return SpeechRecognizer.isRecognitionAvailable(context)
    }
}
