/*
 * Dagger module that puts VMNewText into the multibound ViewModel map under the key
 * VMNewText::class, so consumers of the map can find it by class.
 */
package com.zenvafen.cameratranslator.sections.newtext.di

import androidx.lifecycle.ViewModel
import com.sellevex.dagger.key.ViewModelKey
import com.zenvafen.cameratranslator.sections.newtext.vm.VMNewText
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal abstract class NewTextModule {

    @Binds
    @IntoMap
    @ViewModelKey(VMNewText::class)
    internal abstract fun bindVMNewText(vm: VMNewText): ViewModel

}
