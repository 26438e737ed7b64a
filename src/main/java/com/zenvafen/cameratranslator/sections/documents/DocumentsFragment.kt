/*
 * Lets the user pick a document, has it processed, and hands the outcome back to the hosting
 * activity as a RESULT_OK result before finishing it. View-model messages reach customMessage,
 * which routes them by type to two handlers. One handler drives the pager pages, permission
 * requests, the search keyboard and the clear-recents dialog. The other reacts to processed
 * documents. Every activity-result launcher is registered as a field, because
 * registerForActivityResult must run before the fragment reaches the created state.
 */
package com.zenvafen.cameratranslator.sections.documents

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Environment
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.LiveData
import com.sellevex.baseui.vm.UIMessageCustom
import com.sellevex.extensions.requestFocusAndShowKeyboard
import com.zenvafen.cameratranslator.common.base.FragmentAppBase
import com.zenvafen.cameratranslator.common.helpers.dialogs.DialogsUtilsCommon
import com.zenvafen.cameratranslator.common.launchers.Section
import com.zenvafen.cameratranslator.common.launchers.documents.DocumentsActivityContract
import com.zenvafen.cameratranslator.common.launchers.documents.ResultDocumentsActivity
import com.zenvafen.cameratranslator.common.launchers.documents.pageselector.InputPageSelectorActivity
import com.zenvafen.cameratranslator.common.launchers.documents.pageselector.PageSelectorActivityContract
import com.zenvafen.cameratranslator.common.launchers.documents.toResultDocumentsActivity
import com.zenvafen.cameratranslator.common.repositories.ads.AdsHelpers
import com.zenvafen.cameratranslator.sections.documents.adapter.PageAdapter
import com.zenvafen.cameratranslator.sections.documents.databinding.FragmentDocumentsBinding
import com.zenvafen.cameratranslator.sections.documents.filepicker.DocPickerFragment
import com.zenvafen.cameratranslator.sections.documents.filepicker.extensions.addDocTypesCamera
import com.zenvafen.cameratranslator.sections.documents.messages.UiMessagesDocuments
import com.zenvafen.cameratranslator.sections.documents.processor.messages.UiMessagesDocumentsProcessor
import com.zenvafen.cameratranslator.sections.documents.vm.VMDocuments
import com.zenvafen.dialogs.CustomDialog
import droidninja.filepicker.PickerManager
import javax.inject.Inject

class DocumentsFragment : FragmentAppBase<FragmentDocumentsBinding, VMDocuments>(), DocPickerFragment.DocPickerCameraFragmentListener {

    override val classVM: Class<VMDocuments> = VMDocuments::class.java
    override val layout: Int = R.layout.fragment_documents

    @Inject
    override lateinit var adsHelpers: AdsHelpers

    /**
     * Built on first use, after the fragment is attached, so childFragmentManager is available and
     * the pages are owned by this fragment. recentFragment and docsFragment are nullable, so every
     * call through them is skipped when the page does not exist.
     */
    internal val adapter by lazy {
        PageAdapter(childFragmentManager)
    }

    /**
     * Lazy so the binding is not read before the view has been inflated.
     */
    private val searchInput by lazy { binding.header.editTextHeading }
    private val vpPager by lazy { binding.vpPager }

    private val requestWritePermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                viewModel.loadData()
            } else {
                // shouldShowRequestPermissionRationale returns false when the system will not
                // explain or ask again, and only then is the advice dialog shown with the settings
                // launcher.
                val alreadyAsked = shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                if (!alreadyAsked) showDenyPermissionAdviceDialog(false, configurationLauncher)
            }
        }

    private val configurationLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult())
        {
            // Runs on return from the screen opened by the advice dialog, and reloads only if the
            // permission is now held.
            if (viewModel.checkPermission()) viewModel.loadData()
        }

    private val pageSelectorLauncher = registerForActivityResult(PageSelectorActivityContract()) { activity ->
        activity?.let {
            val intent = Intent()
            DocumentsActivityContract.putExtraResult(intent, it.toResultDocumentsActivity())
            finishAppOk(intent)
        }
    }

    // On Android 11+ data is only reloaded once all-files access has been granted
    private val checkManageFilesLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult())
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                viewModel.loadData()
            }
        } else {
            // Below Android 11 there is no all-files access to check, so data reloads every time
            // this result returns.
            viewModel.loadData()
        }
    }

    private val docPickerLauncher = registerForActivityResult(
        ActivityResultContracts.OpenDocument()
    ) { uri ->
        if (uri != null) {
            // The URI is null when the system picker is cancelled. A chosen URI is registered with
            // PickerManager before the view model is notified.
            PickerManager.add(uri, 2)
            viewModel.onFileSelected()
        }
    }

    /**
     * One of two overloads with the same name; customMessage passes each message as a safe cast,
     * so a message of the other type arrives here as null and is ignored.
     */
    private fun customMessageDocuments(message: UiMessagesDocuments?) {
        message ?: return
        when (message) {
            is UiMessagesDocuments.UiMessagesDocumentsRechargeRecents -> {
                adapter.recentFragment?.rechargeDocuments()
            }
            is UiMessagesDocuments.OpenDocumentSelector -> {
                openFileSelector()
            }
            UiMessagesDocuments.AskWritePermission -> {
                checkManageFiles(checkManageFilesLauncher, requestWritePermission)
            }
            is UiMessagesDocuments.UiMessagesDocumentsRecharge -> {
                adapter.docsFragment?.chargeDocuments()
            }
            is UiMessagesDocuments.ShowKeyboardSearch -> {
                // Posted to the view's queue so the focus request and keyboard run after pending
                // layout work.
                searchInput.post {
                    searchInput.requestFocusAndShowKeyboard()
                }
            }
            is UiMessagesDocuments.CleanRecents -> {
                // Whether the dialog shows an ad depends on the view model. Only the positive
                // button clears recents; the negative button or a dismissal leaves them untouched.
                val builder =
                    DialogsUtilsCommon.createWarningDialog()
                        .showAd(viewModel.needShowAd())
                        .title(R.string.sure_delete_all_recents_title)
                        .message(R.string.sure_delete_all_recents)
                        .positive(R.string.yes)
                        .negative(R.string.no)
                DialogsUtilsCommon.showDialog(
                    appCompatActivity, builder, this
                ) {
                    it.setButtonListener { button ->
                        if (button == CustomDialog.CustomDialogButton.POSITIVE) {
                            adapter.recentFragment?.clearRecents()
                        }
                    }
                }
            }
        }
    }

    private fun customMessageDocuments(message: UiMessagesDocumentsProcessor?) {
        message ?: return
        when (message) {
            is UiMessagesDocumentsProcessor.DocumentProcessed -> {
                // The processed document goes to the page selector, and its result is handled by
                // pageSelectorLauncher.
                pageSelectorLauncher.launch(InputPageSelectorActivity(message.uri, Section.DocumentSection))
            }
            is UiMessagesDocumentsProcessor.DocumentProcessedTxt -> {
                val intent = Intent()
                // Plain-text results skip page selection and return the extracted text at once.
                DocumentsActivityContract.putExtraResult(intent, ResultDocumentsActivity(message.text))
                finishAppOk(intent)
            }
        }
    }

    /**
     * activity is null once the fragment is detached, and then neither the result nor the finish
     * happens.
     */
    private fun finishAppOk(data: Intent = Intent()) {
        activity?.setResult(Activity.RESULT_OK, data)
        activity?.finish()
    }

    fun onNewDocumentsRecent(number: Int) {
        viewModel.onNewDocumentRecent(number)
    }

    override fun customMessage(message: UIMessageCustom) {
        // The base handler sees every message first. Each message is then tried against both
        // Documents message types, and a message that fits neither is dropped.
        super.customMessage(message)
        customMessageDocuments(message as? UiMessagesDocuments)
        customMessageDocuments(message as? UiMessagesDocumentsProcessor)
    }

    override val bindingVariable: Int = BR.vm

    override fun getFilterChange(): LiveData<String> = viewModel.filterChange

    override fun initUI() {
        super.initUI()
        // Keeps one page on each side of the current one alive, so a neighbouring page keeps its
        // state while off screen.
        vpPager.offscreenPageLimit = 1
        vpPager.adapter = adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The picker limits are set on every creation before super.onCreate: at most one file,
        // with the doc types from addDocTypesCamera.
        PickerManager.setMaxCount(1)
        PickerManager.addDocTypesCamera()
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // The returned value is ignored here; the check is repeated on each resume, including
        // after returning from settings.
        viewModel.checkPermission()
    }

    override fun onItemSelected() {
        // Selection made through DocPickerFragment ends in the same view-model call as the system
        // picker.
        viewModel.onFileSelected()
    }

    private fun openFileSelector() {
        // Opens the system document picker, limited to Word, OpenDocument text, Excel, plain-text,
        // PDF and rich-text MIME types.
        docPickerLauncher.launch(
            arrayOf(
                "application/msword",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                "application/vnd.oasis.opendocument.text",
                "application/vnd.ms-excel",
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                "text/plain",
                "application/pdf",
                "text/richtext"
            )
        )
    }
}
