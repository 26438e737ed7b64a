/*
 * Supplies one VMCameraSelector instance for Dagger, bound to the application scope.
 */
package com.sellevex.common.components.camera.selector.di

import com.sellevex.common.components.camera.selector.vm.VMCameraSelector
import com.zenvafen.cameratranslator.common.di.DaggerScope
import dagger.Module
import dagger.Provides

@Module
class CameraSelectorModule {

    @DaggerScope.ApplicationScope
    @Provides
    fun providesVMCameraSelector() = VMCameraSelector()
}
