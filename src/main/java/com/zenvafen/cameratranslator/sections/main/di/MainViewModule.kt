/*
 * Binds VMMain into Dagger's ViewModel map under its class key, so it can be looked up by class
 * wherever that map is injected.
 */
package com.zenvafen.cameratranslator.sections.main.di

import androidx.lifecycle.ViewModel
import com.sellevex.dagger.key.ViewModelKey
import com.zenvafen.cameratranslator.common.di.DaggerScope
import com.zenvafen.cameratranslator.sections.main.vm.VMMain
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class MainViewModule {
    @Binds
    @IntoMap
    @ViewModelKey(VMMain::class)
    @DaggerScope.ActivityScope
    internal abstract fun bindVMMain(vmMain: VMMain): ViewModel
}
