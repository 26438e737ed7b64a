/*
 * Adds the two insistence panel ViewModels, Insistence3VM and Insistence4VM, to the multibound
 * ViewModel map, each under its own class key and with DaggerScope.ActivityScope.
 */
package com.sellevex.app.common.premium.di

import androidx.lifecycle.ViewModel
import com.sellevex.app.common.premium.panels.insistence.Insistence3VM
import com.sellevex.app.common.premium.panels.insistence.Insistence4VM
import com.sellevex.dagger.key.ViewModelKey
import com.zenvafen.cameratranslator.common.di.DaggerScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class InsistenceModule {
    
    /**
     * Each key may appear only once across the modules of one component, because Dagger rejects a
     * duplicate map key when it builds the graph.
     */
    @Binds
    @IntoMap
    @ViewModelKey(Insistence3VM::class)
    @DaggerScope.ActivityScope
    internal abstract fun bindVMInsistence3(vm: Insistence3VM) : ViewModel
    
    @Binds
    @IntoMap
    @ViewModelKey(Insistence4VM::class)
    @DaggerScope.ActivityScope
    internal abstract fun bindVMInsistence4(vm: Insistence4VM) : ViewModel
}
