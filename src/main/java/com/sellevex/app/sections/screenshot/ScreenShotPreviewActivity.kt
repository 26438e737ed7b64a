/*
 * Activity around VMScreenShotPreview. In initUi it passes the screenshot file from the launching
 * intent to the view model, and then it reacts to the view model's custom messages. Share sends a
 * content URI to ShareHelper. Download starts the document copy contract, and the view model
 * copies the result from source to destination.
 */
package com.sellevex.app.sections.screenshot

import androidx.core.content.FileProvider
import com.sellevex.app.sections.screenshot.databinding.ActivityScreenshotPreviewBinding
import com.sellevex.app.sections.screenshot.messages.UiMessageScreenShotPreview
import com.sellevex.app.sections.screenshot.vm.VMScreenShotPreview
import com.sellevex.baseui.vm.UIMessageCustom
import com.sellevex.common.launchers.contracts.DocumentContractInput
import com.sellevex.common.launchers.contracts.DocumentCopyContract
import com.sellevex.common.launchers.screenshotpreview.ScreenShotPreviewLauncher
import com.zenvafen.cameratranslator.common.base.ActivityBaseApp
import com.zenvafen.cameratranslator.common.helpers.share.ShareHelper
import java.io.File

/**
 * Shows the screenshot of an AR screen that ScreenShotPreviewLauncher hands over, to share it or
 * save a copy.
 */
class ScreenShotPreviewActivity : ActivityBaseApp<ActivityScreenshotPreviewBinding, VMScreenShotPreview>() {

    override val classVM: Class<VMScreenShotPreview>
        get() = VMScreenShotPreview::class.java

    override val layout: Int
        get() = R.layout.activity_screenshot_preview

    override val bindingVariable: Int
        get() = BR.vm

    /**
     * Registered as a field initializer, because activity result launchers must be registered
     * before the activity is started.
     */
    private val copyLauncher = registerForActivityResult(DocumentCopyContract()) { result ->
        viewModel.copyTo(result.uriSource, result.uriDest)
    }

    override fun initUi() {
        super.initUi()
        viewModel.setFile(ScreenShotPreviewLauncher.getFile(intent))
    }

    /**
     * Files are exposed through FileProvider under the package name plus ".provider", which must
     * match a provider declared for the app.
     */
    private fun uriOf(file: File) = FileProvider.getUriForFile(this, "$packageName.provider", file)

    override fun customMessage(message: UIMessageCustom) {
        super.customMessage(message)
        when (message) {
            is UiMessageScreenShotPreview.Share ->
                ShareHelper.shareUri(this, uriOf(message.file), getString(R.string.share_image_text))
            is UiMessageScreenShotPreview.Download ->
                copyLauncher.launch(DocumentContractInput(uriOf(message.file), message.file.name))
        }
    }
}
