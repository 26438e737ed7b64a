/*
 * Supplies the subscription layer: one DetailedConstantsImpl per application-scoped component, and
 * a SubscriptionHelperGHMS built from it and from the RobustBillingClient that PremiumModule
 * provides, which itself needs DetailedConstants from here.
 */
package com.sellevex.app.common.premium.di

import android.app.Application
import com.sellevex.premium.configuration.Configuration
import com.sellevex.premium.ghms.SubscriptionHelperGHMS
import com.sellevex.premium.gms.RobustBillingClient
import com.sellevex.premium.subscription.SubscriptionListener
import com.sellevex.premium.visual.DetailedConstants
import com.sellevex.premium.visual.DetailedConstantsImpl
import com.zenvafen.cameratranslator.common.di.DaggerScope
import dagger.Module
import dagger.Provides

@Module
class SubscriptionModule {

    @Provides
    @DaggerScope.ApplicationScope
    fun providesDetailedConstants(application: Application): DetailedConstants {
        return DetailedConstantsImpl(application)
    }

    /**
     * This binding is unscoped, so each injection point gets a new SubscriptionHelperGHMS;
     * ProductsManager is application-scoped, so it keeps the one it received when it was created.
     */
    @Provides
    fun providesSubscriptionListener(application: Application
                                     , robustBillingClient: RobustBillingClient
                                     , detailedConstants: DetailedConstants

    ): SubscriptionListener {
        return SubscriptionHelperGHMS(application
                , robustBillingClient
                , detailedConstants
                , false,
                Configuration(false)) }

}
