/*
 * Messages a view model can emit for common screen actions. Because the class is sealed, a when
 * expression over them can cover every case.
 */
package com.zenvafen.cameratranslator.common.base.messages

import com.sellevex.baseui.vm.UIMessageCustom
import com.zenvafen.cameratranslator.common.R
import com.zenvafen.cameratranslator.common.launchers.Section

sealed class UiMessageBase : UIMessageCustom {
    /**
     * With all defaults, it carries the generic error string resource and the unknown-error icon,
     * with finish false.
     */
    data class ShowError(
            val message: Int = R.string.something_went_wrong,
            val messageString: String = "",
            val icon: Int = R.drawable.app_icon_errorunknown,
            val finish: Boolean = false
    ) : UiMessageBase()

    data class NewPremiumValue(val value: Boolean) : UiMessageBase()
    class ShowInterstitial(val section: Section) : UiMessageBase()
    class ShowAppRatingDialog : UiMessageBase()
    class ShowSettings : UiMessageBase()
    class ShowPremiumPanel(val reason: String) : UiMessageBase()

}
