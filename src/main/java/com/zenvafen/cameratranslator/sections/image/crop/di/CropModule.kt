/*
 * Binds VMCrop into Dagger's ViewModel multibinding map under its own class key, so code reading
 * that map can find it by class.
 */
package com.zenvafen.cameratranslator.sections.image.crop.di

import androidx.lifecycle.ViewModel
import com.sellevex.dagger.key.ViewModelKey
import com.zenvafen.cameratranslator.sections.image.crop.vm.VMCrop
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class CropModule {
    @Binds
    @IntoMap
    @ViewModelKey(VMCrop::class)
    internal abstract fun bindVMCrop(vmCrop: VMCrop): ViewModel
}
