/*
 * View model for a source/target language pair, kept per history section. Both languages are read
 * from LanguageHistoryV2, corrected against filtered locale lists, and exposed as LiveData. A swap
 * request first passes checkCanSwap and then posts an animation event. The languages change only
 * when swapListener runs, which flips the LiveData, persists the swap and calls onSwitch.
 * rechargeLanguages re-reads history after changes made elsewhere.
 */
package com.sellevex.common.components.languageselector.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sellevex.common.components.languageselector.messages.UiMessageLanguageSelector
import com.sellevex.listeners.BooleanChangeListener
import com.zenvafen.cameratranslator.common.base.vm.VMBaseApp
import com.zenvafen.cameratranslator.common.base.vm.VMChildBaseApp
import com.zenvafen.cameratranslator.common.components.languageselector.vm.EventAnimSwap
import com.zenvafen.helper.R
import com.zenvafen.helper.translate.ExtendedLocale
import com.zenvafen.helper.translate.ExtendedLocaleHelper
import com.zenvafen.helper.translate.LanguageHelper
import com.zenvafen.helper.translate.language.LanguageHistoryV2

open class VMLanguageSelector(parentVM : VMBaseApp,
                              private val languageHistory: LanguageHistoryV2,
                              private val languageHelper: LanguageHelper,
                              private var sectionLanguage: String = "OTHERS_SECTION",
                              private val fromLanguagesFilter: List<String>? = null,
                              private val toLanguagesFilter: List<String>? = null,
                              private val onSwitch : () -> Unit = {}) :
    VMChildBaseApp(parentVM)
{
    // Computed once from the constructor filters; the declaration order matters, since the
    // initializers below already call getSourceLocale, which reads fromLanguages.
    private val fromLanguages = ExtendedLocaleHelper.filterLanguages(languageHelper.allLocales,fromLanguagesFilter)
    private val toLanguages = ExtendedLocaleHelper.filterLanguages(languageHelper.allLocales,toLanguagesFilter)

    // Initial values come straight from history at construction; they are refreshed only by
    // rechargeLanguages and swapListener.
    private val _sourceLanguage = MutableLiveData(getSourceLocale())
    val sourceLanguage : LiveData<ExtendedLocale> = _sourceLanguage
    private val _toLanguage = MutableLiveData(getToLocale())
    val toLanguage : LiveData<ExtendedLocale> = _toLanguage

    private val _animSwap = MutableLiveData<EventAnimSwap>()
    val animSwap : LiveData<EventAnimSwap> = _animSwap

    // Reads fresh values from history, not the LiveData. An auto-detect source cannot become a
    // target, and each language must be valid on its new side. The first three failures show a
    // toast; equal language codes are rejected silently.
    private fun checkCanSwap() : Boolean{
        val sourceLocale = getSourceLocale()
        val toLocale = getToLocale()

        if(sourceLocale.isAuto()){
            showToast(R.string.select_autodetect)
            return false
        } else if (!ExtendedLocaleHelper.checkLanguage(fromLanguages,toLocale)){
            showToast(R.string.helper_lib_v2_cant_select_from)
            return false
        } else if (!ExtendedLocaleHelper.checkLanguage(toLanguages,sourceLocale)){
            showToast(R.string.helper_lib_v2_cant_select_to)
            return false
        } else if (sourceLocale.languageCode == toLocale.languageCode){
            return false
        }

        return true

    }

    // Takes the section's first history locale, with firstDefaultLanguage as fallback, and
    // corrects it against fromLanguages.
    fun getSourceLocale(): ExtendedLocale {
        val languageSource = ExtendedLocaleHelper.fixLanguage(
            languageHistory.getFirstExtendedLocale(sectionLanguage,languageHelper.firstDefaultLanguage),
            fromLanguages
        )
        return languageSource
    }

    // The target is corrected against toLanguages narrowed by the current source code, so it
    // depends on the source and reads history twice.
    fun getToLocale(): ExtendedLocale {
        val languageTo = ExtendedLocaleHelper.fixLanguage(
            languageHistory.getSecondExtendedLocale(sectionLanguage,languageHelper.secondDefaultLanguage),
            ExtendedLocaleHelper.filterLangCode(toLanguages,getSourceLocale().languageCode)
        )
        return languageTo
    }

    fun openSelector(source : Boolean) {
        // For example, openSelector(true) sends from=0; the raw filter lists are passed, not the
        // filtered locales.
        putMessage(UiMessageLanguageSelector.SelectLanguage(if(!source)1 else 0,sectionLanguage,fromLanguagesFilter,toLanguagesFilter))
    }

    fun rechargeLanguages() {
        _sourceLanguage.value = getSourceLocale()
        _toLanguage.value = getToLocale()
    }

    // Only posts the animation event; no language changes here.
    fun swapLanguage() {
        if(checkCanSwap()) {
            _animSwap.value = EventAnimSwap()
        }
    }

    val swapListener = object : BooleanChangeListener {
        override fun onNewValue(newValue: Boolean) {
            // newValue is ignored; the LiveData flip needs a non-null target, but history is
            // swapped and onSwitch called in every case.
            _toLanguage.value?.let {
                _toLanguage.value = _sourceLanguage.value
                _sourceLanguage.value = it
            }
            // Persists the swap, so later reads of getSourceLocale and getToLocale agree with the
            // flipped LiveData.
            languageHistory.swapLanguage(sectionLanguage, languageHelper.firstDefaultLanguage,languageHelper.secondDefaultLanguage)
            onSwitch.invoke()
        }

    }


}
