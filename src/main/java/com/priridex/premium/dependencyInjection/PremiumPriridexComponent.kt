/*
 * Dagger component for the premium scope that injects both premium activities from
 * PremiumPriridexModule's bindings.
 */
package com.priridex.premium.dependencyInjection

import com.priridex.premium.view.freeAndOtherPlans.ActivityConversationPanel
import com.priridex.premium.view.limitedOffer.ActivityLimitedOffer
import dagger.Component

@Scopes.PremiumPriridex
@Component (modules = [PremiumPriridexModule::class])
interface PremiumPriridexComponent {
    fun inject(activity : ActivityConversationPanel)
    fun inject(activity : ActivityLimitedOffer)
}
