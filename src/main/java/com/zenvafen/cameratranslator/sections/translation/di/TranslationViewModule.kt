/*
 * Gives the translation fragment's subcomponent a VMTranslation, entered into Dagger's ViewModel
 * map under its class key, and adds ClipboardModule's bindings to that same graph.
 */
package com.zenvafen.cameratranslator.sections.translation.di

import androidx.lifecycle.ViewModel

import com.sellevex.dagger.key.ViewModelKey
import com.zenvafen.cameratranslator.common.di.DaggerScope
import com.zenvafen.cameratranslator.repositoriesdi.modules.ClipboardModule
import com.zenvafen.cameratranslator.sections.translation.vm.VMTranslation

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * Including ClipboardModule puts its bindings into each subcomponent that installs this module.
 */
@Module(
    includes = [ClipboardModule::class]
)
internal abstract class TranslationViewModule {

    @ViewModelKey(VMTranslation::class)
    @DaggerScope.ActivityScope
    @Binds
    @IntoMap
    internal abstract fun bindVMTranslation(viewModel: VMTranslation): ViewModel
}
