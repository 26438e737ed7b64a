/*
 * Runs the camera screen of a scan flow: it starts and stops the preview through VMCustomCamera,
 * asks for camera permission, and reacts to view-model messages by opening a gallery picker or the
 * crop screen. Every result launcher is registered as a property, so it exists before the fragment
 * starts. A picked gallery image goes back to the view model. A finished crop is wrapped into a
 * CameraActivityContract result, and the hosting activity closes with RESULT_OK. The
 * permissionAsked flag limits the automatic permission request to one per fragment instance.
 */
package com.zenvafen.cameratranslator.sections.image.camera

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContracts
import com.sellevex.baseui.vm.UIMessageCustom
import com.zenvafen.cameratranslator.common.base.ActivityResultRequest
import com.zenvafen.cameratranslator.common.base.FragmentAppBase
import com.zenvafen.cameratranslator.common.launchers.Section
import com.zenvafen.cameratranslator.common.launchers.image.camera.CameraActivityContract
import com.zenvafen.cameratranslator.common.launchers.image.camera.toResultCameraActivity
import com.zenvafen.cameratranslator.common.launchers.image.crop.CropActivityContract
import com.zenvafen.cameratranslator.common.launchers.image.crop.InputCropActivity
import com.zenvafen.cameratranslator.common.repositories.ads.AdsHelpers
import com.zenvafen.cameratranslator.model.image.ImageCrop
import com.zenvafen.cameratranslator.sections.image.camera.databinding.FragmentCustomCameraBinding
import com.zenvafen.cameratranslator.sections.image.camera.messages.UICustomCameraMessage
import com.zenvafen.cameratranslator.sections.image.camera.view.CameraView
import com.zenvafen.cameratranslator.sections.image.camera.view.SurfacePreviewSizeChangeListener
import com.zenvafen.cameratranslator.sections.image.camera.vm.VMCustomCamera
import javax.inject.Inject

class CustomCameraFragment :
    FragmentAppBase<FragmentCustomCameraBinding, VMCustomCamera>(),
    SurfacePreviewSizeChangeListener {

    override val layout: Int = R.layout.fragment_custom_camera
    override val classVM: Class<VMCustomCamera> = VMCustomCamera::class.java

    @Inject
    override lateinit var adsHelpers: AdsHelpers

    /**
     * Resolved on first use, in initUI, rather than when the fragment is constructed.
     */
    private val cameraView: CameraView by lazy {
        binding.cameraView
    }

    private val galleryLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A cancelled pick, or a result with no URI, does nothing.
            if (it.resultCode == Activity.RESULT_OK) {
                it.data?.data?.let { uri ->
                    viewModel.processUri(uri)
                }
            }
        }

    private val cropLauncher =
        registerForActivityResult(CropActivityContract()) {
            // A null crop result leaves the camera screen open; only a real result finishes the
            // activity.
            it?.let {
                val res = Intent()
                CameraActivityContract.putExtraResult(
                    res,
                    it.toResultCameraActivity()
                )

                finishAppOk(res)
            }
        }

    /**
     * onResume runs again after the system permission dialog closes, so without this flag a denial
     * would relaunch the request again and again.
     */
    private var permissionAsked = false

    private val requestCameraLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (it) {
                initCamera()
            } else {
                //If asked for more than 1 time then request open configuration
                if (shouldShowRequestPermissionRationaleCamera()) return@registerForActivityResult
                showDenyPermissionAdviceDialog(true, configurationLauncher)
            }
        }

    private val configurationLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Permission is re-read on return from settings; if it is still missing, the hosting
            // activity closes instead of showing a dead preview.
            if (ActivityResultRequest.getGrantedCameraPermission(requireActivity())) {
                initCamera()
            } else {
                activity?.finish()
            }
        }

    private fun finishAppOk(data: Intent = Intent()) {
        activity?.setResult(Activity.RESULT_OK, data)
        activity?.finish()
    }

    /**
     * launch only starts the crop screen, so clearStackPaths runs before any crop result comes
     * back.
     */
    private fun goToCrop(images: List<ImageCrop>, isObjectOcr: Boolean) {
        cropLauncher.launch(
            InputCropActivity(
                images,
                isObjectOcr,
                section = Section.ScanSection
            )
        )
        viewModel.clearStackPaths()
    }

    /**
     * Called from onResume, after a granted request and after returning from settings;
     * photo-taking is enabled only after the camera has been started.
     */
    private fun initCamera() {
        viewModel.startCamera()
        viewModel.enableWhenTakePhoto(true)
    }

    private fun openGallery() {
        // When no installed app handles ACTION_PICK, an error dialog is shown instead, with an ad
        // if the view model asks for one.
        try {
            val intent =
                Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            galleryLauncher.launch(intent)
        } catch (e: ActivityNotFoundException) {
            showErrorDialog(
                R.string.no_app_gallery,
                showAdd = viewModel.needShowAd()
            )
        }
    }

    override fun customMessage(message: UIMessageCustom) {
        super.customMessage(message)

        when (message) {
            is UICustomCameraMessage.OpenGallery -> {
                openGallery()
            }

            is UICustomCameraMessage.GoToCrop -> {
                goToCrop(message.images, message.isOcrObject)
            }

            is UICustomCameraMessage.FinishOk -> {}
        }
    }

    override val bindingVariable: Int
        get() = BR.vm

    override fun initUI() {
        super.initUI()
        cameraView.setSurfaceSizeChangeListener(this)
    }

    override fun newSize(width: Int, height: Int) {
        // Forwards the preview surface size from CameraView to the view model.
        viewModel.setCameraSize(width, height)
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the start in onResume, so the camera is released whenever the screen is not
        // in front.
        viewModel.stopCamera()
    }

    override fun onResume() {
        super.onResume()
        // With permission granted, the camera starts. Without it, the request is launched only the
        // first time; later resumes leave the screen idle.
        if (ActivityResultRequest.getGrantedCameraPermission(requireActivity())) {
            initCamera()
        } else if (!permissionAsked) {
            permissionAsked = true
            requestCameraLauncher.launch(Manifest.permission.CAMERA)
        }
    }
}
