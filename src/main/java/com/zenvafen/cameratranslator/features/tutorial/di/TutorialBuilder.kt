/*
 * Registers a Dagger Android injector for TutorialFragment in the activity scope, whose
 * subcomponent installs TutorialModule and its ViewModel binding.
 */
package com.zenvafen.cameratranslator.features.tutorial.di

import com.zenvafen.cameratranslator.common.di.DaggerScope
import com.zenvafen.cameratranslator.features.tutorial.TutorialFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class TutorialBuilder {

    @DaggerScope.ActivityScope
    @ContributesAndroidInjector(modules = [TutorialModule::class])
    abstract fun tutorialFragment(): TutorialFragment

}
