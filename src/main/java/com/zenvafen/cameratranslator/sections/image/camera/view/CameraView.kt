package com.zenvafen.cameratranslator.sections.image.camera.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.util.AttributeSet
import android.view.TextureView
import android.view.View
import android.widget.FrameLayout

/**
 * The camera preview of the scan screen (the device camera through android.hardware.Camera): start,
 * stop, take a JPEG picture, facing, flash mode and a 3x3 grid over the preview. The picture and the
 * errors go to the callbacks.
 */
@Suppress("DEPRECATION")
class CameraView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), TextureView.SurfaceTextureListener {

    abstract class Callback {
        open fun onCameraOpened(cameraView: CameraView) {}
        open fun onCameraClosed(cameraView: CameraView) {}
        open fun onPictureTaken(cameraView: CameraView, data: ByteArray) {}
        open fun onCameraError(cameraView: CameraView?, e: Exception, fatal: Boolean) {}
    }

    companion object {
        const val FACING_BACK = 0
        const val FACING_FRONT = 1
        const val FLASH_OFF = 0
        const val FLASH_ON = 1
    }

    private val textureView = TextureView(context)
    private val gridView = GridView(context)
    private val callbacks = mutableListOf<Callback>()
    private var sizeChangeListener: SurfacePreviewSizeChangeListener? = null
    private var camera: Camera? = null
    private var facing = FACING_BACK
    private var flash = FLASH_OFF
    private var started = false

    init {
        textureView.surfaceTextureListener = this
        addView(textureView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        gridView.visibility = View.GONE
        addView(gridView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setSurfaceSizeChangeListener(listener: SurfacePreviewSizeChangeListener?) {
        sizeChangeListener = listener
    }

    fun haveCallback() = callbacks.isNotEmpty()

    fun addCallback(callback: Callback) {
        callbacks.add(callback)
    }

    fun isCameraOpened() = camera != null

    fun setFacing(facing: Int) {
        if (this.facing == facing) return
        this.facing = facing
        if (started) {
            stop()
            start()
        }
    }

    /**
     * 0 off, 1 on, anything else automatic.
     */
    fun setFlash(flash: Int) {
        this.flash = flash
        applyFlash()
    }

    fun setGridVisibility(visible: Boolean) {
        gridView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun applyFlash() {
        val camera = camera ?: return
        try {
            val parameters = camera.parameters
            val mode = when (flash) {
                FLASH_OFF -> Camera.Parameters.FLASH_MODE_OFF
                FLASH_ON -> Camera.Parameters.FLASH_MODE_ON
                else -> Camera.Parameters.FLASH_MODE_AUTO
            }
            if (parameters.supportedFlashModes?.contains(mode) == true) {
                parameters.flashMode = mode
                camera.parameters = parameters
            }
        } catch (e: RuntimeException) {
            notifyError(e, false)
        }
    }

    private fun cameraId(): Int? {
        val wanted = if (facing == FACING_FRONT) Camera.CameraInfo.CAMERA_FACING_FRONT else Camera.CameraInfo.CAMERA_FACING_BACK
        val info = Camera.CameraInfo()
        for (id in 0 until Camera.getNumberOfCameras()) {
            Camera.getCameraInfo(id, info)
            if (info.facing == wanted) return id
        }
        return if (Camera.getNumberOfCameras() > 0) 0 else null
    }

    fun start() {
        started = true
        if (camera != null) return
        try {
            val id = cameraId() ?: throw IllegalStateException("No camera available")
            camera = Camera.open(id)
            applyFlash()
            textureView.surfaceTexture?.let { startPreview(it) }
            callbacks.forEach { it.onCameraOpened(this) }
        } catch (e: Exception) {
            camera = null
            notifyError(e, true)
        }
    }

    private fun startPreview(surfaceTexture: SurfaceTexture) {
        try {
            camera?.setPreviewTexture(surfaceTexture)
            camera?.startPreview()
        } catch (e: Exception) {
            notifyError(e, false)
        }
    }

    fun stop() {
        started = false
        val camera = camera ?: return
        this.camera = null
        try {
            camera.stopPreview()
            camera.release()
        } catch (e: RuntimeException) {
            notifyError(e, false)
        }
        callbacks.forEach { it.onCameraClosed(this) }
    }

    /**
     * The JPEG the camera takes goes to onPictureTaken; without a camera or a picture, an error.
     */
    fun takePicture() {
        val camera = camera
        if (camera == null) {
            notifyError(IllegalStateException("Camera is not ready"), false)
            return
        }
        try {
            camera.takePicture(null, null) { data, _ ->
                if (data != null && data.isNotEmpty()) {
                    callbacks.forEach { it.onPictureTaken(this, data) }
                } else {
                    notifyError(IllegalStateException("The camera gave no picture"), false)
                }
                try {
                    this.camera?.startPreview()
                } catch (e: RuntimeException) {
                    notifyError(e, false)
                }
            }
        } catch (e: RuntimeException) {
            notifyError(e, false)
        }
    }

    private fun notifyError(e: Exception, fatal: Boolean) {
        callbacks.forEach { it.onCameraError(this, e, fatal) }
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        sizeChangeListener?.newSize(width, height)
        startPreview(surface)
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
        sizeChangeListener?.newSize(width, height)
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean = true

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}

    /**
     * Thirds of the preview, to frame the text.
     */
    private class GridView(context: Context) : View(context) {
        private val paint = Paint().apply {
            color = Color.argb(128, 255, 255, 255)
            strokeWidth = 2f
        }

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            for (i in 1..2) {
                val x = width * i / 3f
                val y = height * i / 3f
                canvas.drawLine(x, 0f, x, height.toFloat(), paint)
                canvas.drawLine(0f, y, width.toFloat(), y, paint)
            }
        }
    }
}
