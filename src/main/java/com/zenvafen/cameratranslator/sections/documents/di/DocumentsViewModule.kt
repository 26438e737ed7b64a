/*
 * Puts VMDocuments into Dagger's multibound ViewModel map under its class key, where a map-reading
 * factory can create it.
 */
package com.zenvafen.cameratranslator.sections.documents.di

import androidx.lifecycle.ViewModel

import com.sellevex.dagger.key.ViewModelKey
import com.zenvafen.cameratranslator.common.di.DaggerScope
import com.zenvafen.cameratranslator.sections.documents.vm.VMDocuments

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class DocumentsViewModule {
    @Binds
    @IntoMap
    @ViewModelKey(VMDocuments::class)
    @DaggerScope.ActivityScope
    internal abstract fun bindVMDocuments(vmDocuments: VMDocuments): ViewModel
}
