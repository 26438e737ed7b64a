/*
 * Builds a debug section, which VMSettings creates only for hyphenated version names. It shows the
 * app id and copies it on tap, posts an OpenPP message, and reloads the remote Firebase
 * configuration, toasting whether the reload succeeded.
 */
package com.zenvafen.cameratranslator.sections.settings.vm

import com.sellevex.core.IntStringResource
import com.zenvafen.cameratranslator.common.base.vm.VMBaseApp
import com.zenvafen.cameratranslator.common.base.vm.VMChildBaseApp
import com.zenvafen.cameratranslator.repositories.clipboard.ClipboardRepository
import com.zenvafen.cameratranslator.repositories.config.remote.ConfigRepository
import com.zenvafen.cameratranslator.sections.settings.R
import com.zenvafen.cameratranslator.sections.settings.messages.UiMessageSettings
import com.zenvafen.cameratranslator.sections.settings.vm.items.VMItemOption
import com.zenvafen.cameratranslator.sections.settings.vm.section.VMItemSection
import kotlinx.coroutines.launch

class VMSettingsDebug(
    parentVM: VMBaseApp,
    idApp : String,
    private val clipboardRepository: ClipboardRepository,
    private val configRepository: ConfigRepository
) : VMChildBaseApp(parentVM) {

    val section : VMItemSection = run {
        val section = VMItemSection(R.string.settings_debug)

        section.addOption(
            VMItemOption(R.drawable.app_icon_priridex_logo, IntStringResource(R.string.id_app_title), IntStringResource(stringValue = idApp)) {
                clipboardRepository.setData(idApp)
                showToast(R.string.copied_to_clipboard)
            }
        )
        section.addOption(
            VMItemOption(R.drawable.app_icon_priridex_logo, IntStringResource(R.string.open_pp_setting_debug)) {
                putMessage(UiMessageSettings.OpenPP())
            }
        )
        section.addOption(
            VMItemOption(R.drawable.app_icon_priridex_logo, IntStringResource(R.string.reload_firebase_config_debug)) {
                // The reload runs in a coroutine because its success flag must be awaited; the
                // toast waits until that flag is known.
                viewModelScope.launch {
                    val result = if (configRepository.reloadFirebaseConfiguration()) {
                        R.string.ok_debug
                    } else R.string.failed_debug
                    showToast(result)
                }
            }
        )

        section
    }

}
