/*
 * Dagger module that has dagger-android build an activity-scoped injector for
 * ScreenShotPreviewActivity, using the bindings in ScreenShotPreviewViewModule.
 */
package com.sellevex.app.sections.screenshot.di

import com.sellevex.app.sections.screenshot.ScreenShotPreviewActivity
import com.zenvafen.cameratranslator.common.di.DaggerScope
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ScreenShotPreviewBuilder {

    @DaggerScope.ActivityScope
    @ContributesAndroidInjector(modules = [ScreenShotPreviewViewModule::class])
    abstract fun screenShotPreviewActivity(): ScreenShotPreviewActivity
}
