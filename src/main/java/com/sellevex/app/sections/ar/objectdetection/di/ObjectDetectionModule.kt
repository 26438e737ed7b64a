/*
 * Dagger module that puts VMObjectDetection into the ViewModel multibinding map under its class
 * key, and brings in the ClipboardModule bindings.
 */
package com.sellevex.app.sections.ar.objectdetection.di

import androidx.lifecycle.ViewModel

import com.sellevex.app.sections.ar.objectdetection.vm.VMObjectDetection
import com.sellevex.dagger.key.ViewModelKey
import com.zenvafen.cameratranslator.common.di.DaggerScope
import com.zenvafen.cameratranslator.repositoriesdi.modules.ClipboardModule

import dagger.Binds
import dagger.multibindings.IntoMap

@dagger.Module(
        includes = [
            ClipboardModule::class
        ]
)
abstract class ObjectDetectionModule {

    /**
     * Dagger must be able to supply VMObjectDetection itself, for example through an injectable
     * constructor, for this binding to compile.
     */
    @Binds
    @IntoMap
    @ViewModelKey(VMObjectDetection::class)
    @DaggerScope.ActivityScope
    internal abstract fun bindVMObjectDetection(
            viewModel: VMObjectDetection
    ): ViewModel

}
