/*
 * Loads document history, turns it into picker Document objects, caches the result and delivers it
 * to a single registered callback. setDocuments stores the callback and starts a load that may use
 * the cache. chargeDocuments(false) forces a reread. clearRecents wipes the stored history first
 * and then delivers what remains. Each load is wrapped in the show and hide loading calls.
 */
package com.zenvafen.cameratranslator.sections.documents.recents.vm

import androidx.lifecycle.viewModelScope

import com.sellevex.premium.PremiumHelper
import com.zenvafen.cameratranslator.common.base.vm.VMBaseApp
import com.zenvafen.cameratranslator.repositories.file.FileHistoryRepository
import com.zenvafen.cameratranslator.repositories.file.FileRepository

import droidninja.filepicker.models.Document

import javax.inject.Inject

import kotlinx.coroutines.launch

class VMDocumentsRecents @Inject constructor(premiumHelper: PremiumHelper,
                                             private val fileHistoryRepository: FileHistoryRepository,
                                             private val fileRepository: FileRepository): VMBaseApp(premiumHelper) {

    /**
     * Null means no load has finished yet; after clearRecents it becomes an empty list rather than
     * null.
     */
    private var cache: MutableList<Document>? = null
    private var onNewDocuments: ((List<Document>) -> Unit)? = null

    private suspend fun chargeDocumentsSuspend(useCache: Boolean = true){
        showLoadingUiThread()
        // The repository is reread when nothing is cached or when the caller passes useCache =
        // false.
        if(cache == null || useCache.not()){
            val histories = fileHistoryRepository.getDocumentHistories()
            cache = histories.toDocuments(fileRepository)
        }
        cache?.let {
            // With no callback registered yet, the list is only cached. A later setDocuments
            // delivers it from the cache without a reread.
            onNewDocuments?.invoke(it)
        }
        hideLoadingUiThread()
    }

    fun chargeDocuments(useCache: Boolean = true){
        viewModelScope.launch {
            chargeDocumentsSuspend(useCache)
        }
    }

    fun clearRecents(){
        viewModelScope.launch {
            // The hide call comes from the chargeDocumentsSuspend call at the end.
            showLoadingUiThread()
            fileHistoryRepository.clearDocumentHistories()
            // Emptying the existing list keeps cache non-null, so the reload below uses the cache
            // and delivers an empty list. If nothing was loaded before, cache is still null and
            // the history is read again.
            cache?.clear()
            chargeDocumentsSuspend()
        }
    }


    fun setDocuments(onNewDocuments: (List<Document>) -> Unit){
        this.onNewDocuments = onNewDocuments
        chargeDocuments()
    }
}
