/*
 * Adds VMCustomCameraParent to the multibound ViewModel map, keyed by its class.
 * CustomCameraBuilder installs it in the activity's injector.
 */
package com.zenvafen.cameratranslator.sections.image.camera.di

import androidx.lifecycle.ViewModel
import com.sellevex.dagger.key.ViewModelKey
import com.zenvafen.cameratranslator.sections.image.camera.vm.VMCustomCameraParent
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class CustomCameraParentModule {

    @Binds
    @IntoMap
    @ViewModelKey(VMCustomCameraParent::class)
    internal abstract fun bindVMCustomCameraParent(vm: VMCustomCameraParent): ViewModel

}
