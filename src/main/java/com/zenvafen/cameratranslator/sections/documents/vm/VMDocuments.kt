/*
 * Holds the state of a document screen with two views, position 0 for the file picker and position
 * 1 for recent documents, along with its header search and delete-all icons. Header icons hide
 * while the title is being edited, and the delete-all icon is enabled only on the recents view
 * when it has entries. The storage permission result is published through needsWritePermission. A
 * picked file is handed to a VMDocumentProcessor, and UiMessagesDocuments messages then ask the UI
 * to reload lists, open the selector or request permission.
 */
package com.zenvafen.cameratranslator.sections.documents.vm

import android.net.Uri
import android.os.Build
import android.os.Environment

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope

import com.sellevex.baseui.header.HeaderIconBinding
import com.sellevex.premium.PremiumHelper
import com.zenvafen.cameratranslator.common.base.vm.VMBaseApp
import com.zenvafen.cameratranslator.repositories.conversor.Conversor
import com.zenvafen.cameratranslator.repositories.file.FileHistoryRepository
import com.zenvafen.cameratranslator.repositories.file.FileRepository
import com.zenvafen.cameratranslator.repositories.network.NetworkRepository
import com.zenvafen.cameratranslator.sections.documents.R
import com.zenvafen.cameratranslator.sections.documents.messages.UiMessagesDocuments
import com.zenvafen.cameratranslator.sections.documents.processor.vm.VMDocumentProcessor

import droidninja.filepicker.PickerManager

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect

class VMDocuments @Inject constructor(
    premiumHelper: PremiumHelper,
    conversor: Conversor,
    historyRepository: FileHistoryRepository,
    networkRepository: NetworkRepository,
    private val fileRepository: FileRepository
) : VMBaseApp(premiumHelper, 1) {

    /**
     * True only on Android 11 or newer when the repository's manifest check returns false; it
     * forces the screen to start on recents and counts as having permission.
     */
    val hideDocuments: Boolean = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R &&
            !fileRepository.hasManageExternalStoragePermissionInManifest())

    /**
     * Starts at 0, the picker, unless hideDocuments is set, in which case it starts at 1, the
     * recents view.
     */
    private val  _position = MutableLiveData(0).also {
        if(hideDocuments) it.value = 1
    }

    val position: LiveData<Int> = _position
    /**
     * Shared by both header icons, so clearing it hides search and delete-all together.
     */
    private val showIconsHeader = ObservableBoolean(true)

    private val trashEnable = ObservableBoolean(false)

    private val vmDocumentProcessor = VMDocumentProcessor(this, conversor, historyRepository, fileRepository, networkRepository)

    private val _needsWritePermission = MutableLiveData(true)
    val needsWritePermission: LiveData<Boolean> = _needsWritePermission

    init {
        headerBinding.setTitle(titleRes = R.string.select_document)
        headerBinding.addBackButton {
            onBackPressed()
        }
        // Two collectors run side by side: editing the title hides the icons and refreshes the
        // adapter, and each position change recomputes whether delete-all is enabled.
        viewModelScope.launch {
            launch {
                headerBinding.title.titleEditable.asFlow().collect {
                    showIconsHeader.set(!it)
                    rechargeIconsRight()
                }
            }
            launch {
                position.asFlow().collect {
                    calculateTrashEnable(it)
                }
            }
        }

        addSearchHeader()
        addTrashHeader()

        setHint()
    }

    private fun addSearchHeader() {
        headerBinding.adapterIconsHeaderRight?.addIcon(
            object : HeaderIconBinding(
                R.drawable.app_icon_search_header,
                showIconsHeader,
                layoutRes = R.layout.layout_icon_no_tint_header
            ) {
                override fun onClick() {
                    headerBinding.setTitleEditable(true, "")
                    putMessage(UiMessagesDocuments.ShowKeyboardSearch())
                }
            })
    }

    private fun addTrashHeader() {
        headerBinding.adapterIconsHeaderRight?.addIcon(
            object : HeaderIconBinding(
                R.drawable.app_icon_delete_all,
                showIconsHeader,
                enabled = trashEnable
            ) {
                override fun onClick() {
                    putMessage(UiMessagesDocuments.CleanRecents())
                }
            })
    }

    private var numDocumentRecent: Int = 0

    /**
     * For example, position 1 with 3 recents enables delete-all, while position 0 disables it
     * whatever the count.
     */
    internal fun calculateTrashEnable(positionParam: Int = position.value ?: 0) {
        trashEnable.set(positionParam == 1 && numDocumentRecent > 0)
    }

    // Without full storage access on Android 11+, the result depends on whether documents are hidden
    private fun checkPermissionCompat(): Boolean {
        // The write-request check runs first, so it denies permission even when documents are
        // hidden.
        if(fileRepository.needsWriteRequestPermission()) {
            return false
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return this.hideDocuments || Environment.isExternalStorageManager()
        }
        // Below Android 11, passing the write-request check is enough.
        return true
    }

    private suspend fun processSelection(uri: Uri) {
        // Selections are cleared before processing, so the next pick starts empty; the recents
        // reload is posted only after processDocument returns.
        PickerManager.clearSelections()
        vmDocumentProcessor.processDocument(uri)
        putMessage(UiMessagesDocuments.UiMessagesDocumentsRechargeRecents(), uiThread = true)
    }

    internal fun rechargeIconsRight() {
        headerBinding.adapterIconsHeaderRight?.notifyDataSetChanged()
    }

    fun loadData() {
        // Posts a recents reload and a documents reload to the UI thread, in that order.
        putMessage(UiMessagesDocuments.UiMessagesDocumentsRechargeRecents(), uiThread = true)
        putMessage(UiMessagesDocuments.UiMessagesDocumentsRecharge(), uiThread = true)
    }

    private fun setHint() {
        // If the position is null, the recents hint is used.
        if(position.value == 0) {
            headerBinding.setTitleEditableHint(R.string.search_hint_files, null)
        } else {
            headerBinding.setTitleEditableHint(R.string.search_recent_hint_files, null)
        }
    }
    override fun canBack(): Boolean {
        // While search is open, back closes it and hides the keyboard, and returning false keeps
        // the screen from handling back further.
        if(headerBinding.title.titleEditable.value == true) {
            headerBinding.title.setTitleEditable(false, "")
            hideKeyboard()
            return false
        }
        return super.canBack()
    }

    fun checkPermission(): Boolean {
        // Keeps needsWritePermission equal to the returned result on every call.
        val hasPermission = this.checkPermissionCompat()
        if(hasPermission) {
            _needsWritePermission.value = false
        } else {
            _needsWritePermission.value = true
        }
        return hasPermission
    }

    /**
     * Reads the header's editable title text live, so typing in search is the filter value.
     */
    val filterChange: MutableLiveData<String>
        get() = headerBinding.title.titleEditableValue

    /**
     * Fed by the UI with the recents count; delete-all is recomputed for the current position.
     */
    fun onNewDocumentRecent(num: Int) {
        numDocumentRecent = num
        calculateTrashEnable()
    }

    fun openPicker() {
        // The position is set before setHint because setHint reads position.value.
        _position.value = 0
        setHint()
    }

    fun openRecents() {
        _position.value = 1
        setHint()
    }

    fun openDocumentSelector() {
        putMessage(UiMessagesDocuments.OpenDocumentSelector())
    }

    fun onFileSelected() {
        // Picked files come before picked photos, and only the first entry is processed; an empty
        // selection does nothing.
        val files = PickerManager.selectedFiles + PickerManager.selectedPhotos
        if(files.isNotEmpty()) {
            viewModelScope.launch {
                processSelection(files[0])
            }
        }
    }

    fun askWritePermission() {
        putMessage(UiMessagesDocuments.AskWritePermission, uiThread = true)
    }
}
