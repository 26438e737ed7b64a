/*
 * Registers LoadingActivity with Dagger's Android injector, so each activity instance gets its own
 * activity-scoped subcomponent that includes LoadingModule's bindings.
 */
package com.zenvafen.cameratranslator.loading.di

import com.zenvafen.cameratranslator.common.di.DaggerScope
import com.zenvafen.cameratranslator.loading.LoadingActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class LoadingBuilder {

    @DaggerScope.ActivityScope
    @ContributesAndroidInjector(modules = [LoadingModule::class])
    abstract fun loadingActivity(): LoadingActivity
}
