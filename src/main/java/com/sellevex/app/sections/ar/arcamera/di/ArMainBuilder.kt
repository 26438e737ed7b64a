/*
 * Dagger wiring that generates Android injectors for the AR camera and scene activities, each
 * activity-scoped with ArMainModule, and pulls in the camera and scene builder modules.
 */
package com.sellevex.app.sections.ar.arcamera.di

import com.sellevex.app.sections.ar.arcamera.ArCameraActivity
import com.sellevex.app.sections.ar.arcamera.ArSceneActivity
import com.zenvafen.cameratranslator.common.di.DaggerScope

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module(includes = [CameraBuilder::class, SceneBuilder::class])
abstract class ArMainBuilder {
    @DaggerScope.ActivityScope
    @ContributesAndroidInjector(modules = [ArMainModule::class])
    abstract fun cameraActivity(): ArCameraActivity

    @DaggerScope.ActivityScope
    @ContributesAndroidInjector(modules = [ArMainModule::class])
    abstract fun sceneActivity(): ArSceneActivity
}
