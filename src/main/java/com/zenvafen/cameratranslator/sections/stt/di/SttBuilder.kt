/*
 * Hooks SttActivity into Dagger Android injection.
 */
package com.zenvafen.cameratranslator.sections.stt.di

import com.zenvafen.cameratranslator.common.di.DaggerScope
import com.zenvafen.cameratranslator.sections.stt.SttActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Generates the Dagger Android subcomponent that injects the speech-to-text activity within the
 * activity scope, using the module below.
 */
@Module
abstract class SttBuilder {

    @DaggerScope.ActivityScope
    @ContributesAndroidInjector(modules = [SttViewModule::class])
    abstract fun sttActivity(): SttActivity

}
