/*
 * Builds a PremiumOption from a PremiumOptionBinding. The id and listener are shared directly,
 * while each other field takes the value its get returns at call time.
 */
package com.sellevex.premium22.panels.html.model

import com.sellevex.premium.visual.PremiumOptionBinding

fun PremiumOptionBinding.toPremiumOption() = PremiumOption(
        optionId = this.optionId,
        mListener = this.listener,
        enabled = this.enabled.get(),
        detailedPrice = this.detailedPrice.get(),
        detailedPeriod = this.detailedPeriod.get(),
        haveTrial = this.haveTrial.get()
)
