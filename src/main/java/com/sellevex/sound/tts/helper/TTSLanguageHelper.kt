/*
 * Reads the array once, at construction, so this instance doesn't see later resource changes such
 * as a locale switch.
 */
package com.sellevex.sound.tts.helper

import android.content.Context
import com.zenvafen.helper.R

/**
 * Which languages are always spoken by Microsoft's voices instead of the device's engines
 * (codes as "pt-BR").
 */
class TTSLanguageHelper(context: Context) {

    val alwaysMicrosoftLanguages: List<String> =
        context.resources.getStringArray(R.array.always_microsoft_speech_languages).toList()
}
