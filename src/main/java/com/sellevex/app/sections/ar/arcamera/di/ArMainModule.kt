/*
 * Adds VMMainAr to the multibound ViewModel map under its class key, so a factory reading that map
 * can create it for activities using this module.
 */
package com.sellevex.app.sections.ar.arcamera.di

import androidx.lifecycle.ViewModel

import com.sellevex.app.sections.ar.arcamera.vm.VMMainAr
import com.sellevex.dagger.key.ViewModelKey
import com.zenvafen.cameratranslator.common.di.DaggerScope

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ArMainModule {
    @Binds
    @IntoMap
    @ViewModelKey(VMMainAr::class)
    @DaggerScope.ActivityScope
    internal abstract fun bindVMMainAr(vmMainAr: VMMainAr): ViewModel
}
