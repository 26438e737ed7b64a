/*
 * Puts VMSettings into the Dagger ViewModel map under its own class key, so a map-based factory
 * can create it. ClipboardModule is included because VMSettings takes a ClipboardRepository.
 */
package com.zenvafen.cameratranslator.sections.settings.di

import androidx.lifecycle.ViewModel
import com.sellevex.dagger.key.ViewModelKey
import com.zenvafen.cameratranslator.repositoriesdi.modules.ClipboardModule
import com.zenvafen.cameratranslator.sections.settings.vm.VMSettings
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes =
[
    ClipboardModule::class
])
abstract class SettingsModule {

    @Binds
    @IntoMap
    @ViewModelKey(VMSettings::class)
    internal abstract fun bindVMSettings(vmSettings: VMSettings) : ViewModel

}
