/*
 * Dagger module that hands out the exact instances passed to its constructor rather than building
 * new ones.
 */
package com.priridex.premium.dependencyInjection

import com.sellevex.premium.visual.DetailedConstants
import com.sellevex.premium.visual.PremiumDetails
import com.priridex.premium.view.ConversationPanelVMFactory
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class PremiumPriridexModule(
    private val conversationPanelVMFactory: ConversationPanelVMFactory,
    private val detailedConstants: DetailedConstants,
    private val limitedOfferDetails: PremiumDetails,
    private val conversationPanelDetails: PremiumDetails
) {

    companion object {
        const val LIMITED_OFFER_DETAILS = "LIMITED_OFFER_DETAILS"
        const val CONVERSATION_PANEL_DETAILS = "CONVERSATION_PANEL_DETAILS"
    }

    @Scopes.PremiumPriridex
    @Provides
    fun provideConversationPanelVMFactory() = conversationPanelVMFactory

    @Scopes.PremiumPriridex
    @Provides
    fun provideDetailedConstants() = detailedConstants

    @Scopes.PremiumPriridex
    @Provides
    @Named(LIMITED_OFFER_DETAILS)
    fun provideLimitedOfferDetails() = limitedOfferDetails

    @Scopes.PremiumPriridex
    @Provides
    @Named(CONVERSATION_PANEL_DETAILS)
    fun provideConversationPanelDetails() = conversationPanelDetails

}
