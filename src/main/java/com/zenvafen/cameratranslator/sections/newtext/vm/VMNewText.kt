/*
 * View model for a screen where text is entered before translating. initVM stores the parent
 * section and initial text, then copies the parent's two saved languages into this screen's own
 * section on IO and refreshes the selector on Main. A back press and translate both end in finish,
 * which posts a Close message with the current text. Only a non-cancelled finish first copies this
 * section's languages back to the parent.
 */
package com.zenvafen.cameratranslator.sections.newtext.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.sellevex.premium.PremiumHelper
import com.zenvafen.cameratranslator.common.base.vm.VMBaseApp
import com.zenvafen.cameratranslator.common.components.languageselector.vm.VMLanguageSelector
import com.zenvafen.cameratranslator.common.launchers.newtext.InputNewTextActivity
import com.zenvafen.cameratranslator.sections.newtext.R
import com.zenvafen.cameratranslator.sections.newtext.messages.UiMessageNewText
import com.zenvafen.helper.translate.LanguageHelper
import com.zenvafen.helper.translate.language.LanguageHistoryV2

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VMNewText @Inject constructor(
    premiumHelper: PremiumHelper,
    private val languageHistory: LanguageHistoryV2,
    private val languageHelper: LanguageHelper
) : VMBaseApp(premiumHelper) {

    /**
     * Assigned only in initVM; translate reads it through finishLanguages, so calling translate
     * before initVM throws.
     */
    private lateinit var sectionParent : String
    /**
     * Key for this screen's own language pair, kept separate from the parent's pair.
     */
    val section = "NEW_TEXT_SECTION"

    val text = MutableLiveData<String>()
    var vmLanguageSelector: VMLanguageSelector

    init {
        // The selector reads and writes under this screen's section key, so the parent's languages
        // stay unchanged until finishLanguages copies them back.
        vmLanguageSelector = VMLanguageSelector(this, languageHistory, languageHelper, section)
        headerBinding.addBackButton { finish(true) }
        headerBinding.setTitle(titleRes = R.string.text_to_translate)
        // Loading stays visible until the coroutine in initVM has copied the languages.
        showLoading(true)
    }

    fun initVM(data: InputNewTextActivity){
        sectionParent = data.section
        text.value = data.initText
        viewModelScope.launch {
            initLanguages()
            hideLoadingUiThread()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish(true)
    }

    fun translate(){
        finish(cancel = false)
    }

    private fun finish(cancel: Boolean){
        // Runs on Main, so the loading toggles and putMessage stay on the UI thread;
        // finishLanguages suspends until the IO saves finish, so they are done before Close is
        // posted.
        viewModelScope.launch (Dispatchers.Main) {
            showLoadingUiThread()
            if (!cancel){
                finishLanguages()
            }
            // A cancelled close still sends the current text, alongside cancel = true.
            putMessage(UiMessageNewText.Close(cancel, text.value), true)
            hideLoadingUiThread()
        }
    }

    // Copies the languages chosen in this section back to the parent section
    private suspend fun finishLanguages(){
        withContext(Dispatchers.IO) {
            val language = languageHistory.getFirstExtendedLocale(section, languageHelper.firstDefaultLanguage)
            val language2 = languageHistory.getSecondExtendedLocale(section, languageHelper.secondDefaultLanguage)
            languageHistory.saveFirstLanguage(language, sectionParent)
            languageHistory.saveSecondLanguage(language2, sectionParent)
        }
    }

    // Starts this section with the parent section's languages
    private suspend fun initLanguages() {
        withContext(Dispatchers.IO) {
            val language = languageHistory.getFirstExtendedLocale(sectionParent, languageHelper.firstDefaultLanguage)
            val language2 = languageHistory.getSecondExtendedLocale(sectionParent, languageHelper.secondDefaultLanguage)
            languageHistory.saveFirstLanguage(language, section)
            languageHistory.saveSecondLanguage(language2, section)
            // Called from inside the IO block; rechargeLanguages switches back to Main itself
            // before touching the selector.
            rechargeLanguages()
        }
    }

    private suspend fun rechargeLanguages(){
        withContext(Dispatchers.Main) {
            vmLanguageSelector.rechargeLanguages()
        }
    }

    /**
     * Returns the Job so callers can wait for the refresh or cancel it.
     */
    fun onLanguageSelector(): Job = viewModelScope.launch {
        rechargeLanguages()
    }

    fun clearText() {
        // Set to an empty string rather than null, so a later Close carries "" as its result.
        text.value = ""
    }

}
