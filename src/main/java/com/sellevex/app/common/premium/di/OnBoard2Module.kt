/*
 * Adds OnBoard2VM to the multibound ViewModel map under its class key, with
 * DaggerScope.ActivityScope.
 */
package com.sellevex.app.common.premium.di

import androidx.lifecycle.ViewModel
import com.sellevex.app.common.premium.panels.onboard2.OnBoard2VM
import com.sellevex.dagger.key.ViewModelKey
import com.zenvafen.cameratranslator.common.di.DaggerScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class OnBoard2Module {

    /**
     * The method name bindVM also appears in OnBoardNeonModule, which Dagger allows because only
     * the key and the types matter.
     */
    @Binds
    @IntoMap
    @ViewModelKey(OnBoard2VM::class)
    @DaggerScope.ActivityScope
    internal abstract fun bindVM(vm: OnBoard2VM) : ViewModel
}
