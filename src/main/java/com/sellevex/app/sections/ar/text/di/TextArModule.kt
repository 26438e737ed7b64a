/*
 * Dagger module that puts VMText into the ViewModel multibinding map under its own class key, so a
 * map-based factory can build it for the text screen.
 */
package com.sellevex.app.sections.ar.text.di

import androidx.lifecycle.ViewModel

import com.sellevex.app.sections.ar.text.vm.VMText
import com.sellevex.dagger.key.ViewModelKey
import com.zenvafen.cameratranslator.common.di.DaggerScope

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class TextArModule {

    @DaggerScope.ActivityScope
    @Binds
    @IntoMap
    @ViewModelKey(VMText::class)
    internal abstract fun bindVMTextAr(viewModel: VMText): ViewModel
}
