/*
 * Supplies STTModule's input: the candidate recognizers, each built with the activity Context and
 * the shared listeners.
 */
package com.zenvafen.cameratranslator.sections.stt.di

import android.content.Context
import com.sellevex.sound.stt.SttRecognizer
import com.sellevex.sound.stt.gms.SttRecognizerGms
import com.sellevex.sound.stt.listener.SoundRecognitionListeners
import com.zenvafen.cameratranslator.common.di.DaggerScope
import dagger.Module
import dagger.Provides

/**
 * The recognizers this device may use, in order of preference; all of them report to the one
 * listeners object of the activity.
 */
@Module
class STTModuleRecognizers {

    /**
     * Activity scope makes this one instance per activity, so every recognizer built there gets
     * the same listeners.
     */
    @DaggerScope.ActivityScope
    @Provides
    fun provideSoundListeners(): SoundRecognitionListeners = SoundRecognitionListeners()

    /**
     * This is unscoped, so each request builds a new list and a new SttRecognizerGms; the order in
     * listOf is the preference order.
     */
    @Provides
    fun provideSttRecognizer(context: Context, sttRecognizer: SoundRecognitionListeners): List<SttRecognizer> =
        listOf(SttRecognizerGms(context, sttRecognizer))

}
