/*
 * Contributes CompleteAccessPanelVM to Dagger's multibound ViewModel map, keyed by its own class
 * and marked with DaggerScope.ActivityScope; no other map entry in the same component may use that
 * key.
 */
package com.sellevex.app.common.premium.di

import androidx.lifecycle.ViewModel
import com.sellevex.app.common.premium.panels.CompleteAccessPanelVM
import com.sellevex.dagger.key.ViewModelKey
import com.zenvafen.cameratranslator.common.di.DaggerScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class CompleteAccessModule {

    @Binds
    @IntoMap
    @ViewModelKey(CompleteAccessPanelVM::class)
    @DaggerScope.ActivityScope
    internal abstract fun bindVMCompleteAccess(vm: CompleteAccessPanelVM) : ViewModel
}
