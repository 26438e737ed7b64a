/*
 * Adds SliderPanelVM to the multibound ViewModel map under its class key, with
 * DaggerScope.ActivityScope.
 */
package com.sellevex.app.common.premium.di

import androidx.lifecycle.ViewModel
import com.sellevex.app.common.premium.panels.SliderPanelVM
import com.sellevex.dagger.key.ViewModelKey
import com.zenvafen.cameratranslator.common.di.DaggerScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class SliderModule {

    /**
     * The module is abstract and never instantiated; Dagger reads only the annotations on this
     * method.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SliderPanelVM::class)
    @DaggerScope.ActivityScope
    internal abstract fun bindVMSlider(vm: SliderPanelVM) : ViewModel
}
