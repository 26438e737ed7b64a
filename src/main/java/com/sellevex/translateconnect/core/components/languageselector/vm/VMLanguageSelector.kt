/*
 * Child view model holding one section's source and target languages, read from and written back
 * to LanguageHistoryV2. Both LiveData values are loaded from the history, with the helper's
 * default languages as fallback, and rechargeLanguages reloads them. swapLanguage only checks the
 * pair and posts an animation event. The exchange itself happens when the view calls swapListener,
 * which swaps the displayed values and then the stored history. openSelector asks the UI, through
 * a message, to show a picker for one side.
 */
package com.sellevex.translateconnect.core.components.languageselector.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.sellevex.baseui.vm.ChildVMBase
import com.sellevex.baseui.vm.ParentVM
import com.sellevex.baseui.vm.VMBase
import com.sellevex.listeners.BooleanChangeListener
import com.sellevex.translateconnect.core.components.languageselector.messages.UiMessageLanguageSelector
import com.zenvafen.helper.R
import com.zenvafen.helper.translate.ExtendedLocale
import com.zenvafen.helper.translate.LanguageHelper
import com.zenvafen.helper.translate.language.LanguageHistoryV2

class VMLanguageSelector(
    parentVM: VMBase,
    private val languageHistory: LanguageHistoryV2,
    private val languageHelper: LanguageHelper,
    private val sectionLanguage: String
)
    :
    ChildVMBase(parentVM as ParentVM){

    /**
     * The initial value is read from the history during construction, so both collaborators must
     * already work when the object is built.
     */
    private val _sourceLanguage = MutableLiveData(getSourceLocale())
    val sourceLanguage : LiveData<ExtendedLocale> = _sourceLanguage

    private val _toLanguage = MutableLiveData(getToLocale())
    val toLanguage : LiveData<ExtendedLocale> = _toLanguage


    private val _animSwap = MutableLiveData<EventAnimSwap>()
    val animSwap : LiveData<EventAnimSwap> = _animSwap


    /**
     * The Boolean is mapped to the index the picker expects: true gives 0 (source) and false gives
     * 1 (target).
     */
    fun openSelector(source : Boolean) {
        putMessage(
            UiMessageLanguageSelector.SelectLanguage(
                if (source) 0 else 1,
                sectionLanguage)
        )
    }

    fun rechargeLanguages(){
        _sourceLanguage.value = getSourceLocale()
        _toLanguage.value = getToLocale()
    }

    /**
     * A swap is refused, and a toast is shown, when the source is auto-detect or both sides share
     * a language code; for example, en to en returns false.
     */
    private fun checkCanSwap() : Boolean {
        val sourceLocale = this@VMLanguageSelector.getSourceLocale()
        val toLocale = this@VMLanguageSelector.getToLocale()
        return if(!sourceLocale.isAuto && sourceLocale.languageCode != toLocale.languageCode){
           true
        }else {
            showToast(R.string.select_autodetect)
            false
        }
    }

    private fun getSourceLocale() : ExtendedLocale{
        return languageHistory.getFirstExtendedLocale(
            sectionLanguage,
            languageHelper.firstDefaultLanguage
        )
    }
    private fun getToLocale() : ExtendedLocale{
        return languageHistory.getSecondExtendedLocale(
            sectionLanguage,
            languageHelper.secondDefaultLanguage
        )
    }

    /**
     * A fresh EventAnimSwap object is posted on each valid swap, so each swap produces a new event
     * instead of reusing the previous one.
     */
    fun swapLanguage(){
        if(checkCanSwap()) {
            _animSwap.value = EventAnimSwap()
        }
    }




    /**
     * newValue is ignored. The displayed values are exchanged only when a target exists, but the
     * history swap below runs in every case.
     */
    val swapListener = object : BooleanChangeListener {
        override fun onNewValue(newValue: Boolean) {
            _toLanguage.value?.let {
                _toLanguage.value = sourceLanguage.value
                _sourceLanguage.value = it
            }



            languageHistory.swapLanguage(
                sectionLanguage,
                languageHelper.firstDefaultLanguage,
                languageHelper.secondDefaultLanguage
            )
        }
    }


}
