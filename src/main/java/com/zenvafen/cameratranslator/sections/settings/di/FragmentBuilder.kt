/*
 * Dagger module that generates an injector for SettingsFragment, scoped to the activity and built
 * with SettingsModule so the fragment can receive VMSettings.
 */
package com.zenvafen.cameratranslator.sections.settings.di

import com.zenvafen.cameratranslator.common.di.DaggerScope
import com.zenvafen.cameratranslator.sections.settings.SettingsFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FragmentBuilder {

    @DaggerScope.ActivityScope
    @ContributesAndroidInjector(modules = [SettingsModule::class])
    abstract fun settingsFragment(): SettingsFragment

}
