/*
 * Opens a PDF from a URI, lists its pages so the user can pick one, then renders the picked page
 * to a JPEG and sends it on for cropping. initVM must run first: it stores the uri and section,
 * then initPdf opens the document, fills _pages off the main thread and adds the header icons. One
 * currentItem, shared with every VMItem, holds the selected index. When a user without premium
 * selects a page at or past pageLimit, the crown icon replaces the next icon. A wrong or missing
 * password brings up a password dialog, and onCleared closes the opened document.
 */
package com.zenvafen.cameratranslator.sections.documents.pageselector.vm

import android.graphics.Bitmap
import android.net.Uri

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope

import com.sellevex.baseui.header.HeaderIconBinding
import com.sellevex.baseui.livedata.list.ListLiveData
import com.sellevex.baseui.livedata.list.MutableListLiveData
import com.sellevex.listeners.IntChangeListener
import com.sellevex.premium.PremiumHelper
import com.shockwave.pdfium.PdfDocument
import com.shockwave.pdfium.PdfPasswordException
import com.zenvafen.cameratranslator.common.base.vm.VMBaseApp
import com.zenvafen.cameratranslator.common.helpers.glide.pdf.PdfDocumentWrapper
import com.zenvafen.cameratranslator.common.launchers.Section
import com.zenvafen.cameratranslator.common.launchers.documents.pageselector.InputPageSelectorActivity
import com.zenvafen.cameratranslator.repositories.file.FileRepository
import com.zenvafen.cameratranslator.repositories.limit.LimitRepository
import com.zenvafen.cameratranslator.repositories.pdf.PdfRepository
import com.zenvafen.cameratranslator.sections.documents.pageselector.R
import com.zenvafen.cameratranslator.sections.documents.pageselector.messages.UiMessagesSelectPages

import java.io.File
import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

class VMPageSelector @Inject constructor(
    premiumHelper: PremiumHelper,
    private val pdfRepository: PdfRepository,
    private val fileRepository: FileRepository,
    limitRepository: LimitRepository
) : VMBaseApp(premiumHelper, 1) {

    private val _pages = MutableListLiveData<VMItem>()
    val pages: ListLiveData<VMItem>
        get() = _pages

    /**
     * Set only by initVM; calling initPdf before it throws UninitializedPropertyAccessException.
     */
    private lateinit var uri: Uri
    var section: Section? = null
        private set
    /**
     * Zero-based threshold: with a limit of 3, pages 0 to 2 are free and index 3 onward needs
     * premium.
     */
    private val pageLimit: Long

    init {
        pageLimit = limitRepository.getSelectorPageLimit()
        headerBinding.addBackButton { onBackPressed() }
        headerBinding.setTitle(titleRes = R.string.select_page)
        // Loading stays visible from construction until initPdf reaches hideLoading.
        showLoading(true)
    }

    /**
     * This one instance is passed to every VMItem, so the selection has a single source.
     */
    val currentItem = ObservableInt(0)

    val currentItemStatic: Int
        get() = currentItem.get()

    val changeListener: IntChangeListener = object : IntChangeListener {
        override fun onNewValue(newValue: Int) {
            if (currentItem.get() != newValue)
                currentItem.set(newValue)
            // The flag is recomputed on every callback: with pageLimit 3 and no premium, newValue
            // 3 sets it true and newValue 2 sets it false.
            showPremium.set(!isPremium() && currentItem.get() >= pageLimit)
        }
    }

    private fun createVMItem(
        page: Int,
        path: String,
        lastModification: Long,
        pdfDocument: PdfDocument
    ): VMItem {
        return VMItem(
            PdfDocumentWrapper(pdfDocument, path, lastModification, page),
            currentItem,
            premiumField,
            pageLimit,
            ::onPremiumClick
        )
    }

    private var pdfDocument: PdfDocument? = null

    private val showPremium = ObservableBoolean(false)

    // Renders the selected page to a cached JPEG; null when there is no selected page
    private suspend fun generateFileFromCurrent(): File? {
        val file = fileRepository.getCacheFile(".jpg")
        // A missing item at the current index (for example, an empty page list) makes this null,
        // and goNext then shows the error message.
        val pdfDocumentWrapper = _pages.getItem(currentItem.get())?.pdfDocumentWrapper
        if (pdfDocumentWrapper != null) {
            pdfRepository.pageToFile(pdfDocumentWrapper, file, Bitmap.CompressFormat.JPEG, 100)
            return file
        }
        return null
    }

    private fun initHeaderIcons() {
        val binding = headerBinding
        // Icons are added only when a right-side header adapter exists. The next icon is added
        // through the adapter returned for the crown, so a null there skips it.
        binding.adapterIconsHeaderRight?.let {
            binding.addIcon(
                object : HeaderIconBinding(
                    R.drawable.app_icon_crown,
                    showPremium,
                    layoutRes = R.layout.layout_icon_no_tint_header
                ) {
                    override fun onClick() {
                        onPremiumClick()
                    }
                }
            )?.let { adapter ->
                adapter.addIcon(
                    object : HeaderIconBinding(R.drawable.app_icon_next, hidden = showPremium) {
                        override fun onClick() {
                            goNext()
                        }
                    }
                )
            }
        }
        binding.adapterIconsHeaderRight?.notifyDataSetChanged()
    }

    private suspend fun initPages(path: String, lastModification: Long, pdfDocument: PdfDocument) {
        withContext(Dispatchers.IO) {
            val pages = pdfRepository.getPageCount(pdfDocument)
            for (i in 0 until pages)
                // Pages are added with the false flag, and a single emit() after the loop
                // publishes the whole list.
                _pages.add(createVMItem(i, path, lastModification, pdfDocument), false)
            _pages.emit()
        }
    }

    fun onPremiumClick() {
        putMessage(UiMessagesSelectPages.OpenPremium(), true)
    }

    private fun openPasswordDialog(reAsk: Boolean = false) {
        putMessage(UiMessagesSelectPages.ShowPasswordDialog(reAsk))
    }

    fun goNext() {
        // The loading overlay covers the page render; it is hidden whether or not a file was
        // produced.
        viewModelScope.launch(Dispatchers.Main) {
            showLoading(true)
            val file = generateFileFromCurrent()
            if (file != null)
                putMessage(UiMessagesSelectPages.OpenCrop(file))
            else
                showSomethingWrong()
            hideLoading(true)
        }
    }

    fun initPdf(password: String? = null) {
        showLoading(true)
        viewModelScope.launch(Dispatchers.Main) {
            try {
                // Stored in the field before the null check so onCleared can close it later.
                pdfDocument = pdfRepository.openDocument(uri = uri, password = password)
                val lastModification =
                    fileRepository.getLastModification(uri) ?: System.currentTimeMillis()
                val path = uri.path ?: lastModification.toString()
                val document = pdfDocument
                if (document == null)
                    showSomethingWrong(finish = true)
                else {
                    initPages(path, lastModification, document)
                    initHeaderIcons()
                }
            } catch (e: PdfPasswordException) {
                // reAsk is true when a password was already supplied, meaning the one entered was
                // rejected.
                openPasswordDialog(password != null)
            } catch (e: Exception) {
                // Only I/O and security errors close the screen. Other exceptions are rethrown, so
                // hideLoading below is not reached for them.
                if (e is IOException || e is SecurityException) {
                    showSomethingWrong(finish = true)
                    Timber.e(e, "Exception opening a pdf")
                } else
                    throw e
            }
            hideLoading(true)
        }
    }

    fun initVM(inputPageSelectorActivity: InputPageSelectorActivity) {
        uri = inputPageSelectorActivity.uri
        section = inputPageSelectorActivity.section
        initPdf()
    }

    override fun onPremiumChange(isPremium: Boolean) {
        super.onPremiumChange(isPremium)
        // Re-evaluated here because buying premium must hide the crown on a page past the limit
        // without a page change.
        showPremium.set(!isPremium && currentItem.get() >= pageLimit)
    }

    override fun onCleared() {
        super.onCleared()
        // Closes the document only if initPdf opened one.
        pdfDocument?.let { pdfRepository.closeDocument(it) }
    }
}
