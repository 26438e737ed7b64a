/*
 * Registers Dagger Android injectors for four premium panel fragments. Each
 * ContributesAndroidInjector method makes Dagger generate a subcomponent for its fragment, install
 * the listed module into it and give it ActivityScope, so the fragment can be injected through an
 * AndroidInjector.
 */
package com.zenvafen.cameratranslator.premium.di.builders

import com.zenvafen.cameratranslator.common.di.DaggerScope
import com.zenvafen.cameratranslator.premium.di.CompleteAccessModule
import com.zenvafen.cameratranslator.premium.di.OnBoardModule
import com.zenvafen.cameratranslator.premium.di.OpeningModule
import com.zenvafen.cameratranslator.premium.di.SliderModule
import com.zenvafen.cameratranslator.premium.panels.CompleteAccessFragment
import com.zenvafen.cameratranslator.premium.panels.OpeningFragment
import com.zenvafen.cameratranslator.premium.panels.SliderFragment
import com.zenvafen.cameratranslator.premium.panels.onboard.OnBoardFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FragmentPremiumPanelsBuilder {

    /**
     * A new panel fragment needs its own method like these, with its module, or Dagger generates
     * no injector for it.
     */
    @DaggerScope.ActivityScope
    @ContributesAndroidInjector(modules = [CompleteAccessModule::class])
    abstract fun completeAccessFragment(): CompleteAccessFragment

    @DaggerScope.ActivityScope
    @ContributesAndroidInjector(modules = [SliderModule::class])
    abstract fun sliderFragment(): SliderFragment

    @DaggerScope.ActivityScope
    @ContributesAndroidInjector(modules = [OpeningModule::class])
    abstract fun openingFragment(): OpeningFragment

    @DaggerScope.ActivityScope
    @ContributesAndroidInjector(modules = [OnBoardModule::class])
    abstract fun onBoardFragment(): OnBoardFragment

}
