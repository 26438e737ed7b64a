package com.sellevex.premium22.panels.insistence

import com.sellevex.baseui.vm.UIMessageCustom

/**
 * What the insistence wrapper does next.
 */
sealed class InsistenceMessage : UIMessageCustom {
    /** Close the wrapper, telling whether something was bought. */
    data class ClosePanel(val isPurchased: Boolean) : InsistenceMessage()

    /** Show the insistence panel of the close. */
    object ShowClose : InsistenceMessage()

    /** Show the insistence panel of the cancel. */
    object ShowCancel : InsistenceMessage()
}
