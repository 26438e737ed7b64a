/*
 * Adds both HTML view models to the ViewModel multibinding map, each keyed by its own class. A
 * lookup by the class that a fragment's classVM returns then finds the constructor-injected
 * instance.
 */
package com.sellevex.premium22.panels.html.di

import androidx.lifecycle.ViewModel
import com.sellevex.dagger.key.ViewModelKey
import com.sellevex.premium22.panels.html.vm.VMHtmlPremiumPanel
import com.sellevex.premium22.panels.html.vm.VMHtmlPremiumPanelPreCharge
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class HtmlPremiumPanelModule {

    @Binds
    @IntoMap
    @ViewModelKey(VMHtmlPremiumPanel::class)
    internal abstract fun bindVMHtmlPremiumPanel(vm: VMHtmlPremiumPanel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VMHtmlPremiumPanelPreCharge::class)
    internal abstract fun bindVMHtmlPremiumPanelPreCharge(vm: VMHtmlPremiumPanelPreCharge): ViewModel
}
