/*
 * Generates an injector for SceneFragment backed by SceneModule, and includes the object detection
 * builders.
 */
package com.sellevex.app.sections.ar.arcamera.di

import com.sellevex.app.sections.ar.arcamera.SceneFragment
import com.sellevex.app.sections.ar.objectdetection.di.ObjectDetectionBuilder
import com.zenvafen.cameratranslator.common.di.DaggerScope

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module(includes = [ObjectDetectionBuilder::class])
abstract class SceneBuilder {
    /**
     * The fragment's injector carries ActivityScope, matching the scope on the VMScene binding.
     */
    @DaggerScope.ActivityScope
    @ContributesAndroidInjector(modules = [SceneModule::class])
    abstract fun sceneFragment(): SceneFragment
}
