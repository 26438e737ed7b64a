package com.zenvafen.cameratranslator.sections.historyfav.di

import com.zenvafen.cameratranslator.common.di.DaggerScope
import com.zenvafen.cameratranslator.sections.historyfav.HistoryFavFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Fragment Builder that injects the HistoryFav Fragment subcomponent and bind to activity.
 */
@Module
abstract class FragmentHistoryFavBuilder {

    /**
     * This method tells Dagger how to create the HistoryFavFragment subcomponent.
     * It bind type HistoryFavFragment to its subcomponent.
     */
    @DaggerScope.ActivityScope
    @ContributesAndroidInjector(modules = arrayOf(HistoryFavViewModule::class))
    abstract fun historyFavFragment(): HistoryFavFragment

}
