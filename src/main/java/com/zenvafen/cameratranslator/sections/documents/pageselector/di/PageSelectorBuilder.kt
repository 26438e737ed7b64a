/*
 * Has Dagger generate an injector for the page selector activity.
 */
package com.zenvafen.cameratranslator.sections.documents.pageselector.di

import com.zenvafen.cameratranslator.common.di.DaggerScope
import com.zenvafen.cameratranslator.sections.documents.pageselector.PageSelectorActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class PageSelectorBuilder {

    /**
     * The generated subcomponent carries this scope and includes PageSelectorModule, so the
     * view-model binding is there when the activity is injected.
     */
    @DaggerScope.ActivityScope
    @ContributesAndroidInjector(modules = [PageSelectorModule::class])
    abstract fun pageSelectorActivity(): PageSelectorActivity
}
