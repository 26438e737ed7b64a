/*
 * Dagger module that generates an ActivityScope injector subcomponent for ObjectDetectionFragment,
 * built from the ObjectDetectionModule and OcrModule bindings.
 */
package com.sellevex.app.sections.ar.objectdetection.di

import com.sellevex.app.sections.ar.objectdetection.ObjectDetectionFragment
import com.zenvafen.cameratranslator.common.di.DaggerScope
import com.zenvafen.cameratranslator.repositoriesdi.modules.OcrModule

import dagger.android.ContributesAndroidInjector

@dagger.Module
abstract class ObjectDetectionBuilder {
    @DaggerScope.ActivityScope
    @ContributesAndroidInjector(
            modules = [
                ObjectDetectionModule::class,
                OcrModule::class
            ]
    )
    abstract fun objDetectionFragment(): ObjectDetectionFragment
}
