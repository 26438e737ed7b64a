/*
 * Registers CropActivity for Dagger Android injection in an activity-scoped subcomponent that
 * installs CropModule.
 */
package com.zenvafen.cameratranslator.sections.image.crop.di

import com.zenvafen.cameratranslator.common.di.DaggerScope
import com.zenvafen.cameratranslator.sections.image.crop.CropActivity
import dagger.android.ContributesAndroidInjector
import dagger.Module

@Module
abstract class CropBuilder {

    @DaggerScope.ActivityScope
    @ContributesAndroidInjector(
        modules = [CropModule::class]
    )
    abstract fun activity(): CropActivity
}
