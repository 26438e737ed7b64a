/*
 * Holds the premium Dagger component, which is built once at construction from the four supplied
 * dependencies. Provider lets another class expose that instance to the activities being injected.
 */
package com.priridex.premium.dependencyInjection

import com.sellevex.premium.visual.DetailedConstants
import com.sellevex.premium.visual.PremiumDetails
import com.priridex.premium.view.ConversationPanelVMFactory

class PremiumPriridexDI(
    conversationPanelVMFactory : ConversationPanelVMFactory,
    detailedConstants : DetailedConstants,
    limitedOfferDetails : PremiumDetails,
    conversationPanelDetails : PremiumDetails
) {

    interface Provider {
        val premiumPriridexDI : PremiumPriridexDI
    }

    val premiumPriridexComponent: PremiumPriridexComponent =
        DaggerPremiumPriridexComponent.builder()
            .premiumPriridexModule(
                PremiumPriridexModule(
                    conversationPanelVMFactory,
                    detailedConstants,
                    limitedOfferDetails,
                    conversationPanelDetails
                )
            )
            .build()
}
