/*
 * Drives the image crop screen: it loads the input images and an optional shared file into a list
 * of VMItem pages, tracks which page is shown, and hands the cropped result on to OCR. A collector
 * on the page index saves the page being left before the new index is recorded. Finishing first
 * saves the current page through saveTemp, then finishCheckJobs waits until no item job is active
 * before gathering every ImageCrop. A successful finish opens OCR with the first image; any other
 * finish posts a FinishCrop message. initVM must run before any finish, because the section is
 * read from inputCrop.
 */
package com.zenvafen.cameratranslator.sections.image.crop.vm

import android.net.Uri
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.sellevex.baseui.header.HeaderIconBinding
import com.sellevex.baseui.livedata.list.ListLiveData
import com.sellevex.baseui.livedata.list.MutableListLiveData
import com.sellevex.delegate.LiveDataIntDelegate
import com.sellevex.premium.PremiumHelper
import com.zenvafen.cameratranslator.common.base.vm.VMBaseApp
import com.zenvafen.cameratranslator.common.components.languageselector.vm.VMLanguageSelector
import com.zenvafen.cameratranslator.common.launchers.Section
import com.zenvafen.cameratranslator.common.launchers.image.crop.InputCropActivity
import com.zenvafen.cameratranslator.common.launchers.image.ocr.InputOcrActivity
import com.zenvafen.cameratranslator.common.launchers.toLanguageSection
import com.zenvafen.cameratranslator.model.image.ImageCrop
import com.zenvafen.cameratranslator.repositories.file.FileRepository
import com.zenvafen.cameratranslator.sections.image.crop.R
import com.zenvafen.cameratranslator.sections.image.crop.adapter.vm.VMItem
import com.zenvafen.cameratranslator.sections.image.crop.messages.UIMessageCrop
import com.zenvafen.helper.translate.LanguageHelper
import com.zenvafen.helper.translate.language.LanguageHistoryV2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import timber.log.Timber
import javax.inject.Inject

class VMCrop @Inject constructor(
    premiumHelper: PremiumHelper,
    languageHistoryV2: LanguageHistoryV2,
    languageHelper: LanguageHelper,
    private val fileRepository: FileRepository): VMBaseApp(premiumHelper) {

    private lateinit var inputCrop: InputCropActivity
    /**
     * Set from the input, changed by setTypeOcrText and setTypeOcrObject, and passed on to
     * InputOcrActivity.
     */
    private var isObjectOcr = false
    /**
     * Index of the page that was shown last. The page collector compares new indexes against it,
     * and initVM sets it before moving to the last page so that this first jump saves nothing.
     */
    private var previous = 0
    private val _images = MutableListLiveData<VMItem>()
    val images: ListLiveData<VMItem> = _images
    private val _currentItem = MutableLiveData(0)
    val positionDelegate = LiveDataIntDelegate(_currentItem)
    val showBottomBar = ObservableBoolean(false)
    val vmLanguageSelector = VMLanguageSelector(this, languageHistoryV2, languageHelper)

    init {
        headerBinding.setTitle(titleRes = R.string.flow_crop_title)
        headerBinding.addBackButton { onBackPressed() }
        headerBinding.adapterIconsHeaderRight?.addIcon(object : HeaderIconBinding(
            R.drawable.app_icon_next
        ) {
            override fun onClick() {
                continueCrop()
            }
        })

        // When the page changes, save the item that was being shown before
        viewModelScope.launch {
            // collectLatest cancels an unfinished handler when a newer index arrives. At start
            // both values are 0, so no save happens.
            positionDelegate.value.asFlow().collectLatest {
                if (it != previous){
                    saveItem(previous)
                    previous = it
                }
            }
        }
    }

    private fun addImageCrop(imageCrop: ImageCrop) {
        // The callback sends the item's result flag into finishCheckJobs, which runs the shared
        // finish path. Items are added with false, and initVM calls _images.emit() once after all
        // of them are added.
        _images.add(VMItem(imageCrop, fileRepository, viewModelScope) {
            finishCheckJobs(it)
        }, false)
    }

    private fun continueCrop(){
        finishCrop(true)
    }

    /**
     * Recursive wait. If any item's job or jobOriginal is still active, it joins all of them and
     * checks again, because a new job may have started meanwhile. Only when none is active does it
     * collect the non-null crops and hide the loading state.
     */
    private fun finishCheckJobs(ok:Boolean){
        val jobs = mutableListOf<Job>()

        showLoading(true)
        for (i in _images.list){
            if (i.job?.isActive == true)
                jobs.add(i.job!!)
            if (i.jobOriginal?.isActive == true)
                jobs.add(i.jobOriginal!!)
        }

        if (jobs.size == 0){
            val imagesCrop = _images.list.mapNotNull { it.imageCrop.get() }
            finishCrop(ok, imagesCrop)
            hideLoading(true)
        }else{
            viewModelScope.launch {
                jobs.joinAll()
                finishCheckJobs(ok)
            }
        }
    }

    /**
     * Loading stays shown when a current item exists; hideLoading then happens only in
     * finishCheckJobs. With no item, it finishes at once with an empty list.
     */
    private fun finishCrop(ok:Boolean){
        showLoading(true)
        if (getActualItem() != null){
            saveActual(ok)
        }else{
            finishCrop(ok, listOf())
            hideLoading(true)
        }
    }

    private fun finishCrop(ok:Boolean, images:List<ImageCrop>){
        if (ok){
            // Every section currently leads to nextScanDocument.
            when(inputCrop.section){
                Section.ScanSection, Section.DocumentSection, Section.ShareSection, Section.ShareDocumentSection
                    -> nextScanDocument(images)
                Section.OcrSection, Section.Translation, Section.Main
                    -> nextScanDocument(images)
                else -> nextScanDocument(images)
            }
        }else{
            putMessage(UIMessageCrop.FinishCrop(ok, images), true)
        }
    }


    private fun getActualItem(): VMItem?{
        return getItem(positionDelegate.getActualValueStatic())
    }

    private fun getItem(position: Int): VMItem?{
        // An out-of-range position that throws ArrayIndexOutOfBoundsException is logged and
        // returns null, so callers just skip the action.
        return try{
            images.getItem(position)
        }catch (ex: ArrayIndexOutOfBoundsException){
            Timber.e(ex)
            null
        }
    }

    fun initVM(input: InputCropActivity){
        // Main.immediate runs the body straight away when already on the main thread, up to
        // processUri's suspension.
        viewModelScope.launch(Dispatchers.Main.immediate) {
            showLoading(true)
            isObjectOcr = input.isObjectOcr
            processSection(input.section)
            for (i in input.images)
                addImageCrop(i)
            processUri(input.uri)


            // Example: 3 images give max 3, previous 2 and current index 2, so the last image,
            // which is the URI copy if there is one, is shown first. With no images, the index
            // becomes -1 and the screen finishes with an error.
            inputCrop = input
            positionDelegate.max = _images.size
            previous = _images.size - 1
            _currentItem.value = previous
            showBottomBar.set(false)
            vmLanguageSelector.initSection(inputCrop.section.toLanguageSection())
            _images.emit()

            if (_images.size == 0)
                showSomethingWrong(finish = true)
            hideLoading(true)
        }
    }

    private fun processSection(section: Section?){
        when(section){
            Section.ShareSection ->{
                // Asks the user to choose the OCR type; the answer comes in through setTypeOcrText
                // or setTypeOcrObject.
                putMessage(UIMessageCrop.ShowSelectTypeOcr(), true)
            }
            else -> {}
        }
    }

    private suspend fun processUri(uri: Uri?){
        // The URI is used only when the repository has access to it and the copy to cache
        // succeeds; otherwise it is silently skipped.
        if (uri != null && fileRepository.haveAccess(uri)){
            val file = fileRepository.copyToCacheFile(uri)
            if (file != null)
                addImageCrop(ImageCrop(file))
        }
    }

    private fun nextScanDocument(imagesCrop: List<ImageCrop>){
        if (imagesCrop.isNotEmpty()){
            // Only the first image goes on to OCR. It uses the cropped file when one exists, else
            // the original.
            val path = imagesCrop[0].cropFile ?: imagesCrop[0].file
            putMessage(UIMessageCrop.OpenOcr(InputOcrActivity(path, isObjectOcr, inputCrop.section)))
        }else
            showSomethingWrong()
    }

    fun rotate(){
        getActualItem()?.rotate()
    }

    fun inverse(){
        getActualItem()?.inverse()
    }

    fun delete(){
        val item = getActualItem() ?: return
        putMessage(UIMessageCrop.ShowDeleteDialog(item))
    }

    override fun onBackPressed() {
        // Ignored while loading, so a finish already in progress is not started twice.
        if (!isLoading())
            finishCrop(false)
    }

    private fun saveItem(position: Int){
        getItem(position)?.saveTemp()
    }

    private fun saveActual(withFinish: Boolean? = null){
        getActualItem()?.saveTemp(withFinish)
    }

    fun deleteImage(vmItem: VMItem) {
        // The item's own delete runs in the background, after it has already left the list.
        _images.delete(vmItem)
        viewModelScope.launch {
            vmItem.delete()
        }
        if (_images.size == 0){
            finishCrop(false)
        }else{
            positionDelegate.max = _images.size
            // Keeps the index in range. Example: 3 items on index 2, delete one → max 2, so the
            // index becomes 1. Otherwise the same value is set again, so observers are notified
            // once more.
            if (_currentItem.value ?: 0 >= positionDelegate.max){
                _currentItem.value = positionDelegate.max - 1
            }else{
                _currentItem.value = _currentItem.value
            }
        }
    }

    fun rechargeLanguages(){
        vmLanguageSelector.rechargeLanguages()
    }

    fun setTypeOcrText(){
        isObjectOcr = false
    }

    fun setTypeOcrObject(){
        isObjectOcr = true
    }
}
