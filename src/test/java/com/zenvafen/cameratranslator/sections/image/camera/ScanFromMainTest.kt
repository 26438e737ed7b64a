/*
 * End-to-end Robolectric tests that drive the app from Main through the camera or gallery, crop,
 * OCR and translation, or into crop's language selector. The @Config shadow replaces the device
 * camera, so a picture set in its companion is what the shutter returns. openCamera must grant the
 * camera permission and register a camera before Main starts. takePhoto sets the picture before
 * opening the camera. pickFromGallery answers the camera header's pick request with a PNG file,
 * and cropReadAndTranslate then asserts the OCR text and polls the translation view model that
 * Main uses.
 */
package com.zenvafen.cameratranslator.sections.image.camera

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.hardware.Camera
import android.net.Uri
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.sellevex.helper.languages.selector.view.LanguageSelectionActivity
import com.zenvafen.cameratranslator.application.AppStart
import com.zenvafen.cameratranslator.sections.main.MainActivity
import com.zenvafen.cameratranslator.sections.image.crop.CropActivity
import com.zenvafen.cameratranslator.sections.main.MainScreen
import com.zenvafen.cameratranslator.sections.main.MainScreen.all
import com.zenvafen.cameratranslator.sections.main.MainScreen.languageRows
import com.zenvafen.cameratranslator.sections.main.MainScreen.answer
import com.zenvafen.cameratranslator.sections.main.MainScreen.follow
import com.zenvafen.cameratranslator.sections.main.MainScreen.tapHeaderIcon
import com.zenvafen.cameratranslator.sections.main.MainScreen.waitFor
import com.zenvafen.cameratranslator.sections.translation.vm.VMTranslation
import java.io.ByteArrayOutputStream
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowCamera

/**
 * Scan: Main's Scan opens the camera; the photo taken, or a picture picked from the gallery in its
 * header, goes to crop and OCR (the local OCR server reads the QR code on the page), its text is
 * translated and stored, and Main opens it by id.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ScanFromMainTest.PictureCamera::class])
class ScanFromMainTest {

    /** The device camera: Robolectric's camera, whose shutter hands over [picture] as a JPEG. */
    @Implements(Camera::class)
    class PictureCamera : ShadowCamera() {
        @Implementation
        override fun takePicture(shutter: Camera.ShutterCallback?, raw: Camera.PictureCallback?, jpeg: Camera.PictureCallback?) {
            val out = ByteArrayOutputStream()
            picture.compress(Bitmap.CompressFormat.JPEG, 100, out)
            jpeg?.onPictureTaken(out.toByteArray(), null)
        }

        companion object {
            /**
             * Must be set before a photo is taken, or reading it throws; takePhoto sets it.
             */
            lateinit var picture: Bitmap
        }
    }

    /**
     * The functions returned here are each invoked after every test in tearDown.
     */
    private val servers = AppStart.startServers()

    @After
    fun tearDown() = servers.forEach { it() }

    /** A grey desk with a white page on it; the page carries "Hello friend" as a QR code. */
    private fun page(): Bitmap {
        // The picture is 600x500 and grey, with a white 400x400 page covering x 100..499 and y
        // 50..449.
        val picture = Bitmap.createBitmap(600, 500, Bitmap.Config.ARGB_8888)
        picture.eraseColor(Color.GRAY)
        for (x in 100 until 500) for (y in 50 until 450) picture.setPixel(x, y, Color.WHITE)
        val qr = QRCodeWriter().encode("Hello friend", BarcodeFormat.QR_CODE, 300, 300)
        // Only set cells are drawn black at offset (150, 100), so the code spans x 150..449 and y
        // 100..399, leaving a 50-pixel white margin on each side of the page.
        for (x in 0 until 300) for (y in 0 until 300) if (qr[x, y]) picture.setPixel(150 + x, 100 + y, Color.BLACK)
        return picture
    }

    /** Main, with the policy accepted, opens the camera from its Scan button. */
    private fun openCamera(): Pair<MainActivity, Pair<CustomCameraActivity, Intent>> {
        val app = RuntimeEnvironment.getApplication()
        // With the permission already granted and camera 0 registered, the camera screen can open
        // a camera without prompting.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo())
        val main = MainScreen.start()
        MainScreen.tapScan(main)
        val camera = follow<CustomCameraActivity>(main)
        // Waits for the camera fragment so that callers can look it up at once.
        waitFor { camera.first.supportFragmentManager.fragments.any { it is CustomCameraFragment } }
        return main to camera
    }

    /** The camera, opened from Main, takes a photo of [page]. */
    private fun takePhoto(): Pair<MainActivity, Pair<CustomCameraActivity, Intent>> {
        PictureCamera.picture = page()
        val (main, camera) = openCamera()
        // single() fails unless exactly one camera fragment is attached.
        val cameraFragment = camera.first.supportFragmentManager.fragments.filterIsInstance<CustomCameraFragment>().single()
        MainScreen.tap(cameraFragment.binding.lytCameraBottomBar.lytTakePhoto.imageButtonTakePhoto)
        return main to camera
    }

    /** Crop passes the page found on to OCR, which reads it; its translation is what Main opens. */
    /** Taps the header's gallery icon and answers its pick request with [picture]; returns that request. */
    private fun pickFromGallery(camera: CustomCameraActivity, picture: Bitmap, name: String): Intent {
        tapHeaderIcon(camera, R.drawable.app_icon_opengallery)
        // The pick request is started asynchronously, so this waits for it before
        // nextStartedActivity takes it off the queue.
        waitFor { shadowOf(camera).peekNextStartedActivity() != null }
        val pick = shadowOf(camera).nextStartedActivity
        // The file is written to filesDir under the given name, so each test passes its own name.
        val file = File(camera.filesDir, name).apply { outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        // The activity receives RESULT_OK with the file's Uri as data, as if that picture had been
        // picked.
        shadowOf(camera).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        return pick
    }

    private fun cropReadAndTranslate(main: MainActivity, camera: Pair<CustomCameraActivity, Intent>): String? {
        assertEquals("Hello friend", MainScreen.cropAndRead(camera.first))
        answer(main, camera)
        // Created with Main as the owner and Main's factory, so this is the translation view model
        // that Main itself holds.
        val translate = ViewModelProvider(main, main.viewModelFactory)[VMTranslation::class.java]
        // Polls until the translation reads "Hola amigo"; if that never happens the value returned
        // below differs and the caller's assertion fails.
        waitFor { translate.translation.value?.text?.value == "Hola amigo" }
        assertEquals(0, main.viewModel.position.value)
        return translate.translation.value?.text?.value
    }

    @Test
    fun aPhotoTakenFromMainsScanIsCroppedReadTranslatedAndOpenedInMain() {
        val (main, camera) = takePhoto()

        assertEquals("Hola amigo", cropReadAndTranslate(main, camera))
    }

    @Test
    fun theTranslationHalfOfCropsLanguageBarChangesTheTranslationLanguage() {
        val (_, camera) = takePhoto()
        val (crop, _) = follow<CropActivity>(camera.first)
        // The half that holds the right-hand flag is the translation half of the language bar.
        val translationHalf = crop.binding.barLanguageSelector.imageViewFlagRight.parent as ViewGroup
        MainScreen.tap(translationHalf)
        val selector = follow<LanguageSelectionActivity>(crop)
        val list = MainScreen.languageList(selector.first)
        // The row is found by its visible text, so this works wherever French appears in the list.
        list.getChildAt(list.languageRows().indexOf("French")).performClick()
        answer(crop, selector)
        // Applies the pending data-binding change now, so the label is updated before it is read.
        crop.binding.executePendingBindings()

        // The translation half must contain exactly one TextView, which now shows the chosen
        // language.
        assertEquals("French", translationHalf.all<TextView>().single().text.toString())
    }

    @Test
    fun aGalleryPicturePickedInTheCameraHeaderIsCroppedReadAndTranslated() {
        val (main, camera) = openCamera()
        val pick = pickFromGallery(camera.first, page(), "gallery.png")
        assertEquals(Intent.ACTION_PICK, pick.action)

        assertEquals("Hola amigo", cropReadAndTranslate(main, camera))
    }

    @Test
    fun aWideGalleryPictureIsLoadedIntoCropNoWiderThanItsMaximum() {
        val (_, camera) = openCamera()
        // At 3000x1000 the picture is wider than crop's limit, which the assertion below sets at
        // 2560.
        val wide = Bitmap.createBitmap(3000, 1000, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        pickFromGallery(camera.first, wide, "wide.png")
        val (crop, _) = follow<CropActivity>(camera.first)
        waitFor { crop.viewModel.images.getItem(0)?.imageCrop?.get()?.bitmap != null }

        val loaded = crop.viewModel.images.getItem(0)!!.imageCrop.get()!!.bitmap!!
        // The width is cut to 2560 and the aspect ratio is kept: 1000 x 2560 / 3000 = 853.3,
        // stored as 853.
        assertEquals(2560 to 853, loaded.width to loaded.height)
    }
}
