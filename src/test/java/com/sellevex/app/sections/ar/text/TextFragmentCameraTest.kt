package com.sellevex.app.sections.ar.text

import androidx.camera.core.CameraPicture
import com.sellevex.app.sections.ar.ArStart
import com.zenvafen.cameratranslator.R
import com.zenvafen.cameratranslator.application.AppStart
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * AR text mode, opened from the camera's mode bar: the lines of the camera's frames are read and
 * translated (local translation server).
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
        CameraPicture.setPicture(ArStart.picture("Hello friend"))
        ArStart.clickText(camera.window.decorView, camera.getString(R.string.ar_text_selector))
        val text = ArStart.waitFor { camera.supportFragmentManager.fragments.firstOrNull() as? TextFragmentCamera }

        val line = ArStart.waitFor { text.viewModel.result.value?.texts?.singleOrNull() }

        assertEquals("Hello friend", line.text)
        assertEquals("Hola amigo", runBlocking { line.translationDeferred?.await()?.toText })
    }
}
