/*
 * Contributes VMLoading to Dagger's ViewModel map, keyed by its class, so the injected instance
 * can be looked up from that map.
 */
package com.zenvafen.cameratranslator.loading.di

import androidx.lifecycle.ViewModel

import com.sellevex.dagger.key.ViewModelKey
import com.zenvafen.cameratranslator.loading.vm.VMLoading

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class LoadingModule {

    @Binds
    @IntoMap
    @ViewModelKey(VMLoading::class)
    internal abstract fun bindVMLoading(vm: VMLoading): ViewModel
}
