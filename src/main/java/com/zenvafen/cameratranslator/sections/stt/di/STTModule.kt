/*
 * Picks the one SttRecognizer the speech screen uses from the list, which is ordered by
 * preference.
 */
package com.zenvafen.cameratranslator.sections.stt.di

import com.sellevex.sound.stt.SttRecognizer
import dagger.Module
import dagger.Provides

/**
 * An empty list makes first() throw, so the list needs at least one recognizer.
 */
@Module
class STTModule {

    /**
     * The first recognizer that can work on this device; when none can, the first one, which then
     * reports that speech recognition is not supported.
     */
    @Provides
    fun provideSttRecognizer(recognizers: List<@JvmSuppressWildcards SttRecognizer>): SttRecognizer =
        recognizers.firstOrNull { it.isAvailable() } ?: recognizers.first()

}
