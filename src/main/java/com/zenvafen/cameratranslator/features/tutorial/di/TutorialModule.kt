/*
 * Puts TutorialVM into Dagger's multibound ViewModel map under its class key, built through its
 * @Inject constructor.
 */
package com.zenvafen.cameratranslator.features.tutorial.di

import androidx.lifecycle.ViewModel

import com.sellevex.dagger.key.ViewModelKey
import com.zenvafen.cameratranslator.features.tutorial.vm.TutorialVM

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class TutorialModule {

    @Binds
    @IntoMap
    @ViewModelKey(TutorialVM::class)
    internal abstract fun bindVM(vm: TutorialVM): ViewModel

}
