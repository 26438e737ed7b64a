/*
 * Exposes a privacy section only when the consent manager reports that privacy options are
 * required. Otherwise section is null, and callers must handle its absence. The section's single
 * option posts ManageAdsConsent, passing true as the second argument to putMessage.
 */
package com.zenvafen.cameratranslator.sections.settings.vm

import com.sellevex.mediacion.admob.consent.GoogleMobileAdsConsentManager
import com.zenvafen.cameratranslator.common.base.vm.VMBaseApp
import com.zenvafen.cameratranslator.common.base.vm.VMChildBaseApp
import com.zenvafen.cameratranslator.sections.settings.R
import com.zenvafen.cameratranslator.sections.settings.messages.UiMessageSettings
import com.zenvafen.cameratranslator.sections.settings.vm.items.VMItemOption
import com.zenvafen.cameratranslator.sections.settings.vm.section.VMItemSection

class VMSettingsPrivacy(parentVM: VMBaseApp,
                        val adsConsentManager: GoogleMobileAdsConsentManager) : VMChildBaseApp(parentVM) {

    /**
     * This is evaluated once, during construction, so a later change in the consent requirement
     * neither builds nor clears the section.
     */
    val section : VMItemSection? = if(adsConsentManager.isPrivacyOptionsRequired()){
        VMItemSection(R.string.settings_privacy_title).apply {
            addOption(VMItemOption(R.drawable.icon_privacy_admob, R.string.settings_ads_consent) {
                putMessage(UiMessageSettings.ManageAdsConsent, true)
            })
        }
    } else{
        null
    }

}
