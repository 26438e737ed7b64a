/*
 * Holds state for a two-tab history and favourites screen: the selected tab and the search text,
 * each exposed read-only as LiveData. Loading and item actions are delegated to a VMTranslations
 * helper that gets this view model as its owner. Construction and every tab switch emit a
 * SendHintToParent message with that tab's search hint.
 */
package com.zenvafen.cameratranslator.sections.historyfav.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.sellevex.premium.PremiumHelper
import com.zenvafen.cameratranslator.common.base.vm.VMBaseApp
import com.zenvafen.cameratranslator.repositories.translate.TranslateCoroutineRepository
import com.zenvafen.cameratranslator.sections.historyfav.R
import com.zenvafen.cameratranslator.sections.historyfav.messages.UiMessagesHistoryFav
import com.zenvafen.helper.translate.LanguageHelper

import javax.inject.Inject

class VMHistoryFav @Inject constructor(premiumHelper: PremiumHelper,
                                       translateRepository: TranslateCoroutineRepository,
                                       languageHelper: LanguageHelper): VMBaseApp(premiumHelper) {

    val vmTranslations = VMTranslations(translateRepository, languageHelper, this)

    companion object {
        const val HISTORY_POSITION = 0
        const val FAV_POSITION = 1
    }

    /**
     * Must stay above the init block: initializers run in order, so setHint reads 0 here and sends
     * the history hint; if it were declared below init, it would still be unset when setHint runs.
     */
    private val _position = MutableLiveData<Int>(0)
    val position: LiveData<Int>
        get() = _position

    init {
        setHint()
    }

    fun loadData() {
        vmTranslations.loadData()
    }

    /**
     * Starts empty; filter() overwrites it, and a null argument is stored unchanged.
     */
    private val _filter = MutableLiveData<String>("")
    val filter: LiveData<String>
        get() = _filter

    fun openFav() {
        _position.value = FAV_POSITION
        setHint()
    }

    fun openHistory() {
        _position.value = HISTORY_POSITION
        setHint()
    }

    /**
     * Any position other than HISTORY_POSITION, null included, picks the favourites hint.
     */
    private fun setHint() {
        if (_position.value == HISTORY_POSITION) {
            putMessage(UiMessagesHistoryFav.SendHintToParent(R.string.search_hint_history))
        } else {
            putMessage(UiMessagesHistoryFav.SendHintToParent(R.string.search_hint_fav))
        }
    }

    fun filter(newFilter: String?) {
        _filter.value = newFilter
    }
}
