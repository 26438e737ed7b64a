/*
 * Adds VMCustomCamera to the multibound ViewModel map, keyed by its class. CustomCameraBuilder
 * installs it in the fragment's injector.
 */
package com.zenvafen.cameratranslator.sections.image.camera.di

import androidx.lifecycle.ViewModel
import com.sellevex.dagger.key.ViewModelKey
import com.zenvafen.cameratranslator.sections.image.camera.vm.VMCustomCamera
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class CustomCameraModule {
    @Binds
    @IntoMap
    @ViewModelKey(VMCustomCamera::class)
    internal abstract fun bindVMCustomCamera(vm: VMCustomCamera): ViewModel

}
