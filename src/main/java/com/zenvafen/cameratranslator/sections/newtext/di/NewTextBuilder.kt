/*
 * Dagger module that generates an injector for NewTextActivity in activity scope and installs
 * NewTextModule in that activity's subcomponent.
 */
package com.zenvafen.cameratranslator.sections.newtext.di

import com.zenvafen.cameratranslator.common.di.DaggerScope
import com.zenvafen.cameratranslator.sections.newtext.NewTextActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
internal abstract class NewTextBuilder {

    @DaggerScope.ActivityScope
    @ContributesAndroidInjector(modules = [NewTextModule::class])
    abstract fun newTextActivity(): NewTextActivity

}
