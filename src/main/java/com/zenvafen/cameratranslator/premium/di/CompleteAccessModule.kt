/*
 * Adds CompleteAccessPanelVM to Dagger's multibound ViewModel map under its class key, so a
 * factory that reads that map can build this panel's view model.
 */
package com.zenvafen.cameratranslator.premium.di

import androidx.lifecycle.ViewModel
import com.sellevex.dagger.key.ViewModelKey
import com.zenvafen.cameratranslator.common.di.DaggerScope
import com.zenvafen.cameratranslator.premium.panels.CompleteAccessPanelVM
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal abstract class CompleteAccessModule {

    /**
     * Dagger writes the body and passes in the injected CompleteAccessPanelVM as the map value; a
     * second binding with the same key fails at compile time.
     */
    @Binds
    @DaggerScope.ActivityScope
    @IntoMap
    @ViewModelKey(CompleteAccessPanelVM::class)
    internal abstract fun bindVMCompleteAccess(viewModel: CompleteAccessPanelVM): ViewModel
}
