/*
 * Activity-scoped module that assembles the premium panel view-model factory and the
 * PremiumPriridexDI holder. A SubscriptionListener is built from Context, Billing and
 * DetailedConstants. The view-model factory combines that listener with PremiumHelper and both
 * named detail lists. PremiumPriridexDI then bundles the factory with the same constants and
 * lists. The @Named strings must match those declared in PremiumModule.
 */
package com.zenvafen.cameratranslator.application.di.app

import android.content.Context

import com.sellevex.premium.PremiumHelper
import com.sellevex.premium.ghms.SubscriptionHelperGHMS
import com.sellevex.premium.subscription.SubscriptionListener
import com.sellevex.premium.visual.DetailedConstants
import com.sellevex.premium.visual.PremiumDetails
import com.priridex.premium.dependencyInjection.PremiumPriridexDI
import com.priridex.premium.view.ConversationPanelVMFactory
import com.zenvafen.cameratranslator.application.di.DaggerScope

import dagger.Module
import dagger.Provides

import javax.inject.Named

import org.solovyev.android.checkout.Billing

@Module
class SubscriptionModule {

    @DaggerScope.ActivityScope
    @Provides
    fun providePremiumPriridexDI(
            conversationPanelVMFactory: ConversationPanelVMFactory,
            detailedConstants: DetailedConstants,
            @Named("LIMITED_OFFER_DETAILS") limitedOfferDetails: PremiumDetails,
            @Named("CONVERSATION_PANEL_DETAILS") conversationPanelDetails: PremiumDetails
    ): PremiumPriridexDI =
            PremiumPriridexDI(conversationPanelVMFactory, detailedConstants, limitedOfferDetails, conversationPanelDetails)

    @DaggerScope.ActivityScope
    @Provides
    fun provideConversationPanelVMFactory(
            premiumHelper: PremiumHelper, subscriptionListener: SubscriptionListener,
            @Named("LIMITED_OFFER_DETAILS") limitedOfferDetails: PremiumDetails,
            @Named("CONVERSATION_PANEL_DETAILS") conversationPanelDetails: PremiumDetails
    ): ConversationPanelVMFactory =
            ConversationPanelVMFactory(premiumHelper, subscriptionListener, limitedOfferDetails, conversationPanelDetails)

    /**
     * This provider has no scope annotation, so every injection point gets a fresh
     * SubscriptionHelperGHMS. Within one component, the activity-scoped ConversationPanelVMFactory
     * captures just one of them.
     */
    @Provides
    fun providesSubscriptionListener(context: Context, billing: Billing, detailedConstants: DetailedConstants): SubscriptionListener =
            SubscriptionHelperGHMS(context, billing, detailedConstants, 0)
}
