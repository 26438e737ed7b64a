/*
 * Dagger module that generates an Android injector for TextFragmentCamera in the activity scope,
 * installing TextArModule so the fragment can get VMText.
 */
package com.sellevex.app.sections.ar.text.di

import com.sellevex.app.sections.ar.text.TextFragmentCamera
import com.zenvafen.cameratranslator.common.di.DaggerScope

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class TextCameraBuilder {

    @DaggerScope.ActivityScope
    @ContributesAndroidInjector(
        modules = [(TextArModule::class)]
    )
    abstract fun textFragment(): TextFragmentCamera

}
