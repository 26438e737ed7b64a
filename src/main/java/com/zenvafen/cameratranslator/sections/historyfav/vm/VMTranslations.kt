/*
 * Holds two observable lists of translation items, history and favourites, that are filled from
 * the repository and changed locally before each change is saved. Construction runs loadData,
 * which fetches every translation on the IO dispatcher, sorts the results into the two lists and
 * publishes both. Each VMItem carries this class's callbacks for favouriting, deleting,
 * unfavouriting and opening. Delete and unfavourite remember the removed item, so the undo methods
 * can put it back and reverse the stored flag. UI notices are sent through putMessage.
 */
package com.zenvafen.cameratranslator.sections.historyfav.vm

import com.sellevex.baseui.livedata.list.ListLiveData
import com.sellevex.baseui.livedata.list.MutableListLiveData
import com.sellevex.extensions.executeNext
import com.zenvafen.cameratranslator.common.base.vm.VMBaseApp
import com.zenvafen.cameratranslator.common.base.vm.VMChildBaseApp
import com.zenvafen.cameratranslator.database.model.TranslationWrapper
import com.zenvafen.cameratranslator.repositories.translate.TranslateCoroutineRepository
import com.zenvafen.cameratranslator.sections.historyfav.messages.UiMessagesHistoryFav
import com.zenvafen.helper.translate.LanguageHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VMTranslations(private val translateRepository: TranslateCoroutineRepository,
                     private val languageHelper: LanguageHelper,
                     parentVM: VMBaseApp) : VMChildBaseApp(parentVM) {

    private val _translations = MutableListLiveData<VMItem>()
    val translations: ListLiveData<VMItem> = _translations
    private var loadJob: Job? = null
    /**
     * Holds only the latest removal, so a second delete overwrites it and only that item can be
     * undone.
     */
    private var lastRemove: VMItem? = null
    private var lastRemoveFav: VMItem? = null
    /**
     * Stays false until the first loadData run, so only that run shows and hides the loading
     * indicator, and only later runs are delayed.
     */
    private var firstInit = false

    private val _translationsFav = MutableListLiveData<VMItem>()
    val translationsFav: ListLiveData<VMItem> = _translationsFav

    init {
        loadData()
    }

    private fun createVMItem(translationWrapper: TranslationWrapper) : VMItem {
        val translation = translationWrapper.translation
        return VMItem(translationWrapper.id, translation.fromText,
                languageHelper.getExtendedLocale(translation.fromLanguageCode), translation.toText,
         languageHelper.getExtendedLocale(translation.toLanguageCode), this::doFav, this::delete, this::unFav, this::openTranslation)
    }

    private fun delete(item : VMItem) {
        if (_translations.contains(item)) {
            lastRemove = item
            _translations.delete(item, false)
            // The list is published explicitly only once it becomes empty.
            if (_translations.size == 0) {
                _translations.emit()
            }
            viewModelScope.launch {
                translateRepository.setDeleted(item.id, true)
                putMessage(UiMessagesHistoryFav.ShowDeleteUndo())

            }
        }
    }

    private fun doFav(item: VMItem) {
        // Favourites are matched by id rather than by object, so an item that is already a
        // favourite is not added again.
        if (_translationsFav.list.find { it.id == item.id } == null) {
            // A copy is stored, so the favourite entry is a separate object from the history
            // entry.
            _translationsFav.add(item.copy())
            viewModelScope.launch {
                translateRepository.setFav(item.id, true)
            }
            putMessage(UiMessagesHistoryFav.ShowFavGo())
        }
    }

    private fun openTranslation(item: VMItem) {
        putMessage(UiMessagesHistoryFav.OpenTranslation(item.id))
    }

    private fun unFav(item: VMItem) {
        // The check is on list membership, so the item passed in must be the instance held in the
        // favourites list.
        if (_translationsFav.contains(item)) {
            lastRemoveFav = item
            _translationsFav.delete(item, false)
            viewModelScope.launch {
                translateRepository.setFav(item.id, false)
                putMessage(UiMessagesHistoryFav.ShowUnFavUndo())

            }
            if (_translationsFav.size == 0) {
                _translationsFav.emit()
            }
        }
    }

    fun loadData() {
        loadJob.executeNext {
            loadJob = viewModelScope.launch(Dispatchers.IO) {
                // For example, on the first call firstInit is false, so firstLoad is true and
                // firstInit is set to true; every later call sees firstLoad as false.
                val firstLoad = !firstInit
                firstInit = true
                if (firstLoad) {
                    showLoading(false)
                }
                val translationsWrapper = translateRepository.getTranslations()

                // Both lists are cleared before they are refilled, so repeated loads do not
                // duplicate entries.
                _translations.clear(false)
                _translationsFav.clear(false)

                translationsWrapper.forEach {
                    val item = createVMItem(it)
                    // A favourite that is also not deleted goes into both lists as separate
                    // objects, while a deleted favourite appears only in favourites.
                    if (it.fav) {
                        _translationsFav.add(item.copy(), false)
                    }
                    if (!it.deleted) {
                        _translations.add(item, false)
                    }
                }
                // Reloads after the first one wait a moment before publishing the lists
                if (!firstLoad) {
                    delay(1000)
                }
                _translations.emit()
                _translationsFav.emit()
                if (firstLoad) {
                    hideLoading(false)
                }
            }

        }
    }

    fun undoRemove() {
        // The item is put back at the index stored in its position field, and the repository's
        // deleted flag is cleared again.
        lastRemove?.let { item ->
            _translations.add(item.position.get(), item)
            viewModelScope.launch {
                translateRepository.setDeleted(item.id, false)
            }
        }
    }

    fun undoRemoveFav() {
        // The item is put back at its stored position, and the repository's favourite flag is set
        // again.
        lastRemoveFav?.let { item ->
            _translationsFav.add(item.position.get(), item)
            viewModelScope.launch {
                translateRepository.setFav(item.id, true)
            }
        }
    }
}
