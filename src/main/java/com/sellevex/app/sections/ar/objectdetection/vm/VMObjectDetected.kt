/*
 * Holds the state of one object detected in an AR scene and tied to its anchor node. setResult
 * turns the detection result into label view models, and the first label, or a fallback label when
 * there are none, becomes the selected one. Each label is given callbacks into this class for
 * copying, selecting, bookmarking and deleting bookmarks, so those actions run here. Bookmarking
 * writes the captured bitmap to the cache folder once, then inserts a Favourite on the IO
 * dispatcher. An ObjectHiderProcess receives the selected-label LiveData and hideAndRemove, which
 * detaches the anchor and passes this object to remove.
 */
package com.sellevex.app.sections.ar.objectdetection.vm

import android.graphics.Bitmap
import android.graphics.PointF
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.sellevex.app.sections.ar.objectdetection.R
import com.sellevex.app.sections.ar.objectdetection.messages.UiMessageObjectDetection
import com.sellevex.app.sections.ar.objectdetection.model.AnchorStatus
import com.sellevex.app.sections.ar.objectdetection.process.ObjectHiderProcess
import com.sellevex.baseui.livedata.list.ListLiveData
import com.sellevex.baseui.livedata.list.MutableListLiveData
import com.sellevex.bbdd.DBFavRepository
import com.sellevex.common.components.speaker.VMSpeakerController
import com.sellevex.model.objects.Favourite
import com.sellevex.model.objects.ObjectDetected
import com.google.ar.sceneform.AnchorNode
import com.google.ar.sceneform.Node
import com.zenvafen.cameratranslator.common.base.vm.VMBaseApp
import com.zenvafen.cameratranslator.common.base.vm.VMChildBaseApp
import com.zenvafen.cameratranslator.repositories.clipboard.ClipboardRepository
import com.zenvafen.helper.translate.ExtendedLocale
import java.io.File
import java.io.FileOutputStream
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The translate function is used only by tryAgain to re-run translation of the selected label;
 * remove is called after the anchor has been detached.
 */
class VMObjectDetected(
    val sourceLanguage: ExtendedLocale,
    val toLanguage: ExtendedLocale,
    private val translate: (VMLabel, VMObjectDetected) -> Unit,
    private val cacheDir: File,
    private val dbFavRepository: DBFavRepository,
    private val clipboardRepository: ClipboardRepository,
    private val vmSpeakerController: VMSpeakerController,
    private val openDetail: (VMObjectDetected) -> Unit,
    val anchorNode: AnchorNode,
    val remove: (VMObjectDetected) -> Unit,
    parentVm: VMBaseApp
) : VMChildBaseApp(parentVm) {

    /**
     * Filled by setResult, and every change reselects the first entry through the source added to
     * _label.
     */
    private val _labels = MutableListLiveData<VMLabel>()
    val labels: ListLiveData<VMLabel> = _labels

    /**
     * Cached after the first store, so later bookmarks reuse the same PNG instead of writing
     * another one.
     */
    private var imageFile: File? = null
    private var imageDetected: Bitmap? = null
    /**
     * vertex and tapRelative stay null until setResult runs, and until then createFavouriteObject
     * returns null and bookmarking reports an error.
     */
    private var vertex: List<PointF>? = null
    private var tapRelative: PointF? = null
    /**
     * Passed to every label built in setResult and kept in step with _label by setLabelSelected.
     */
    private val labelObservable = ObservableField<VMLabel>()

    /**
     * Selected when the label list is null or empty; nothingFound and recognitionFail change its
     * status.
     */
    private val defaultLabel = VMLabelDefault()

    // Selects the first label whenever the list changes, or the default label if there is none
    private val _label = MediatorLiveData<VMLabel>().apply {
        addSource(labels) { setLabelValue(it) }
    }

    val label: LiveData<VMLabel> = _label

    /**
     * Built during construction with viewModelScope, so it is bound to this view model's scope.
     */
    init {
        ObjectHiderProcess(viewModelScope, label, this@VMObjectDetected::hideAndRemove)
    }

    private fun copyText(newData: String) {
        clipboardRepository.setData(newData)
        showSnackBarWithDetail(R.string.text_copied)
    }

    private fun createFavouriteObject(
        imageFile: File,
        vertex: List<PointF>?,
        tap: PointF?,
        sourceLanguageCode: String,
        sourceText: String?,
        toLanguageCode: String,
        toText: String?
    ): Favourite? {
        // Any missing piece, for example a label whose translated text is still null, yields null,
        // and saveToBookMark then shows an error.
        if (vertex == null || tap == null || sourceText == null || toText == null) {
            return null
        }
        return Favourite(
            imageFile.absolutePath, vertex, tap, sourceLanguageCode, sourceText, toLanguageCode,
            toText, System.currentTimeMillis()
        )
    }

    private fun deleteBookMark(id: Long) {
        // The delete runs on IO, and the snackbar is then posted from Main through the suspend
        // helper.
        viewModelScope.launch(Dispatchers.IO) {
            dbFavRepository.deleteFavById(id)
            showSnackBarWithDetailSuspend(R.string.deleted_bookmark)
        }
    }

    private fun hideAndRemove() {
        hide()
        remove(this)
    }

    /**
     * The new row id is delivered with postValue because the coroutine runs on an IO thread.
     */
    private fun saveToBookMark(idLiveData: MutableLiveData<Long>, vmLabel: VMLabel) {
        viewModelScope.launch(Dispatchers.IO) {
            showLoading()
            // The image is written only on the first bookmark; if no bitmap was set, imageFile
            // stays null.
            if (imageFile == null) {
                imageFile = imageDetected?.let { storeImage(it) }
            }
            val file = imageFile
            // Loading must be hidden before the early return, or the loading state would stay on.
            if (file == null) {
                showSomethingWrong()
                hideLoading()
                return@launch
            }
            val favourite = createFavouriteObject(
                file, vertex, tapRelative, sourceLanguage.languageCode,
                vmLabel.sourceText.text.value as String?, toLanguage.languageCode,
                vmLabel.toText.text.value as String?
            )
            if (favourite == null) {
                showSomethingWrong()
            } else {
                val id = dbFavRepository.insertFav(favourite)
                idLiveData.postValue(id)
                putMessage(UiMessageObjectDetection.ShowBookmarkAdded())
            }
            hideLoading()
        }
    }

    private fun setLabelSelected(value: VMLabel?) {
        // postValue applies to the LiveData later, while labelObservable changes at once.
        _label.postValue(value)
        labelObservable.set(value)
    }

    private fun setLabelValue(labelsData: List<VMLabel>?) {
        // Null or empty selects defaultLabel; otherwise the first label, e.g. index 0 of three
        // labels.
        setLabelSelected(if (labelsData.isNullOrEmpty()) defaultLabel else labelsData[0])
    }

    private fun showSnackBarWithDetail(message: Int) {
        putMessage(UiMessageObjectDetection.ShowSnackBarWithDetail(message), true)
    }

    private suspend fun showSnackBarWithDetailSuspend(message: Int) {
        withContext(Dispatchers.Main) {
            showSnackBarWithDetail(message)
        }
    }

    private suspend fun storeImage(image: Bitmap): File =
        withContext(Dispatchers.IO) {
            // The name is built from the current Date's text, placed in the cache folder.
            val imageName = "ObjectHider${Calendar.getInstance().time}.png"
            val pictureFile =
                File(cacheDir, imageName)
            val fos = FileOutputStream(pictureFile)
            // PNG is lossless, so Android ignores the quality value of 90 for this format.
            image.compress(Bitmap.CompressFormat.PNG, 90, fos)
            fos.close()
            return@withContext pictureFile
        }

    /**
     * Returns null while no label is selected or the label has no status value.
     */
    internal fun getActualStatus(): AnchorStatus? {
        return label.value?.status?.value
    }

    fun hide() {
        // Clearing the parent takes the anchor out of the scene; the check skips nodes already
        // detached.
        if (anchorNode.parent != null) {
            anchorNode.parent = null
        }
    }

    /**
     * True for the anchor itself or a node that equalsToChild matches under it.
     */
    fun isThisOrParent(node: Node) = node == anchorNode || equalsToChild(anchorNode, node)

    fun nothingFound() {
        defaultLabel.nothingFound()
    }

    fun openDetail() {
        openDetail.invoke(this)
    }

    fun recognitionFail(ex: Exception) {
        defaultLabel.recognitionFail(ex)
    }

    fun reportLabels() {
        showSnackBarWithDetail(R.string.report_confirm)
    }

    fun setResult(
        imageDetected: Bitmap,
        tapRelative: PointF,
        result: ObjectDetected,
        translate: (VMLabel) -> Unit
    ) {
        this.imageDetected = imageDetected
        this.tapRelative = tapRelative
        vertex = result.vertex
        // Each label starts translating as soon as it is built, before the list is published.
        val listLabels = result.labels.map {
            VMLabel(
                it.label, it.languageCode, labelObservable,
                this@VMObjectDetected::copyText, vmSpeakerController, this@VMObjectDetected::setLabelSelected,
                this@VMObjectDetected::saveToBookMark, this@VMObjectDetected::deleteBookMark
            ).apply {
                translate.invoke(this)
            }
        }
        _labels.addAll(listLabels, true)
    }

    fun tryAgain() {
        // Default label with recognition failure resets it and asks for a new detection; any
        // translation failure marks the label translating and translates again; nothing found
        // resets and retries detection; other statuses do nothing.
        label.value?.let {
            if (it is VMLabelDefault && it.status.value is AnchorStatus.Fail.RecognitionFail) {
                it.reset()
                putMessage(UiMessageObjectDetection.RetryDetection(this))
            } else if (it.status.value is AnchorStatus.Fail.TranslationFail) {
                it.setTranslating()
                translate.invoke(it, this@VMObjectDetected)
            } else if (it.status.value is AnchorStatus.NothingFound) {
                it.reset()
                putMessage(UiMessageObjectDetection.RetryDetection(this))
            }
        }
    }
}
