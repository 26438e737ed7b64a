/*
 * Writes a 40 by 30 PNG to the cache folder, opens the preview through its launcher, and checks
 * that the image shows and that sharing sends the file's FileProvider URI.
 */
package com.sellevex.app.sections.screenshot

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import androidx.core.content.FileProvider
import com.sellevex.common.launchers.screenshotpreview.ScreenShotPreviewLauncher
import com.zenvafen.cameratranslator.application.AppStart
import com.zenvafen.cameratranslator.sections.main.MainScreen
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScreenShotPreviewActivityTest {

    @Test
    fun showsTheScreenshotItIsGivenAndSharesIt() {
        val app = RuntimeEnvironment.getApplication()
        AppStart.forgetFileProviderFolders()
        val shot = File(app.cacheDir, "screenshot.png")
        shot.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // As the AR object screen opens it.
        ScreenShotPreviewLauncher.start(app, shot)
        // The activity is built from the start the launcher recorded on the application.
        val preview = Robolectric.buildActivity(ScreenShotPreviewActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // A drawable on the image view shows the screenshot file was loaded.
        assertNotNull(preview.binding.content.imageViewScreenshot.drawable)

        MainScreen.tap(preview.binding.content.imageViewShare)
        val share = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        // The stream extra must equal the content URI that FileProvider gives under the package
        // name plus ".provider", not a file URI.
        assertEquals(FileProvider.getUriForFile(app, "${app.packageName}.provider", shot), share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
    }
}
