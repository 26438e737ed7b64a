/*
 * Registers an activity-scoped Dagger Android injector for MainActivity, with modules for the main
 * view model, conversion, history documents and translation view models. It also includes the
 * injector builders for the history/favourites and translation fragments.
 */
package com.zenvafen.cameratranslator.sections.main.di

import com.zenvafen.cameratranslator.common.di.DaggerScope
import com.zenvafen.cameratranslator.repositoriesdi.modules.ConvertModule
import com.zenvafen.cameratranslator.repositoriesdi.modules.HistoryDocumentModule
import com.zenvafen.cameratranslator.sections.historyfav.di.FragmentHistoryFavBuilder
import com.zenvafen.cameratranslator.sections.main.MainActivity
import com.zenvafen.cameratranslator.sections.translation.di.FragmentTranslationBuilder
import com.zenvafen.cameratranslator.sections.translation.di.TranslationViewModule
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module(includes = [FragmentHistoryFavBuilder::class, FragmentTranslationBuilder::class])
abstract class MainBuilder {

    /**
     * Each MainActivity gets its own generated subcomponent, so ActivityScope bindings live only
     * as long as that activity instance.
     */
    @DaggerScope.ActivityScope
    @ContributesAndroidInjector(modules = [MainViewModule::class,
        ConvertModule::class, HistoryDocumentModule::class, TranslationViewModule::class])
    abstract fun mainActivity(): MainActivity
}
