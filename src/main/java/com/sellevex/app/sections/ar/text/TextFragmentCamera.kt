/*
 * Drives the text camera screen by turning camera frames and view model messages into actions.
 * Live frames arrive in process and still captures in processImage; both go to the view model's
 * analyzeFilter, with fromStatic telling them apart. customMessageText dispatches the view model's
 * messages: a ProcessImage request captures a frame, TakeScreenShot gathers the image, overlay and
 * watermark for the view model, and SendScreenShotFile downloads or shares a finished file. Pause
 * and resume switch the view model between inactive and active.
 */
package com.sellevex.app.sections.ar.text

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.camera.core.ImageProxy
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.viewModelScope
import com.sellevex.app.common.premium.limit.TextLimitShower
import com.sellevex.app.sections.ar.arcamera.common.objectgraphic.GraphicOverlay
import com.sellevex.app.sections.ar.text.databinding.FragmentTextCameraBinding
import com.sellevex.app.sections.ar.text.messages.UiMessageText
import com.sellevex.app.sections.ar.text.model.ScreenShotType
import com.sellevex.common.launchers.contracts.DocumentContractInput
import com.sellevex.common.launchers.contracts.DocumentCopyContract
import com.sellevex.extensions.screenShot
import com.sellevex.helper.languages.selector.launcher.LanguageLauncherContract
import com.sellevex.helper.languages.selector.view.LanguageSelectionActivity
import com.sellevex.premium.launcher.PremiumPanelsRouter
import com.zenvafen.cameratranslator.common.helpers.share.ShareHelper
import com.zenvafen.cameratranslator.repositories.config.ConfigAppRepository
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TextFragmentCamera : TextFragmentCameraBase<FragmentTextCameraBinding>(), TextLimitShower {

    @Inject
    lateinit var configAppRepository: ConfigAppRepository

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the fragment is started; the callback has the view model copy the shared file to the
     * destination the user picked.
     */
    private val uriSelectorLauncher = registerForActivityResult(DocumentCopyContract()) { result ->
        viewModel.copyTo(result.uriSource, result.uriDest)
    }

    /**
     * Lazy, so binding is read only on first use, which must come after the view is created.
     */
    private val overlay: GraphicOverlay by lazy {
        binding.textsOverlay
    }

    override val cameraPreview: PreviewView by lazy {
        binding.previewView
    }

    override val languageLauncher: ActivityResultLauncher<LanguageSelectionActivity.Builder>
            = registerForActivityResult(LanguageLauncherContract()) {
        // Languages are reloaded only when the selector returns true; a false result keeps the
        // current ones.
        if (it) {
            viewModel.rechargeLanguages()
        }
    }

    private fun processImage() {
        // Runs on the IO dispatcher in the view model's scope, so the capture stays off the main
        // thread; the frame is analysed as back camera with fromStatic true, unlike live frames in
        // process.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            val imageProxy = takeImage()
            viewModel.analyzeFilter(imageProxy, false, fromStatic = true)
        }
    }

    private fun sendScreenShotFile(context: Context?, file: File, type: ScreenShotType) {
        // Without an attached context nothing is sent.
        val ctx = context ?: return

        // Exposes the file through the FileProvider authority made of the package name plus
        // ".provider", with FILE_NAME as the display name.
        val uriSource = FileProvider.getUriForFile(ctx,
            ctx.packageName + ".provider",
            file, FILE_NAME)

        when(type) {
            ScreenShotType.DOWNLOAD -> {
                // Lets the user choose where to save; uriSelectorLauncher's callback then does the
                // copy.
                uriSelectorLauncher.launch(DocumentContractInput(uriSource, FILE_NAME))
            }
            ScreenShotType.SHARE -> {
                ShareHelper.shareUri(activity, uriSource, getString(R.string.share_image_text))
            }
            else -> {}
        }
    }

    private fun takeScreenShot(type: ScreenShotType) {
        context?.let { ctx ->
            val bitmap = binding.imageViewScreenShot.screenShot()
            // The overlay is captured separately so the recognised text layer can be drawn over
            // the image.
            val overlayBitmap = overlay.screenShot()

            // The overlay is given the screenshot's width and height so both layers share one
            // size.
            val overlayDrawable = BitmapDrawable(resources, overlayBitmap).apply {
                setBounds(0, 0, bitmap.width, bitmap.height)
            }

            // This return leaves takeScreenShot itself, because let is inline, so a missing
            // watermark means no screenshot is processed.
            val shareDrawable = ContextCompat.getDrawable(ctx, R.drawable.share_watermark) ?: return

            viewModel.processScreenShot(bitmap, overlayDrawable, shareDrawable, type)
        }
    }

    override fun customMessageText(message: UiMessageText?) {
        when (message) {
            // The base class passes null for messages that are not UiMessageText, and they are
            // ignored here.
            null -> {}
            is UiMessageText.ProcessImage -> {
                processImage()
            }
            is UiMessageText.TakeScreenShot -> {
                takeScreenShot(message.type)
            }
            is UiMessageText.SendScreenShotFile -> {
                sendScreenShotFile(context, message.file, message.type)
            }
            is UiMessageText.ShowLimitOpenTimes -> {
                // 406 identifies the text open-limit premium task
                showTextOpenLimit(message.limit, message.timeToUse, message.reason, 406)
            }
        }
    }

    override fun usePremiumResult(result: PremiumPanelsRouter.Result, task: Int) {
        super.usePremiumResult(result, task)

        // Only when the text open-limit task (406) ends without a purchase does the camera switch
        // back to camera mode.
        if (!result.purchased) {
            if (task == 406) {
                viewModel.vmCameraSelector.openCameraMode()
            }
        }
    }

    /**
     * Live frames keep their camera facing and are marked fromStatic false.
     */
    override fun process(imageProxy: ImageProxy, cameraFront: Boolean) {
        viewModel.analyzeFilter(imageProxy, cameraFront, fromStatic = false)
    }

    override val layout = R.layout.fragment_text_camera

    override fun dispatchTouchEvent(ev: MotionEvent, defaultValue: Boolean): Boolean {
        // Every touch is reported to the view model before normal dispatch.
        viewModel.onTouch()

        return super.dispatchTouchEvent(ev, defaultValue)
    }

    override fun initUI() {
        super.initUI()

        // Pressing the screenshot hides the overlay and lifting the finger shows it again, so for
        // example DOWN and MOVE give GONE and UP gives VISIBLE.
        binding.imageViewScreenShot.setOnTouchListener { v, event ->

            val newVisibility = if (event.action == MotionEvent.ACTION_UP) {
                View.VISIBLE
            } else {
                View.GONE
            }

            if (newVisibility != overlay.visibility) {
                overlay.visibility = newVisibility
            }
            v.performClick()
            // Returning true consumes DOWN so the later MOVE and UP events also reach this
            // listener.
            return@setOnTouchListener true
        }
    }

    override fun onPause() {
        super.onPause()
        // The view model is marked inactive while paused and active again in onResume.
        viewModel.setInActive()
    }

    override fun onResume() {
        super.onResume()
        viewModel.setActive()
    }

    companion object {
        const val FILE_NAME = "ArTranslateImage"
    }
}
