/*
 * Adds VMOnBoard to Dagger's multibound ViewModel map under its class key, so a map-based factory
 * can create the onboarding view model.
 */
package com.zenvafen.cameratranslator.premium.di

import androidx.lifecycle.ViewModel
import com.sellevex.dagger.key.ViewModelKey
import com.zenvafen.cameratranslator.common.di.DaggerScope
import com.zenvafen.cameratranslator.premium.panels.onboard.vm.VMOnBoard
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal abstract class OnBoardModule {

    /**
     * The abstract method has no body; Dagger uses the injected VMOnBoard as the value, and
     * duplicate keys are a compile error.
     */
    @Binds
    @DaggerScope.ActivityScope
    @IntoMap
    @ViewModelKey(VMOnBoard::class)
    internal abstract fun bindVMOnBoard(viewModel: VMOnBoard): ViewModel
}
