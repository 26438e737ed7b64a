/*
 * Registers each premium panel fragment with dagger.android so that it can be injected. For every
 * abstract method, @ContributesAndroidInjector generates a subcomponent for the returned fragment
 * type, installs the listed module in it, and binds that subcomponent's factory into the injector
 * map. App code never calls these methods: Dagger uses only their return types, annotations and
 * module lists at compile time.
 */
package com.sellevex.app.common.premium.di.builders

import com.sellevex.app.common.premium.di.CompleteAccessModule
import com.sellevex.app.common.premium.di.InsistenceModule
import com.sellevex.app.common.premium.di.OnBoard2Module
import com.sellevex.app.common.premium.di.OnBoardModule
import com.sellevex.app.common.premium.di.OnBoardNeonModule
import com.sellevex.app.common.premium.di.OpeningModule
import com.sellevex.app.common.premium.di.SliderModule
import com.sellevex.app.common.premium.panels.CompleteAccessFragment
import com.sellevex.app.common.premium.panels.OpeningFragment
import com.sellevex.app.common.premium.panels.SliderFragment
import com.sellevex.app.common.premium.panels.html.HtmlPremiumFragment
import com.sellevex.app.common.premium.panels.insistence.Insistence3Fragment
import com.sellevex.app.common.premium.panels.insistence.Insistence4Fragment
import com.sellevex.app.common.premium.panels.onboard.OnBoardFragment
import com.sellevex.app.common.premium.panels.onboard2.OnBoard2Fragment
import com.sellevex.app.common.premium.panels.onboardNeon.OnBoardNeonFragment
import com.sellevex.premium22.di.InsistencePremiumPanelModule
import com.sellevex.premium22.panels.html.HtmlPremiumFragmentPreCharge
import com.sellevex.premium22.panels.html.di.HtmlPremiumPanelModule
import com.sellevex.premium22.panels.insistence.InsistencePremiumPanelFragment
import com.zenvafen.cameratranslator.common.di.DaggerScope

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * It is abstract because it only declares bindings; Dagger reads its annotations and never creates
 * an instance.
 */
@Module
abstract class FragmentPremiumPanelsBuilder {

    /**
     * The scope annotation goes onto the generated subcomponent, so a binding in
     * CompleteAccessModule with the same scope is cached for the life of that subcomponent.
     */
    @DaggerScope.ActivityScope
    @ContributesAndroidInjector(modules = [ CompleteAccessModule::class ])
    abstract fun completeAccessFragment(): CompleteAccessFragment

    /**
     * HtmlPremiumPanelModule is installed here and also for the pre-charge variant below; each
     * fragment gets its own subcomponent, so scoped instances from that module are not shared
     * between them.
     */
    @DaggerScope.ActivityScope
    @ContributesAndroidInjector(modules = [ HtmlPremiumPanelModule::class ])
    abstract fun htmlPremiumFragment(): HtmlPremiumFragment

    @DaggerScope.ActivityScope
    @ContributesAndroidInjector(modules = [ HtmlPremiumPanelModule::class ])
    abstract fun htmlPremiumFragmentPreCharge(): HtmlPremiumFragmentPreCharge

    /**
     * Insistence3Fragment and Insistence4Fragment share InsistenceModule, so a change to that
     * module's bindings affects both panels.
     */
    @DaggerScope.ActivityScope
    @ContributesAndroidInjector(modules = [ InsistenceModule::class ])
    abstract fun insistence3Fragment(): Insistence3Fragment

    @DaggerScope.ActivityScope
    @ContributesAndroidInjector(modules = [ InsistenceModule::class ])
    abstract fun insistence4Fragment(): Insistence4Fragment

    /**
     * This fragment uses InsistencePremiumPanelModule rather than InsistenceModule, so it is
     * configured apart from the two insistence fragments above.
     */
    @DaggerScope.ActivityScope
    @ContributesAndroidInjector(modules = [ InsistencePremiumPanelModule::class ])
    abstract fun insistencePremiumFragment(): InsistencePremiumPanelFragment

    @DaggerScope.ActivityScope
    @ContributesAndroidInjector(modules = [ OnBoard2Module::class ])
    abstract fun onBoard2Fragment(): OnBoard2Fragment

    @DaggerScope.ActivityScope
    @ContributesAndroidInjector(modules = [ OnBoardModule::class ])
    abstract fun onBoardFragment(): OnBoardFragment

    @DaggerScope.ActivityScope
    @ContributesAndroidInjector(modules = [ OnBoardNeonModule::class ])
    abstract fun onBoardNeonFragment(): OnBoardNeonFragment

    @DaggerScope.ActivityScope
    @ContributesAndroidInjector(modules = [ OpeningModule::class ])
    abstract fun openingFragment(): OpeningFragment

    /**
     * A new panel fragment needs its own method here with the same two annotations; without one,
     * injecting it fails at runtime because no injector factory is bound for its class.
     */
    @DaggerScope.ActivityScope
    @ContributesAndroidInjector(modules = [ SliderModule::class ])
    abstract fun sliderFragment(): SliderFragment
}
