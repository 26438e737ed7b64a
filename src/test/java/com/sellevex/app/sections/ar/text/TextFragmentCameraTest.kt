/*
 * Drives AR text mode from a QR camera frame to a translated line, then shares and saves the
 * screen. It waits for the text fragment, reads the view model's single line and awaits its
 * deferred translation. Then it taps the share and download header icons and answers the document
 * picker with a file in the app's files folder. Servers start with the test instance and stop in
 * tearDown.
 */
package com.sellevex.app.sections.ar.text

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.camera.core.CameraPicture
import com.sellevex.app.sections.ar.ArStart
import com.zenvafen.cameratranslator.R
import com.zenvafen.cameratranslator.application.AppStart
import com.zenvafen.cameratranslator.sections.main.MainScreen.tapHeaderIcon
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * AR text mode, opened from the camera's mode bar: the lines of the camera's frames are read and
 * translated (local translation server); the header's share and download icons hand the screen's
 * picture to another app and to a file the user picks.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TextFragmentCameraTest {

    private val servers = AppStart.startServers()

    @After
    fun tearDown() = servers.forEach { it() }

    @Test
    fun theLinesOfAFrameAreReadAndTranslated() {
        val camera = ArStart.openCamera()
        // The picture must be set before the mode switch, so the first frames already carry the
        // text.
        CameraPicture.setPicture(ArStart.picture("Hello friend"))
        ArStart.clickText(camera.window.decorView, camera.getString(R.string.ar_text_selector))
        val text = ArStart.waitFor { camera.supportFragmentManager.fragments.firstOrNull() as? TextFragmentCamera }

        // singleOrNull waits for exactly one line to be read from the frame.
        val line = ArStart.waitFor { text.viewModel.result.value?.texts?.singleOrNull() }

        assertEquals("Hello friend", line.text)
        // The translation comes back as a Deferred, so it is awaited inside runBlocking.
        assertEquals("Hola amigo", runBlocking { line.translationDeferred?.await()?.toText })

        AppStart.forgetFileProviderFolders()
        tapHeaderIcon(camera, R.drawable.app_icon_share)
        // Pops the share's recorded start; it must be an ACTION_SEND.
        val share = ArStart.waitFor { shadowOf(camera).nextStartedActivity }
        assertEquals(Intent.ACTION_SEND, share.action)
        tapHeaderIcon(camera, R.drawable.app_icon_download)
        // The share's start is listed as one for a result too: the save is the picker it asks for.
        val save = ArStart.waitFor { shadowOf(camera).nextStartedActivityForResult?.takeIf { it.intent.action == Intent.ACTION_CREATE_DOCUMENT } }
        val picked = File(camera.filesDir, "saved.png")
        // Sends back the picker's result with a file URI, as if the user had picked saved.png.
        shadowOf(camera).receiveResult(save.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        // The save finishes on another thread, so the test waits until the file has bytes.
        ArStart.waitFor { picked.length() > 0 }
    }
}
