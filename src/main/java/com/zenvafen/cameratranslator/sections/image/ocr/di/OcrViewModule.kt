/*
 * Adds VMOcr to the Dagger ViewModel multibinding map, so the entry keyed by VMOcr::class supplies
 * the injected VMOcr.
 */
package com.zenvafen.cameratranslator.sections.image.ocr.di

import androidx.lifecycle.ViewModel
import com.sellevex.dagger.key.ViewModelKey
import com.zenvafen.cameratranslator.sections.image.ocr.vm.VMOcr
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class OcrViewModule {

    @Binds
    @IntoMap
    @ViewModelKey(VMOcr::class)
    internal abstract fun bindVMOcr(vmOcr: VMOcr): ViewModel

}
