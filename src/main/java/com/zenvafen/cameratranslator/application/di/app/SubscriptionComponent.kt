/*
 * Activity-scoped Dagger subcomponent built from SubscriptionModule that injects MainActivity and
 * SettingsActivity and exposes PremiumPriridexDI. As a subcomponent it can also use bindings from
 * its parent graph, such as Context, Billing and PremiumHelper.
 */
package com.zenvafen.cameratranslator.application.di.app

import com.priridex.premium.dependencyInjection.PremiumPriridexDI
import com.zenvafen.cameratranslator.application.di.DaggerScope
import com.zenvafen.cameratranslator.home.MainActivity
import com.zenvafen.cameratranslator.settings.SettingsActivity

import dagger.Subcomponent

@DaggerScope.ActivityScope
@Subcomponent(
        modules = [
            SubscriptionModule::class,
        ]
)
interface SubscriptionComponent {
    fun inject(homeActivity: MainActivity)
    fun inject(settingActivity: SettingsActivity)
    fun getPremiumPriridexDI(): PremiumPriridexDI
}
