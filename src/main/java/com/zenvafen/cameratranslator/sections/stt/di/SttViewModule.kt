/*
 * Binds VMStt into the ViewModel map and pulls in the recognizer modules for the speech screen's
 * subcomponent.
 */
package com.zenvafen.cameratranslator.sections.stt.di

import androidx.lifecycle.ViewModel
import com.sellevex.dagger.key.ViewModelKey
import com.zenvafen.cameratranslator.sections.stt.vm.VMStt
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * The recognizer modules are included here, so each SttActivity gets its own recognizer and
 * listeners.
 */
@Module(includes = [
    STTModule::class,
    STTModuleRecognizers::class
])
abstract class SttViewModule {

    /**
     * VMStt needs an injectable constructor; its class is the map key, so code holding the map can
     * look up its provider by class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(VMStt::class)
    internal abstract fun bindVMStt(vm: VMStt): ViewModel

}
