/*
 * Lists the three panel host activities that get their own injector; each
 * ContributesAndroidInjector method makes its activity injectable, which fills fields such as
 * ActivityFromFragment.premiumHelper.
 */
package com.sellevex.premium22.di

import com.sellevex.premium22.panels.base.ActivityFromFragment
import com.sellevex.premium22.panels.base.DialogActivityFromFragment
import com.sellevex.premium22.panels.base.TransparentActivityFromFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The host activities of the premium panels.
 */
@Module
abstract class ActivityPremiumBuilder {

    @ContributesAndroidInjector
    abstract fun activityFromFragment(): ActivityFromFragment

    @ContributesAndroidInjector
    abstract fun dialogActivityFromFragment(): DialogActivityFromFragment

    @ContributesAndroidInjector
    abstract fun transparentActivityFromFragment(): TransparentActivityFromFragment
}
