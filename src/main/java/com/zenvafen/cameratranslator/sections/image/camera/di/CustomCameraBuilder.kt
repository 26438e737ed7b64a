/*
 * Dagger module that creates injectors for CustomCameraActivity and CustomCameraFragment, each in
 * ActivityScope. Each injector gets its own view-model binding module. The included
 * ArMainBuilder's injectors are installed wherever this module is.
 */
package com.zenvafen.cameratranslator.sections.image.camera.di

import com.sellevex.app.sections.ar.arcamera.di.ArMainBuilder
import com.zenvafen.cameratranslator.common.di.DaggerScope
import com.zenvafen.cameratranslator.sections.image.camera.CustomCameraActivity
import com.zenvafen.cameratranslator.sections.image.camera.CustomCameraFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module(
    includes = [
        ArMainBuilder::class
    ]
)
abstract class CustomCameraBuilder {

    @DaggerScope.ActivityScope
    @ContributesAndroidInjector(
        modules = [
            CustomCameraParentModule::class
        ]
    )
    abstract fun activity(): CustomCameraActivity

    @DaggerScope.ActivityScope
    @ContributesAndroidInjector(modules = [CustomCameraModule::class])
    abstract fun fragment(): CustomCameraFragment
}
