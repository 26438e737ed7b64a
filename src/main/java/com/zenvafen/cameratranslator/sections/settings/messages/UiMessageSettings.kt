/*
 * Messages the settings view models post for the screen to act on. Because the interface is
 * sealed, a when over it can be exhaustive. Most are stateless classes, so each post makes a new
 * instance; OpenUrl, LaunchApp and ChangeNightMode carry data, and ManageAdsConsent is one shared
 * object.
 */
package com.zenvafen.cameratranslator.sections.settings.messages

import com.sellevex.baseui.vm.UIMessageCustom

sealed interface UiMessageSettings : UIMessageCustom {

    class OpenUrl(val url : String) : UiMessageSettings
    class Share : UiMessageSettings
    class ShowMoreApps : UiMessageSettings
    class ShowContactUs : UiMessageSettings
    class ShowWebsite : UiMessageSettings
    class ShowPrivacyPolicy : UiMessageSettings
    class OpenInstagram : UiMessageSettings
    class ShowPremiumDialog : UiMessageSettings
    class LaunchApp(val packageName : String) : UiMessageSettings
    class ShowRating : UiMessageSettings
    class CallUpdate : UiMessageSettings
    class SetResultOk : UiMessageSettings
    class ChangeNightMode(val mode: Int) : UiMessageSettings
    class OpenPP : UiMessageSettings
    class ShowSureDeleteAll : UiMessageSettings
    class ShowSureDeleteAllFav : UiMessageSettings
    class ShowSureDeleteCache : UiMessageSettings
    object ManageAdsConsent : UiMessageSettings

}
