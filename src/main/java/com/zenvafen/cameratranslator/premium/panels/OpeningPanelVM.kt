/*
 * Offers the opening panel a single limited-offer subscription option. It also exposes, as
 * read-only LiveData, whether the panel is shown as a dialog.
 */
package com.zenvafen.cameratranslator.premium.panels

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

    val freeTrialOption = PremiumOptionBinding(premiumHelper.subscriptionLimitedOffer.productId)

    /**
     * Holds no value until initVM runs, so observers get nothing before that.
     */
    private val _dialog: MutableLiveData<Boolean> = MutableLiveData()
    val dialog: LiveData<Boolean> = _dialog

    init {
        premiumPanelDelegate.setOptions(listOf(freeTrialOption))
    }

    /**
     * Assigning value sets it synchronously, so this must be called on the main thread.
     */
    fun initVM(isDialog: Boolean) {
        _dialog.value = isDialog
    }
}
