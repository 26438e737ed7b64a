/*
 * Holds one premium option's display state: enabled flag, price, period and trial. onClick
 * forwards the option's id to the attached listener and does nothing when no listener is set.
 */
package com.sellevex.premium22.panels.html.model

import com.sellevex.premium.visual.Period
import com.sellevex.premium.visual.PremiumOptionBinding
import com.sellevex.premium.visual.Price

class PremiumOption(
        val optionId: String,
        var mListener: PremiumOptionBinding.Listener? = null,
        var enabled: Boolean = false,
        var detailedPrice: Price? = null,
        var detailedPeriod: Period? = null,
        var haveTrial: Boolean = false
) {
	fun onClick() {
		mListener?.onOptionClick(optionId)
	}
}
