/*
 * A view model for the opening premium panel, holding one free-trial option and a dialog flag. The
 * fragment calls setOptions and later initVM, and the flag is exposed read-only through LiveData.
 */
package com.sellevex.app.common.premium.panels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sellevex.premium.PremiumHelper
import com.sellevex.premium.subscription.SubscriptionListener
import com.sellevex.premium.visual.PremiumOptionBinding
import com.sellevex.premium22.data.PremiumPanelsCounter
import com.sellevex.premium22.panels.base.PremiumPanelVM
import javax.inject.Inject

class OpeningPanelVM @Inject constructor(
    premiumHelper: PremiumHelper,
    subscriptionListener: SubscriptionListener,
    premiumPanelsCounter: PremiumPanelsCounter
) : PremiumPanelVM(premiumHelper, subscriptionListener, premiumPanelsCounter) {

    /**
     * The mutable source stays private; observers only see the read-only dialog view.
     */
    private val _dialog = MutableLiveData<Boolean>()
    val dialog: LiveData<Boolean> = _dialog

    fun initVM(isDialog: Boolean) {
        // Assigning value directly needs the main thread; postValue would be needed from
        // elsewhere.
        _dialog.value = isDialog
    }

    /**
     * Unset until setOptions runs; earlier reads throw.
     */
    lateinit var freeTrialOption: PremiumOptionBinding

    /**
     * The delegate receives a one-item list, unlike the two-option panels.
     */
    fun setOptions(option: String) {
        freeTrialOption = PremiumOptionBinding(option)
        premiumPanelDelegate.setOptions(listOf(freeTrialOption))
    }

}
