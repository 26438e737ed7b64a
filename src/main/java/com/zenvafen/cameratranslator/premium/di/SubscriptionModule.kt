/*
 * Supplies the objects behind subscription purchases: a shared DetailedConstants and a
 * SubscriptionListener built from the Billing provided in PremiumModule.
 */
package com.zenvafen.cameratranslator.premium.di

import android.content.Context
import com.sellevex.premium.configuration.Configuration
import com.sellevex.premium.ghms.SubscriptionHelperGHMS
import com.sellevex.premium.subscription.SubscriptionListener
import com.sellevex.premium.visual.DetailedConstants
import com.sellevex.premium.visual.DetailedConstantsImpl
import com.zenvafen.cameratranslator.common.di.DaggerScope
import dagger.Module
import dagger.Provides
import org.solovyev.android.checkout.Billing

@Module
class SubscriptionModule {


    /**
     * Application scope means one DetailedConstantsImpl is shared with every listener.
     */
    @DaggerScope.ApplicationScope
    @Provides
    fun providesDetailedConstants(): DetailedConstants {
        return DetailedConstantsImpl()
    }

    /**
     * This provider is unscoped, so each injection builds a new SubscriptionHelperGHMS, while the
     * Billing and DetailedConstants it receives stay shared.
     */
    @Provides
    fun providesSubscriptionListener(
        context: Context, billing: Billing,
        detailedConstants: DetailedConstants
    ): SubscriptionListener {
        return SubscriptionHelperGHMS(
            context,
            billing,
            detailedConstants,
            0,
            Configuration(false)
        )
    }
}
