/*
 * Adds InsistencePremiumPanelVM to the graph's ViewModel map under its class key, binding whatever
 * the graph provides for that type as a ViewModel.
 */
package com.sellevex.premium22.di

import androidx.lifecycle.ViewModel
import com.sellevex.dagger.key.ViewModelKey
import com.sellevex.premium22.panels.insistence.InsistencePremiumPanelVM
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class InsistencePremiumPanelModule {

    @Binds
    @IntoMap
    @ViewModelKey(InsistencePremiumPanelVM::class)
    internal abstract fun bindVMInsistencePremiumPanel(vm: InsistencePremiumPanelVM): ViewModel
}
