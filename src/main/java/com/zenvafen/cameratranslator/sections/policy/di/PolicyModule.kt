/*
 * Adds VMPolicy to the ViewModel multibinding map keyed by its class, for the PolicyActivity
 * injector.
 */
package com.zenvafen.cameratranslator.sections.policy.di

import androidx.lifecycle.ViewModel

import com.sellevex.dagger.key.ViewModelKey
import com.zenvafen.cameratranslator.sections.policy.vm.VMPolicy

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class PolicyModule {

    @Binds
    @IntoMap
    @ViewModelKey(VMPolicy::class)
    internal abstract fun bindVMPolicy(vm: VMPolicy): ViewModel

}
