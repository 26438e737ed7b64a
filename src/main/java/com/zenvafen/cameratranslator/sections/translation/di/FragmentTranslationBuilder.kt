/*
 * Registers TranslationFragment with dagger-android, so Dagger generates a subcomponent for it in
 * the activity scope, built from TranslationViewModule.
 */
package com.zenvafen.cameratranslator.sections.translation.di

import com.zenvafen.cameratranslator.common.di.DaggerScope
import com.zenvafen.cameratranslator.sections.translation.TranslationFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
internal abstract class FragmentTranslationBuilder {

    /**
     * Dagger never calls this method; it generates an injector from the annotations and return
     * type, so renaming the method has no effect on injection.
     */
    @DaggerScope.ActivityScope
    @ContributesAndroidInjector(modules = [TranslationViewModule::class])
    abstract fun translationFragment(): TranslationFragment
}
