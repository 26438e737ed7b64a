/*
 * Builds the contact section with website, privacy policy and contact-us rows, in that order. The
 * view model opens nothing itself; each tap posts a UiMessageSettings for the screen to handle.
 * The section is built once, when the parent creates this child.
 */
package com.zenvafen.cameratranslator.sections.settings.vm

import com.zenvafen.cameratranslator.common.base.vm.VMBaseApp
import com.zenvafen.cameratranslator.common.base.vm.VMChildBaseApp
import com.zenvafen.cameratranslator.sections.settings.R
import com.zenvafen.cameratranslator.sections.settings.messages.UiMessageSettings
import com.zenvafen.cameratranslator.sections.settings.vm.items.VMItemOption
import com.zenvafen.cameratranslator.sections.settings.vm.section.VMItemSection

class VMSettingsContact(parentVM: VMBaseApp) : VMChildBaseApp(parentVM) {

    val section : VMItemSection = run {
        // The section title resource; the rows below are added in display order.
        val section = VMItemSection(R.string.contact)
        section.addOption(
            VMItemOption(R.drawable.app_icon_priridex_logo, R.string.website) {
                putMessage(UiMessageSettings.ShowWebsite())
            }
        )
        section.addOption(
            VMItemOption(R.drawable.app_icon_privacy, R.string.privacy_policy) {
                putMessage(UiMessageSettings.ShowPrivacyPolicy())
            }
        )
        section.addOption(
            VMItemOption(R.drawable.app_icon_contact, R.string.contact_us) {
                putMessage(UiMessageSettings.ShowContactUs())
            }
        )
        section
    }

}
