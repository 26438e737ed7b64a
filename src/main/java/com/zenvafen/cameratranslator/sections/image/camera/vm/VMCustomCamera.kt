/*
 * Backs the custom camera screen: it holds the observable UI state, sends camera commands to the
 * view as Event-wrapped LiveData, and collects photos into a stack of ImageCrop entries. Camera
 * captures come in through processByteArray: they are decoded, downscaled, rotated, mirrored for
 * the front camera and saved as a temporary JPEG. Gallery Uris come in through processUri and are
 * copied to a cache file. Both paths end in addPhotoToStack. In single-photo mode the stack is
 * then sent straight to crop. canTakePhoto acts as a shutter lock: takePhoto clears it, and a
 * finished or failed capture sets it again.
 */
package com.zenvafen.cameratranslator.sections.image.camera.vm

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.util.Size

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.sellevex.baseui.header.HeaderIconBinding
import com.sellevex.baseui.livedata.list.ListLiveData
import com.sellevex.baseui.livedata.list.MutableListLiveData
import com.sellevex.common.components.camera.selector.vm.VMCameraSelector
import com.sellevex.core.type.Event
import com.sellevex.extensions.getRotationBitmap
import com.sellevex.extensions.saveBitmapToTempFile
import com.sellevex.premium.PremiumHelper
import com.zenvafen.cameratranslator.common.base.vm.VMBaseApp
import com.zenvafen.cameratranslator.model.image.ImageCrop
import com.zenvafen.cameratranslator.repositories.file.FileRepository
import com.zenvafen.cameratranslator.sections.image.camera.R
import com.zenvafen.cameratranslator.sections.image.camera.messages.UICustomCameraMessage
import com.zenvafen.cameratranslator.sections.image.camera.view.CameraAction
import com.zenvafen.cameratranslator.sections.image.camera.view.ProcessNewPhotoUri

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import kotlin.math.roundToInt

class VMCustomCamera @Inject constructor(
    premiumHelper: PremiumHelper,
    val vmCameraSelector: VMCameraSelector,
    private val fileRepository: FileRepository
) : VMBaseApp(premiumHelper), ProcessNewPhotoUri {

    /**
     * Holds the last ImageCrop added, or null when the last copy or save produced no file.
     */
    private var cacheUri: ImageCrop? = null
    val flashMode = ObservableInt(0)
    val canTakePhoto = ObservableBoolean(true)
    val singleModePhoto = ObservableBoolean(true)
    val objectModePhoto = ObservableBoolean(false)
    val gridVisible = ObservableBoolean(true)

    val cameraInit = ObservableBoolean()

    private val _actionCamera = MutableLiveData<Event<CameraAction>>()
    val actionCamera: LiveData<Event<CameraAction>> = _actionCamera
    private val _cameraFront = MutableLiveData(false)
    val cameraFront: LiveData<Boolean> = _cameraFront
    private val _showAnimation = MutableLiveData<Event<Boolean>>()
    val showAnimation: LiveData<Event<Boolean>> = _showAnimation
    private val _stackPhotoPaths = MutableListLiveData<ImageCrop>()
    val stackPhotoPaths: ListLiveData<ImageCrop> = _stackPhotoPaths

    private val _maxCameraSize = MutableLiveData<Size>()
    val maxCameraSize: LiveData<Size> = _maxCameraSize

    /**
     * Header icon that asks the screen to open the gallery; init adds it to the right-hand header
     * icons.
     */
    private val iconOpenGalley = object : HeaderIconBinding(R.drawable.app_icon_opengallery) {
        override fun onClick() {
            putMessage(UICustomCameraMessage.OpenGallery(), true)
        }
    }

    private val iconCamera = object : HeaderIconBinding(R.drawable.app_icon_camerafront) {
        override fun onClick() {
            toggleCamera()
        }
    }

    init {
        headerBinding.setTitle(titleRes = R.string.take_a_photo)
        headerBinding.addBackButton { onBackPressed() }
        headerBinding.adapterIconsHeaderRight?.addIcon(iconOpenGalley)
    }

    private fun toggleCamera() {
        // A null value counts as false, so the first toggle switches to the front camera.
        _cameraFront.value = !(_cameraFront.value ?: false)
    }

    fun canMultiple(): Boolean {
        return true
    }

    fun nextFlashMode() {
        flashMode.set(nextFlashMode(flashMode.get()))
    }

    // Cycles the flash mode 0 -> 3 -> 1 -> 0
    private fun nextFlashMode(flashMode: Int): Int {
        return when (flashMode) {
            0 -> {
                3
            }
            1 -> {
                0
            }
            else -> {
                1
            }
        }
    }

    fun enableWhenTakePhoto(can: Boolean) {
        canTakePhoto.set(can)
    }

    /**
     * A null file leaves the stack untouched. A real file is appended and switches singleModePhoto
     * off, so after the first photo later captures stack up.
     */
    private fun addPhotoToStack(file: File?) {
        cacheUri = file?.run { ImageCrop(this) }
        cacheUri?.also { cacheUriLocal ->
            singleModePhoto.set(false)
            _stackPhotoPaths.add(cacheUriLocal)
        }
        // Runs whether or not a file arrived, so a failed copy or save still releases the shutter
        // lock set by takePhoto.
        enableWhenTakePhoto(true)
    }

    private fun confirmStackPhotos() {
        goToCrop(_stackPhotoPaths.list)
    }

    fun finishProcess() {
        putMessage(UICustomCameraMessage.FinishOk(_stackPhotoPaths.list), true)
    }

    fun goPreview() {
        putMessage(UICustomCameraMessage.GoToCrop(_stackPhotoPaths.list, objectModePhoto.get()), true)
    }

    private fun goToCrop(images: List<ImageCrop>) {
        putMessage(UICustomCameraMessage.GoToCrop(images, objectModePhoto.get()), true)
    }

    /**
     * A null uri does nothing. The copy runs inside a coroutine on the main dispatcher, between
     * the show and hide loading calls.
     */
    override fun processUri(uri: Uri?) {
        uri?.let {
            viewModelScope.launch(Dispatchers.Main.immediate) {
                showLoadingUiThread()
                val file = fileRepository.copyToCacheFile(uri)
                // In single mode, crop is opened only when the copy produced a file; otherwise the
                // stack is left as it was.
                if (singleModePhoto.get()) {
                    addPhotoToStack(file)
                    if (file != null) confirmStackPhotos()
                } else {
                    addPhotoToStack(file)
                }
                hideLoadingUiThread()
            }
        }
    }

    /**
     * Decoding, scaling and saving run on the IO dispatcher. If decoding or saving yields null,
     * capture is re-enabled and nothing is added.
     */
    override fun processByteArray(data: ByteArray) {
        viewModelScope.launch(Dispatchers.IO) {
            fileRepository.getCacheDir().also { cacheDir ->
                var bitmap: Bitmap? = BitmapFactory.decodeByteArray(data, 0, data.size)
                if (bitmap != null) {
                    bitmap = fixImage(scaleBitmap(bitmap), data.getRotationBitmap())
                }
                if (bitmap == null) enableWhenTakePhoto(true)
                bitmap?.saveBitmapToTempFile(
                    cacheDir = cacheDir,
                    format = Bitmap.CompressFormat.JPEG
                )?.also { file ->
                    withContext(Dispatchers.Main.immediate) {
                        processFile(file)
                    }
                } ?: enableWhenTakePhoto(true)
            }
        }
    }

    /**
     * The divisor is taken from truncating Long division before it becomes a float. For example,
     * 4000x3000 gives 12,000,000 / 3,686,400 = 3, so the result is 1333x1000. If scaling throws
     * OutOfMemoryError, the unscaled bitmap is returned.
     */
    private fun scaleBitmap(image: Bitmap, maxPixels: Long = 2560L * 1440): Bitmap {
        var tmpImage: Bitmap = image
        val totalPixels = tmpImage.width.toLong() * tmpImage.height.toLong()
        if (totalPixels > maxPixels) {
            try {
                val quocient = (totalPixels / maxPixels * 1f).roundToInt()
                tmpImage = Bitmap.createScaledBitmap(
                    image,
                    image.getWidth() / quocient,
                    image.getHeight() / quocient,
                    false
                )
            } catch (ignore: OutOfMemoryError) {
            }
        }
        return tmpImage
    }

    /**
     * Rotates by the angle taken from the JPEG bytes. For the front camera it then mirrors
     * horizontally, since postScale applies after the rotation. The inner return exits fixImage
     * with the new bitmap.
     */
    private fun fixImage(bitmap: Bitmap?, angle: Float): Bitmap? {
        return bitmap?.run {
            Matrix().apply {
                preRotate(angle)
                if (_cameraFront.value == true) {
                    postScale(-1f, 1f)
                }
            }.run {
                return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, this, false)
            }
        }
    }

    override fun processError(e: Exception, fatal: Boolean) {
        showToast(R.string.camera_error_open)
        // A fatal error closes the screen after the toast; a non-fatal one only shows the toast.
        if (fatal) {
            closeActivity()
        }
    }

    fun selectObjectPhotoMode(objectMode: Boolean) {
        objectModePhoto.set(objectMode)
    }

    fun selectSinglePhotoMode(singleMode: Boolean) {
        // Forwards with the toast turned on.
        selectSinglePhotoMode(singleMode, true)
    }

    fun selectSinglePhotoMode(singleMode: Boolean, showToast: Boolean = true) {
        // Ignored while a capture is in progress. Switching mode always discards the photos
        // already stacked.
        if (canTakePhoto.get()) {
            _stackPhotoPaths.clear()
            singleModePhoto.set(singleMode)
            if (showToast) showToast(if (singleMode) R.string.single_photo_mode else R.string.multi_photo_mode)
        }
    }

    fun clearStackPaths() {
        // After clearing, the screen goes back to single-photo mode.
        _stackPhotoPaths.clear(true)
        singleModePhoto.set(true)
    }

    /**
     * With photos stacked it opens crop. With an empty stack it switches to multi-photo mode,
     * showing the mode toast, instead.
     */
    fun confirmMultiplePhoto() {
        if (canTakePhoto.get()) {
            if (_stackPhotoPaths.list.size > 0) {
                confirmStackPhotos()
            } else {
                selectSinglePhotoMode(false)
            }
        }
    }

    fun startCamera() {
        // postValue lets these commands be issued from any thread.
        _actionCamera.postValue(Event(CameraAction.CAMERA_ACTION_START))
    }

    fun stopCamera() {
        _actionCamera.postValue(Event(CameraAction.CAMERA_ACTION_STOP))
    }

    fun takePhoto() {
        // Does nothing until the previous capture has released canTakePhoto. It disables capture
        // before asking the view to take the picture.
        if (canTakePhoto.get()) {
            _showAnimation.postValue(Event(true))
            enableWhenTakePhoto(false)
            _actionCamera.postValue(Event(CameraAction.CAMERA_ACTION_TAKE_PICTURE))
        }
    }

    /**
     * A null list keeps the current stack. If the stack ends up empty, the screen returns to
     * single-photo mode.
     */
    fun setImages(newImages: List<ImageCrop>?) {
        newImages?.let {
            _stackPhotoPaths.replaceValues(newImages)
        }
        if (_stackPhotoPaths.size == 0) {
            singleModePhoto.set(true)
        }
    }

    /**
     * Called only from processByteArray with a successfully saved file. In single mode the crop
     * screen opens at once.
     */
    private fun processFile(file: File?) {
        if (singleModePhoto.get()) {
            addPhotoToStack(file)
            confirmStackPhotos()
        } else {
            addPhotoToStack(file)
        }
    }

    fun toggleGridVisible() {
        gridVisible.set(!gridVisible.get())
    }

    fun refreshStackPaths() {
        // Re-emits the current stack so observers refresh without changing its contents.
        _stackPhotoPaths.emit()
    }

    fun setCameraSize(width: Int, height: Int) {
        val size = Size(width, height)
        _maxCameraSize.value = size
        // Setting cameraInit after storing the size lets bound views wait until the preview size
        // is known.
        cameraInit.set(true)
    }
}
