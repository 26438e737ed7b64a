/*
 * Puts OnBoardNeonVM into the multibound ViewModel map, keyed by its class and marked with
 * DaggerScope.ActivityScope.
 */
package com.sellevex.app.common.premium.di

import androidx.lifecycle.ViewModel
import com.sellevex.app.common.premium.panels.onboardNeon.OnBoardNeonVM
import com.sellevex.dagger.key.ViewModelKey
import com.zenvafen.cameratranslator.common.di.DaggerScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class OnBoardNeonModule {

    /**
     * The method has no body; Dagger supplies the OnBoardNeonVM argument from whatever binding or
     * injectable constructor it has.
     */
    @Binds
    @IntoMap
    @ViewModelKey(OnBoardNeonVM::class)
    @DaggerScope.ActivityScope
    internal abstract fun bindVM(vm: OnBoardNeonVM) : ViewModel
}
