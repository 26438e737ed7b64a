/*
 * Only the thanks dialog takes a step to run afterwards; the error one has none.
 */
package com.sellevex.premium22.panels.base

/**
 * Shows the outcome of a purchase made in a panel.
 */
interface PremiumDialogShower {

    fun showPurchaseError()

    /**
     * [next] runs once the user has read it.
     */
    fun showPurchaseThanks(next: () -> Unit)
}
