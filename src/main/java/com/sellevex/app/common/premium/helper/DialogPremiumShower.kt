/*
 * Supplies default purchase-error and purchase-thanks dialogs for a PremiumDialogShower, shown
 * through DialogsUtilsPremium on the fragment the implementer provides.
 */
package com.sellevex.app.common.premium.helper

import androidx.fragment.app.Fragment

import com.sellevex.premium22.panels.base.PremiumDialogShower

interface DialogPremiumShower : PremiumDialogShower {

    val fragment: Fragment

    override fun showPurchaseError() {
        DialogsUtilsPremium.showPurchaseIsNotAvailable(fragment)

    }

    override fun showPurchaseThanks(next: () -> Unit) {
        DialogsUtilsPremium.showPurchaseThank(fragment, next)

    }


}
