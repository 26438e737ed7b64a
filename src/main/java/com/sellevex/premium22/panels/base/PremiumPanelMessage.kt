/*
 * Messages a PremiumPanelVM sends to its fragment, which customMessage turns into closing, opening
 * links or showing dialogs.
 */
package com.sellevex.premium22.panels.base

import com.sellevex.baseui.vm.UIMessageCustom

/**
 * What a panel's screen has to do.
 */
sealed class PremiumPanelMessage : UIMessageCustom {
    /**
     * isPurchased picks the purchased result code over the cancelled one.
     */
    data class Close(val isPurchased: Boolean) : PremiumPanelMessage()
    object OpenTermsOfUse : PremiumPanelMessage()
    object OpenPrivacyPolicy : PremiumPanelMessage()
    object PurchaseThanks : PremiumPanelMessage()
    object PurchaseError : PremiumPanelMessage()
    /** The panel's web page could not be shown. */
    object HtmlError : PremiumPanelMessage()
}
