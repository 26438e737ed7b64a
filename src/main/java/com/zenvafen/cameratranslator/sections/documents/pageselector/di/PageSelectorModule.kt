/*
 * Adds VMPageSelector to Dagger's map of view models, keyed by its class.
 */
package com.zenvafen.cameratranslator.sections.documents.pageselector.di

import androidx.lifecycle.ViewModel
import com.sellevex.dagger.key.ViewModelKey
import com.zenvafen.cameratranslator.sections.documents.pageselector.vm.VMPageSelector
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class PageSelectorModule {
    /**
     * For Binds to work, VMPageSelector must be injectable itself, and a second entry with this
     * key fails the Dagger build.
     */
    @Binds
    @IntoMap
    @ViewModelKey(VMPageSelector::class)
    internal abstract fun bindVMPageSelector(vm: VMPageSelector): ViewModel
}
