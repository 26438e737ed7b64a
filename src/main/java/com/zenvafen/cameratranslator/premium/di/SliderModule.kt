package com.zenvafen.cameratranslator.premium.di

import androidx.lifecycle.ViewModel
import com.sellevex.dagger.key.ViewModelKey
import com.zenvafen.cameratranslator.common.di.DaggerScope
import com.zenvafen.cameratranslator.premium.panels.SliderPanelVM
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal abstract class SliderModule {

    @Binds
    @DaggerScope.ActivityScope
    @IntoMap
    @ViewModelKey(SliderPanelVM::class)
    internal abstract fun bindVMSlider(viewModel: SliderPanelVM): ViewModel
}
