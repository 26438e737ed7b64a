/*
 * Keeps the source and target languages of one history section as LiveData, read from
 * languageHistory with languageHelper's default languages passed in. A swap takes two steps:
 * swapLanguage checks the pair and emits a new EventAnimSwap, then swapListener exchanges the two
 * values and saves the swap to the history. initSection changes the section and reloads both
 * values, and openSelector posts a selection message for the UI.
 */
package com.zenvafen.cameratranslator.common.components.languageselector.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.sellevex.listeners.BooleanChangeListener
import com.zenvafen.cameratranslator.common.base.vm.VMBaseApp
import com.zenvafen.cameratranslator.common.base.vm.VMChildBaseApp
import com.zenvafen.cameratranslator.common.components.languageselector.messages.UiMessageLanguageSelector
import com.zenvafen.helper.R
import com.zenvafen.helper.translate.ExtendedLocale
import com.zenvafen.helper.translate.LanguageHelper
import com.zenvafen.helper.translate.language.LanguageHistoryV2

class VMLanguageSelector (
        parentVM: VMBaseApp,
        private val languageHistory: LanguageHistoryV2,
        private val languageHelper: LanguageHelper,
        private var sectionLanguage: String = "OTHERS_SECTION"
): VMChildBaseApp(parentVM) {

    /**
     * Both initial values are read at construction, for the section given to the constructor;
     * initSection must reload them when the section changes.
     */
    private val _sourceLanguage = MutableLiveData<ExtendedLocale>(getSourceLocale())
    val sourceLanguage: LiveData<ExtendedLocale> = _sourceLanguage
    private val _toLanguage = MutableLiveData<ExtendedLocale>(getToLocale())
    val toLanguage: LiveData<ExtendedLocale> = _toLanguage

    private val _animSwap = MutableLiveData<EventAnimSwap>()
    val animSwap: LiveData<EventAnimSwap> = _animSwap

    fun openSelector(source: Boolean) {
        // 0 selects the source language, 1 the target language
        putMessage(UiMessageLanguageSelector.SelectLanguage(
                if (source) 0 else 1,
                sectionLanguage
        ))
    }

    fun rechargeLanguages(){
        _sourceLanguage.value = getSourceLocale()
        _toLanguage.value = getToLocale()
    }

    fun swapLanguage() {
        if (checkCanSwap()) {
            // A new EventAnimSwap is created for each accepted swap, so each request has its own
            // three events.
            _animSwap.value = EventAnimSwap()
        }
    }

    private fun checkCanSwap(): Boolean {
        val from = getSourceLocale()
        val to = getToLocale()
        // Reads the history again instead of the LiveData. An auto-detect source, or source "en"
        // with target "en", gives false and shows the toast.
        return if(!from.isAuto && from.languageCode != to.languageCode){
            true
        } else {
            showToast(R.string.select_autodetect)
            false
        }
    }

    fun getSourceLocale(): ExtendedLocale = languageHistory.getFirstExtendedLocale(sectionLanguage, languageHelper.firstDefaultLanguage)
    fun getToLocale(): ExtendedLocale = languageHistory.getSecondExtendedLocale(sectionLanguage, languageHelper.secondDefaultLanguage)

    fun initSection(newSection: String){
        sectionLanguage = newSection
        rechargeLanguages()
    }

    /**
     * The Boolean is never read, so every notification swaps.
     */
    val swapListener = object: BooleanChangeListener {
        override fun onNewValue(newValue: Boolean) {
            val newSource = _toLanguage.value
            // If the target value is null, the displayed values are left as they are, but the
            // history swap below still runs.
            if(newSource != null) {
                // newSource already holds the old target, so overwriting _toLanguage first loses
                // nothing.
                _toLanguage.value = sourceLanguage.value
                _sourceLanguage.value = newSource
            }

            languageHistory.swapLanguage(
                    sectionLanguage,
                    languageHelper.firstDefaultLanguage,
                    languageHelper.secondDefaultLanguage)
        }
    }

}
