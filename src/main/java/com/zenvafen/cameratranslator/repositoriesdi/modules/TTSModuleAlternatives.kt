package com.zenvafen.cameratranslator.repositoriesdi.modules

import com.sellevex.sound.tts.TTSAlternative
import com.zenvafen.cameratranslator.common.di.DaggerScope.ApplicationScope

import dagger.Module
import dagger.Provides

/**
 * The speech engines RobustTts falls back on after the device's own ones; this build (Google
 * services) adds none.
 */
@Module
class TTSModuleAlternatives {

    @ApplicationScope
    @Provides
    fun provideTextToSpeechServiceAlternatives(): List<TTSAlternative> = emptyList()
}
