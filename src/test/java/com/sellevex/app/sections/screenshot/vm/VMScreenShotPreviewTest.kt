/*
 * Checks that the screenshot preview view model closes the screen when asked to share a file that
 * does not exist, and sends no share message. Both of its message streams are gathered into one
 * list, which the assertions read after the main looper is drained.
 */
package com.sellevex.app.sections.screenshot.vm

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.sellevex.app.sections.screenshot.messages.UiMessageScreenShotPreview
import com.sellevex.baseui.vm.FinishApp
import com.sellevex.helper.languages.selector.view.UnpaidPremiumHelper
import com.zenvafen.cameratranslator.repositories.file.FileRepositoryImpl
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VMScreenShotPreviewTest {

    private fun vm(messages: MutableList<Any>) =
        VMScreenShotPreview(UnpaidPremiumHelper(), FileRepositoryImpl(ApplicationProvider.getApplicationContext())).also {
            // observeForever needs no lifecycle owner, so both streams stay active for the whole
            // test, and null values are dropped.
            it.uiEventComunicator.uiEventLiveData.observeForever { m -> m?.let(messages::add) }
            it.uiEventComunicator.uiEventLiveDataControl.observeForever { m -> m?.let(messages::add) }
        }

    @Test
    fun aMissingScreenshotClosesTheScreen() {
        val messages = mutableListOf<Any>()
        val vm = vm(messages)

        vm.setFile(File("/nonexistent/screenshot.jpg"))
        vm.share()
        // Runs any messages posted to the main thread before the list is checked.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(messages.any { it is FinishApp })
        assertTrue(messages.none { it is UiMessageScreenShotPreview.Share })
    }
}
