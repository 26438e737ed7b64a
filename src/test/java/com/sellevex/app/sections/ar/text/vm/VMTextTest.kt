package com.sellevex.app.sections.ar.text.vm

import android.content.Context
import androidx.camera.core.CameraPicture
import androidx.test.core.app.ApplicationProvider
import com.sellevex.app.sections.ar.ArTestGraph
import com.sellevex.common.components.camera.selector.vm.VMCameraSelector
import com.zenvafen.cameratranslator.model.uses.UsesCounter
import com.zenvafen.cameratranslator.repositories.limit.text.TextModeLimitRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * AR text mode: each line read in a camera frame comes with its translation.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VMTextTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val graph = ArTestGraph(context)

    @After
    fun tearDown() = graph.stop()

    @Test
    fun theLinesOfAFrameAreReadAndTranslated() {
        val vm = VMText(
            graph.premium, graph.languageHelper, graph.languageHistory, graph.config, graph.configApp,
            graph.yuvConverter, graph.fileRepository, UsesCounter("USES_COUNT_TEXT_MODE", graph.prefs),
            graph.translations, VMCameraSelector(), TextModeLimitRepository(graph.prefs, graph.config, graph.premium)
        )
        vm.setActive()
        CameraPicture.setPicture(ArTestGraph.picture("Hello friend"))

        vm.analyzeFilter(CameraPicture(0).takeFrame(), false, fromStatic = false)

        ArTestGraph.waitFor { vm.result.value != null }
        val line = vm.result.value!!.texts.single()
        assertEquals("Hello friend", line.text)
        assertEquals("Hola amigo", runBlocking { line.translationDeferred?.await()?.toText })
    }
}
