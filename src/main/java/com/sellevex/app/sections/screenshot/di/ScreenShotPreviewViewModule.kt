/*
 * Dagger module that binds VMScreenShotPreview into the ViewModel multibinding map under its own
 * class key, so code reading that map can create it by class.
 */
package com.sellevex.app.sections.screenshot.di

import androidx.lifecycle.ViewModel
import com.sellevex.app.sections.screenshot.vm.VMScreenShotPreview
import com.sellevex.dagger.key.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ScreenShotPreviewViewModule {

    @Binds
    @IntoMap
    @ViewModelKey(VMScreenShotPreview::class)
    internal abstract fun bindVMScreenShotPreview(vm: VMScreenShotPreview): ViewModel
}
