/*
 * Builds the translation settings section and performs the deletions it offers. The init block
 * fills one VMItemSection with three switches tied to ConfigAppRepository properties, three delete
 * rows and a font-size seek bar. A delete row does not delete anything: it posts a confirmation
 * message through putMessage. The public Permanent methods do the actual clearing in
 * viewModelScope, with a loading indicator shown while the repository or speaker call runs.
 */
package com.zenvafen.cameratranslator.sections.settings.vm

import com.sellevex.sound.tts.speaker.single.TtsSpeakerCoroutineSingle
import com.zenvafen.cameratranslator.common.base.vm.VMBaseApp
import com.zenvafen.cameratranslator.common.base.vm.VMChildBaseApp
import com.zenvafen.cameratranslator.repositories.config.ConfigAppRepository
import com.zenvafen.cameratranslator.repositories.translate.TranslateCoroutineRepository
import com.zenvafen.cameratranslator.sections.settings.R
import com.zenvafen.cameratranslator.sections.settings.messages.UiMessageSettings
import com.zenvafen.cameratranslator.sections.settings.vm.items.VMItemOption
import com.zenvafen.cameratranslator.sections.settings.vm.items.VMItemOptionSeek
import com.zenvafen.cameratranslator.sections.settings.vm.items.VMItemOptionSwitch
import com.zenvafen.cameratranslator.sections.settings.vm.section.VMItemSection
import kotlinx.coroutines.launch

class VMSettingsTranslate(
    parentVM: VMBaseApp,
    private val configAppRepository: ConfigAppRepository,
    private val translateCoroutineRepository: TranslateCoroutineRepository,
    private val ttsSpeaker: TtsSpeakerCoroutineSingle
): VMChildBaseApp(parentVM) {

    /**
     * Assigned once in init; the options list keeps the order of the add calls below.
     */
    val section: VMItemSection;

    init {
        section = VMItemSection(R.string.translation_settings).apply {

            // The property reference lets the switch read and write
            // configAppRepository.autoTranslate directly, so toggling it changes the stored config
            // with no extra handler here.
            options.add(
                VMItemOptionSwitch(
                    R.drawable.app_icon_translate,
                    R.string.translate_after_speak,
                    R.string.translate_after_speak_subtitle,
                    configAppRepository::autoTranslate
                )
            )

            options.add(
                VMItemOptionSwitch(
                    R.drawable.app_icon_play,
                    R.string.play_translation_automatically,
                    R.string.play_translation_automatically_subtitle,
                    configAppRepository::autoSpeakTranslation
                )
            )

            options.add(
                VMItemOptionSwitch(
                    R.drawable.app_icon_erase,
                    R.string.open_new_text_after_erase,
                    R.string.open_new_text_after_erase_subtitle,
                    configAppRepository::openNewTextAfterClean
                )
            )

            // The action lambda only calls a private method that posts a confirmation message; the
            // history is cleared later, by deleteAllTranslationsPermanent.
            options.add(
                VMItemOption(
                    R.drawable.app_icon_delete_all,
                    R.string.delete_all_translation,
                    R.string.delete_all_translation_subtitle,
                    { deleteAllTranslations() }
                )
            )

            options.add(
                VMItemOption(
                    R.drawable.app_icon_delete_all,
                    R.string.delete_favorites,
                    R.string.delete_favorites_subtitle,
                    { deleteFavTranslations() }
                )
            )

            options.add(
                VMItemOption(
                    R.drawable.app_icon_delete_all,
                    R.string.delete_cache,
                    R.string.delete_cache_subtitle,
                    { deleteCacheTranslations() }
                )
            )

            // Current, max and min font sizes are read once, when the section is built; note that
            // max is passed before min. The last lambda writes each new seek value back to
            // configAppRepository.fontsize.
            options.add(
                VMItemOptionSeek(
                    R.drawable.app_icon_text_size,
                    R.drawable.app_icon_text_size_2,
                    R.string.font_size,
                    R.string.font_size_subtitle,
                    configAppRepository.fontsize,
                    configAppRepository.fontsizeMax,
                    configAppRepository.fontsizeMin,
                    { configAppRepository.fontsize = it }
                )
            )
        }
    }

    /**
     * First step of a two-step delete: asks for confirmation and changes no data.
     */
    private fun deleteAllTranslations() {
        putMessage(UiMessageSettings.ShowSureDeleteAll())
    }

    private fun deleteCacheTranslations() {
        putMessage(UiMessageSettings.ShowSureDeleteCache())
    }

    private fun deleteFavTranslations() {
        putMessage(UiMessageSettings.ShowSureDeleteAllFav())
    }

    /**
     * launch returns without waiting, so the confirmation toast below runs before clearHistory has
     * finished.
     */
    fun deleteAllTranslationsPermanent() {

        viewModelScope.launch {
            showLoadingUiThread()
            translateCoroutineRepository.clearHistory()
            hideLoadingUiThread()
        }

        showToast(R.string.delete_all_translation_confirm)
    }

    fun deleteCacheTranslationsPermanent() {

        // Loading is shown before cleanCache and hidden after it returns.
        viewModelScope.launch {
            showLoadingUiThread()
            ttsSpeaker.cleanCache()

            // Unlike the other two deletes, this toast is inside the coroutine, so it appears only
            // after cleanCache returns.
            showToast(R.string.delete_cache_confirm)
            hideLoadingUiThread()
        }
    }

    fun deleteFavTranslationsPermanent() {

        // clearFav runs between the show and hide loading calls, the same pattern as clearHistory.
        viewModelScope.launch {
            showLoadingUiThread()

            translateCoroutineRepository.clearFav()

            hideLoadingUiThread()
        }
        // Shown right after launch, before clearFav completes.
        showToast(R.string.delete_favorites_confirm)
    }
}
