/*
 * Assembles the more-apps settings section once, at construction, from options whose click
 * handlers each post a UI message. The entries are share, rate and, only when isGoogleApp is true,
 * a more-apps entry. They are added in that order, which is the order they appear in
 * section.options.
 */
package com.zenvafen.cameratranslator.sections.settings.vm

import com.zenvafen.cameratranslator.common.base.vm.VMBaseApp
import com.zenvafen.cameratranslator.common.base.vm.VMChildBaseApp
import com.zenvafen.cameratranslator.sections.settings.R
import com.zenvafen.cameratranslator.sections.settings.messages.UiMessageSettings
import com.zenvafen.cameratranslator.sections.settings.vm.items.VMItemOption
import com.zenvafen.cameratranslator.sections.settings.vm.section.VMItemSection

class VMSettingsMoreApps(parentVM: VMBaseApp, private val isGoogleApp: Boolean) : VMChildBaseApp(parentVM) {

    val section : VMItemSection

    init {
        section =  VMItemSection(R.string.more_app).apply {

            addOption(VMItemOption(R.drawable.app_icon_share, R.string.share_this_app){
                putMessage(UiMessageSettings.Share())
            })

            addOption(VMItemOption(R.drawable.app_icon_rate, R.string.rate_now){
                putMessage(UiMessageSettings.ShowRating())
            })

            // The flag is read only here in init, so a later change cannot add or remove this
            // option.
            if(isGoogleApp) {
                addOption(VMItemOption(R.drawable.app_icon_more_apps, R.string.more_app) {
                    putMessage(UiMessageSettings.ShowMoreApps())
                })
            }

        }
    }

}
