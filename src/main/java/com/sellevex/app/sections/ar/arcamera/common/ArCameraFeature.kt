/*
 * Base fragment for camera features. Once the camera permission is held, it binds a preview, a
 * frame analyzer and a still capture to the view's lifecycle through CameraX. startCamera() runs
 * from initUI(), again from onResume() if nothing is bound yet, and on a RecreateCamera message.
 * Frames and capture results arrive on one background thread. onDestroyView() unbinds and clears
 * the camera state, and onDestroy() stops that thread.
 */
package com.sellevex.app.sections.ar.arcamera.common

import android.Manifest
import android.view.MotionEvent

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding

import com.sellevex.app.sections.ar.arcamera.common.messages.UiMessagesCamera
import com.sellevex.app.sections.ar.arcamera.common.vm.VMArCameraFeature
import com.sellevex.baseui.vm.UIMessageCustom
import com.zenvafen.cameratranslator.common.repositories.ads.AdsHelpers

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import javax.inject.Inject

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * A feature over the plain camera (no ARCore): it shows the preview, hands every analysis frame
 * to process() and takes stills on request.
 */
abstract class ArCameraFeature<T : ViewDataBinding, V : VMArCameraFeature> : ArFragmentBase<T, V>() {

    /**
     * Filled by ArCameraFeature_MembersInjector, after the fields of the base classes.
     */
    @Inject
    override lateinit var adsHelpers: AdsHelpers

    override var permissionRequiredNeeded: List<String> = listOf(Manifest.permission.CAMERA)

    abstract val cameraPreview: PreviewView

    /**
     * Gets every analysis frame; the receiver closes it.
     */
    abstract fun process(imageProxy: ImageProxy, cameraFront: Boolean)

    /**
     * One thread serves both the analyzer and the takeImage() callbacks. A slow process()
     * therefore delays capture results, and the two never run at the same time.
     */
    private val analysisExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * Non-null only while a camera is bound. onResume() treats null as "start the camera".
     */
    private var cameraProvider: ProcessCameraProvider? = null
    /**
     * Null until binding finishes and again after onDestroyView(). While it is null, takeImage()
     * fails at once.
     */
    private var imageCapture: ImageCapture? = null

    /**
     * Touches the host activity forwards after its own dispatch; the default keeps its result.
     */
    open fun dispatchTouchEvent(ev: MotionEvent, defaultValue: Boolean): Boolean = defaultValue

    /**
     * A still picture of the bound camera; the receiver closes it.
     */
    suspend fun takeImage(): ImageProxy = suspendCancellableCoroutine { continuation ->
        val capture = imageCapture
        // A call before startCamera() has completed, or after the view is destroyed, ends the
        // coroutine with IllegalStateException.
        if (capture == null) {
            continuation.resumeWithException(IllegalStateException("Camera not started"))
        } else {
            // The callback runs on analysisExecutor, so it waits behind any frame that process()
            // is still handling.
            capture.takePicture(analysisExecutor, object : ImageCapture.OnImageCapturedCallback() {
                override fun onCaptureSuccess(image: ImageProxy) {
                    continuation.resume(image)
                }

                override fun onError(exception: ImageCaptureException) {
                    continuation.resumeWithException(exception)
                }
            })
        }
    }

    private fun startCamera() {
        val context = context ?: return
        val providerFuture = ProcessCameraProvider.getInstance(context)
        // The listener runs on the main thread, which CameraX requires for bindToLifecycle.
        providerFuture.addListener({
            // The view may be gone by the time the provider is ready.
            if (view == null) return@addListener
            val provider = providerFuture.get()
            // The camera facing is read once per start. A change to frontCamera takes effect at
            // the next startCamera(), for example after a RecreateCamera message.
            val cameraFront = viewModel.frontCamera
            val preview = Preview.Builder().build().also {
                it.setSurfaceProvider(cameraPreview.surfaceProvider)
            }
            // With keep-only-latest, frames that arrive while process() still holds one are
            // dropped instead of queued. No new frames arrive until the receiver closes the
            // current one.
            val analysis = ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build()
                .also {
                    it.setAnalyzer(analysisExecutor) { imageProxy -> process(imageProxy, cameraFront) }
                }
            val capture = ImageCapture.Builder().build()
            val selector = if (cameraFront) {
                CameraSelector.DEFAULT_FRONT_CAMERA
            } else {
                CameraSelector.DEFAULT_BACK_CAMERA
            }
            // Unbinding first makes a restart replace the old use cases instead of adding a second
            // set.
            provider.unbindAll()
            provider.bindToLifecycle(viewLifecycleOwner, selector, preview, analysis, capture)
            cameraProvider = provider
            imageCapture = capture
        }, ContextCompat.getMainExecutor(context))
    }

    override fun initUI() {
        super.initUI()
        if (getAllGrantedPermission(permissionRequiredNeeded)) {
            startCamera()
        }
    }

    override fun onResume() {
        super.onResume()
        // The permission may only have been granted after the view was made.
        if (cameraProvider == null && view != null && getAllGrantedPermission(permissionRequiredNeeded)) {
            startCamera()
        }
    }

    override fun customMessage(message: UIMessageCustom) {
        super.customMessage(message)
        if (message is UiMessagesCamera.RecreateCamera) {
            startCamera()
        }
    }

    override fun onDestroyView() {
        // Clearing both fields lets onResume() start the camera again once a new view exists. It
        // also makes takeImage() fail instead of using a capture from the old view.
        cameraProvider?.unbindAll()
        cameraProvider = null
        imageCapture = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The executor belongs to the fragment instance and outlives view recreation, so it is
        // shut down only here.
        analysisExecutor.shutdown()
    }
}
