/*
 * Gathers helpers that the AR tests share: reaching the camera screen through the real start path,
 * clicking a view by its text, drawing QR pictures and polling the main looper. openCamera grants
 * the camera, registers a device camera and accepts the policy before Main launches, so those
 * steps must come before any mode is chosen. The tests wrap each step that depends on background
 * work in waitFor, which advances both the looper clock and real time until a value appears.
 */
package com.sellevex.app.sections.ar

import android.Manifest
import android.app.ActivityManager
import android.content.pm.ConfigurationInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.hardware.camera2.CameraManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.zenvafen.cameratranslator.application.AppStart
import com.zenvafen.cameratranslator.repositories.policy.PolicyRepositoryImpl
import com.zenvafen.cameratranslator.sections.image.camera.CustomCameraActivity
import com.zenvafen.cameratranslator.sections.main.MainActivity
import com.zenvafen.cameratranslator.sections.main.MainScreen
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import java.time.Duration

/**
 * The way into the AR modes from the program's start: the launcher hands on to Main (the policy
 * accepted on an earlier run), Main's scan button opens the camera screen, whose mode bar switches
 * between the camera, AR object and AR text modes.
 */
object ArStart {

    /**
     * The camera screen as Main's scan button opens it, on a device with a camera (its use granted)
     * and OpenGL ES 3.
     */
    fun openCamera(): CustomCameraActivity {
        val app = RuntimeEnvironment.getApplication()
        // The grant comes before launch, so no permission request interrupts the path to the
        // camera screen.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // Registers camera "0" with default characteristics, so the camera manager lists one
        // device camera.
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        runBlocking { PolicyRepositoryImpl(app).agree() }
        val main = AppStart.launch() as MainActivity
        MainScreen.tapScan(main)
        val intent = waitFor {
            // Pops recorded starts until none are left and keeps the first one for the camera
            // screen; earlier starts are thrown away, and an empty pass returns null so waitFor
            // tries again.
            generateSequence { shadowOf(app).nextStartedActivity }
                .firstOrNull { it.component?.className == CustomCameraActivity::class.java.name }
        }
        val camera = Robolectric.buildActivity(CustomCameraActivity::class.java, intent).setup().get()
        // Set after setup but before any mode switch, so a later AR check reads version 3.0, which
        // keeps the major version in the upper 16 bits.
        shadowOf(camera.getSystemService(ActivityManager::class.java))
            .setDeviceConfigurationInfo(ConfigurationInfo().apply { reqGlEsVersion = 0x30000 })
        return camera
    }

    /** Clicks the view showing the text, or the first clickable view that holds it. */
    fun clickText(root: View, text: String) {
        // Depth-first in child order, so the first matching TextView in layout order wins.
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var view: View? = find(root) ?: throw AssertionError("No view shows $text")
        // Climbs parents until one is clickable; if none is, view ends null and the !! below
        // throws.
        while (view != null && !view.isClickable) view = view.parent as? View
        view!!.performClick()
    }

    /** A white picture carrying the text as a QR code, which the stand-in recognisers read. */
    fun picture(text: String): Bitmap {
        val bitmap = Bitmap.createBitmap(480, 480, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.WHITE)
        // A true entry in the 480 by 480 matrix marks a dark module, so the code fills the whole
        // picture.
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 480, 480)
        for (x in 0 until 480) for (y in 0 until 480) if (matrix[x, y]) bitmap.setPixel(x, y, Color.BLACK)
        return bitmap
    }

    /** Runs the main looper, its clock with the real one, until the value is there (not null, not false). */
    fun <T> waitFor(value: () -> T?): T {
        // 400 rounds of 25 ms give about 10 s of looper time and at least 10 s of real time before
        // the wait fails.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
            // A Boolean false counts as not ready, so a condition lambda works too; the return
            // leaves waitFor from inside the inline repeat.
            value()?.let { if (it != false) return it }
            // The real sleep gives background threads, such as server or recogniser work, time to
            // post results.
            Thread.sleep(25)
        }
        throw AssertionError("condition not met")
    }
}
