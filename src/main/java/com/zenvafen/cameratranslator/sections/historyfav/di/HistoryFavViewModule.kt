/*
 * Dagger module, installed in the HistoryFavFragment subcomponent by FragmentHistoryFavBuilder,
 * that adds VMHistoryFav to the multibound ViewModel map under its own class key, so lookups by
 * that class return it.
 */
package com.zenvafen.cameratranslator.sections.historyfav.di

import androidx.lifecycle.ViewModel

import com.sellevex.dagger.key.ViewModelKey
import com.zenvafen.cameratranslator.common.di.DaggerScope
import com.zenvafen.cameratranslator.sections.historyfav.vm.VMHistoryFav

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class HistoryFavViewModule {

    /**
     * View Model Creation
     */
    @Binds
    @IntoMap
    @ViewModelKey(VMHistoryFav::class)
    @DaggerScope.ActivityScope
    internal abstract fun bindVMHistoryFav(vm: VMHistoryFav): ViewModel
}
