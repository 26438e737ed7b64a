/*
 * Tracks the UI state of one recognized label: loading flag, anchor status, source and translated
 * texts, definitions and bookmark state. Status starts at initStatus and moves to Scanning,
 * Translating, SuccessFull, NothingFound or a Fail status, and each of these transitions also sets
 * the loading flag. Saving and deleting bookmarks go through the callbacks, while the current
 * bookmark id lives in _fabId.
 */
package com.sellevex.app.sections.ar.objectdetection.vm

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.sellevex.app.sections.ar.objectdetection.model.AnchorStatus
import com.sellevex.baseui.livedata.list.ListLiveData
import com.sellevex.baseui.livedata.list.MutableListLiveData
import com.sellevex.common.components.speaker.VMSpeakerController
import com.sellevex.common.components.text.VMText
import com.sellevex.extensions.capitalizeFirst

open class VMLabel(
    val label: String,
    val languageCode: String,
    val labelSelected: ObservableField<VMLabel>,
    copyText: ((String)-> Unit)?,
    vmSpeakerController: VMSpeakerController?,
    private val selectLabel: (VMLabel)-> Unit,
    private val saveBookMark: (MutableLiveData<Long>, VMLabel) -> Unit,
    private val deleteBookMark: (Long) -> Unit,
    initStatus: AnchorStatus = AnchorStatus.Loading.Translating
) {

    companion object {
        /**
         * Sentinel id meaning the label is not bookmarked.
         */
        private const val NO_FAV_ID = -1L
    }

    private val loading = MutableLiveData(true)
    private val _definitions = MutableListLiveData<VMDefinition>()

    val sourceText = VMText(vmSpeakerController, copyText)
    val toText = VMText(vmSpeakerController, copyText)
    val definitions: ListLiveData<VMDefinition> = _definitions
    private val _fabId = MutableLiveData(NO_FAV_ID)
    private val _isFab =  MediatorLiveData<Boolean>().apply {
        // For example, an id of 42 gives true and the sentinel -1 gives false.
        addSource(_fabId) { this.value = it != NO_FAV_ID}
    }
    val isFab: LiveData<Boolean> = _isFab

    private val _status = MutableLiveData(initStatus)
    /**
     * The cast exposes a read-only view of the mutable status.
     */
    val status = _status as LiveData<AnchorStatus>

    fun nothingFound() {
        _status.postValue(AnchorStatus.NothingFound)
        loading.postValue(false)
    }

    fun recognitionFail(ex: Exception? = null) {
        _status.postValue(AnchorStatus.Fail.RecognitionFail(ex))
        loading.postValue(false)
    }

    fun reset() {
        _status.postValue(AnchorStatus.Loading.Scanning)
        loading.postValue(true)
    }

    fun select()  {
        selectLabel(this)
    }

    fun setDefinitions(allDefinitions: List<VMDefinition>?) {
        // A null list is treated as empty, clearing any earlier definitions.
        _definitions.replaceValues(allDefinitions ?: listOf())
    }

    fun setTranslating() {
        loading.postValue(true)
        _status.postValue(AnchorStatus.Loading.Translating)
    }

    fun setTranslation(sourceTextValue : String, toTextValue : String) {
        loading.postValue(false)
        sourceText.setTextValue(sourceTextValue.capitalizeFirst())
        toText.setTextValue(toTextValue.capitalizeFirst())
        _status.postValue(AnchorStatus.SuccessFull)
    }

    fun toggleSaveStateToBookMark() {
        if(_fabId.value == NO_FAV_ID)
           // The callback receives the id LiveData itself so it can write the saved id back, which
           // flips isFab to true.
           saveBookMark(_fabId, this)
        // delete from bookmark if already exists
        else
            deleteBookMark(_fabId.value ?: NO_FAV_ID).apply { _fabId.value = NO_FAV_ID }
    }

    fun translatingFail(ex: Exception? = null) {
        loading.postValue(false)
        _status.postValue(AnchorStatus.Fail.TranslationFail(ex))
    }
}
