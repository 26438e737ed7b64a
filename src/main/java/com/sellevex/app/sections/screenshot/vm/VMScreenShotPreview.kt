/*
 * setFile must come first, because share and download read the stored file and put nothing until
 * one is set. They only put a message, leaving the sharing or the choice of destination to the
 * screen. copyTo copies through FileRepository in viewModelScope, so the work is cancelled when
 * the view model is cleared.
 */
package com.sellevex.app.sections.screenshot.vm

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sellevex.app.sections.screenshot.messages.UiMessageScreenShotPreview
import com.sellevex.premium.PremiumHelper
import com.zenvafen.cameratranslator.common.base.vm.VMBaseApp
import com.zenvafen.cameratranslator.repositories.file.FileRepository
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The screenshot taken on an AR screen: shown full screen, shared, or saved where the user picks.
 */
class VMScreenShotPreview @Inject constructor(
    premiumHelper: PremiumHelper,
    private val fileRepository: FileRepository
) : VMBaseApp(premiumHelper) {

    private val _file = MutableLiveData<File?>()
    val file: LiveData<File?> = _file

    /**
     * A missing or vanished file can't be shown: the screen closes.
     */
    fun setFile(file: File?) {
        // exists() is checked once, here; a file removed afterwards stays in file.
        if (file == null || !file.exists()) {
            closeActivity()
        } else {
            _file.value = file
        }
    }

    fun share() {
        _file.value?.let { putMessage(UiMessageScreenShotPreview.Share(it)) }
    }

    fun download() {
        _file.value?.let { putMessage(UiMessageScreenShotPreview.Download(it)) }
    }

    fun copyTo(uriSource: Uri?, uriDest: Uri?) {
        // A null on either side drops the call with no message to the screen.
        if (uriSource == null || uriDest == null) return
        viewModelScope.launch {
            fileRepository.copyTo(uriSource, uriDest)
        }
    }
}
