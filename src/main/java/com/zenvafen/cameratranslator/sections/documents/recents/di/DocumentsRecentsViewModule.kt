/*
 * Puts VMDocumentsRecents into Dagger's ViewModel multibinding map under its own class key. A
 * factory reading that map can then create it for the class the fragment names as classVM.
 */
package com.zenvafen.cameratranslator.sections.documents.recents.di

import androidx.lifecycle.ViewModel

import com.sellevex.dagger.key.ViewModelKey
import com.zenvafen.cameratranslator.common.di.DaggerScope
import com.zenvafen.cameratranslator.sections.documents.recents.vm.VMDocumentsRecents

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class DocumentsRecentsViewModule {

    @Binds
    @IntoMap
    @ViewModelKey(VMDocumentsRecents::class)
    @DaggerScope.ActivityScope
    internal abstract fun bindVMDocumentsRecents(vm: VMDocumentsRecents): ViewModel
}
