/*
 * Holds one option's observable state for a layout: the fields are exposed as plain Java fields
 * for binding, and a click calls onClick, which hands optionId to whatever listener is set.
 */
package com.sellevex.premium.visual

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

/**
 * One plan shown in a panel, bound to the layout: its price and period arrive once the store
 * answers, and [enabled] stays false while the store has not listed it.
 */
class PremiumOptionBinding(val optionId: String) {

    /**
     * Told when the user picks an option.
     */
    fun interface Listener {
        fun onOptionClick(optionId: String)
    }

    var listener: Listener? = null

    @JvmField
    val enabled = ObservableBoolean(false)

    @JvmField
    val detailedPrice = ObservableField<Price>()

    @JvmField
    val detailedPeriod = ObservableField<Period>()

    /**
     * Starts false, like enabled, until the option is filled.
     */
    @JvmField
    val haveTrial = ObservableBoolean(false)

    /**
     * Does nothing while no listener is set.
     */
    fun onClick() {
        listener?.onOptionClick(optionId)
    }
}
