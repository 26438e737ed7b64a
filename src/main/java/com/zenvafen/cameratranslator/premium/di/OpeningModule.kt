/*
 * Adds OpeningPanelVM to Dagger's multibound ViewModel map under its class key, so a map-based
 * factory can create the opening panel's view model.
 */
package com.zenvafen.cameratranslator.premium.di

import androidx.lifecycle.ViewModel
import com.sellevex.dagger.key.ViewModelKey
import com.zenvafen.cameratranslator.common.di.DaggerScope
import com.zenvafen.cameratranslator.premium.panels.OpeningPanelVM
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal abstract class OpeningModule {

    /**
     * No instance is built here; Dagger maps the key to the injected OpeningPanelVM, and the key
     * must be unique.
     */
    @Binds
    @DaggerScope.ActivityScope
    @IntoMap
    @ViewModelKey(OpeningPanelVM::class)
    internal abstract fun bindVMOpening(viewModel: OpeningPanelVM): ViewModel
}
