/*
 * Puts VMScene into the ViewModel map keyed by its class, so whatever reads that map can create
 * it.
 */
package com.sellevex.app.sections.ar.arcamera.di

import androidx.lifecycle.ViewModel

import com.sellevex.app.sections.ar.arcamera.vm.VMScene
import com.sellevex.dagger.key.ViewModelKey
import com.zenvafen.cameratranslator.common.di.DaggerScope

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class SceneModule {
    @Binds
    @IntoMap
    @ViewModelKey(VMScene::class)
    @DaggerScope.ActivityScope
    internal abstract fun bindVMArcamera(vmArcamera: VMScene): ViewModel
}
