/*
 * Registers VMOnBoard in the multibound ViewModel map, keyed by VMOnBoard::class and scoped with
 * DaggerScope.ActivityScope.
 */
package com.sellevex.app.common.premium.di

import androidx.lifecycle.ViewModel
import com.sellevex.app.common.premium.panels.onboard.vm.VMOnBoard
import com.sellevex.dagger.key.ViewModelKey
import com.zenvafen.cameratranslator.common.di.DaggerScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class OnBoardModule {

    @Binds
    @IntoMap
    @ViewModelKey(VMOnBoard::class)
    @DaggerScope.ActivityScope
    internal abstract fun bindVMOnBoard(vm: VMOnBoard) : ViewModel

}
