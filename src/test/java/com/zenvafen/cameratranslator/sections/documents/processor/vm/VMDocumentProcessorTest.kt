package com.zenvafen.cameratranslator.sections.documents.processor.vm

import android.content.Context
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.sellevex.helper.languages.selector.view.UnpaidPremiumHelper
import com.sellevex.repositories.firebase.FirebaseRemoteConfigInitiatorImpl
import com.zenvafen.cameratranslator.common.base.vm.VMBaseApp
import com.zenvafen.cameratranslator.repositories.config.ConfigAppRepositorySharedPreferencesImpl
import com.zenvafen.cameratranslator.repositories.config.remote.firebase.ConfigRepositoryFirebaseImpl
import com.zenvafen.cameratranslator.repositories.conversor.ConversorImpl
import com.zenvafen.cameratranslator.repositories.file.FileHistoryRepositoryImpl
import com.zenvafen.cameratranslator.repositories.file.FileRepositoryImpl
import com.zenvafen.cameratranslator.repositories.network.NetworkRepositoryImpl
import com.zenvafen.cameratranslator.sections.documents.processor.messages.UiMessagesDocumentsProcessor
import java.io.File
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import localservers.ImageServicesServer
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.text.PDFTextStripper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VMDocumentProcessorTest {

    private lateinit var server: ImageServicesServer
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val messages = mutableListOf<Any>()

    @Before
    fun setUp() {
        server = ImageServicesServer.start(0)
        System.setProperty("convert.server", server.baseUrl())
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("convert.server")
    }

    private fun process(file: File) {
        val preferences = ConfigAppRepositorySharedPreferencesImpl(
            context.getSharedPreferences("APP_SETTINGS", Context.MODE_PRIVATE)
        )
        val config = ConfigRepositoryFirebaseImpl(Gson(), FirebaseRemoteConfigInitiatorImpl(context, preferences))
        runBlocking { config.awaitInit() }
        val files = FileRepositoryImpl(context)
        val parent = object : VMBaseApp(UnpaidPremiumHelper()) {}
        parent.uiEventComunicator.uiEventLiveData.observeForever { m -> m?.let(messages::add) }
        val processor = VMDocumentProcessor(
            parent, ConversorImpl(context, config, files), FileHistoryRepositoryImpl(context), files,
            NetworkRepositoryImpl(context)
        )
        processor.viewModelScope.launch { processor.processDocument(Uri.fromFile(file)) }
        val end = System.currentTimeMillis() + 20_000
        while (messages.none { it is UiMessagesDocumentsProcessor } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun aTextFileGoesStraightToTranslationAsItsText() {
        process(File(context.filesDir, "note.txt").apply { writeText("Hello document") })

        val text = messages.filterIsInstance<UiMessagesDocumentsProcessor.DocumentProcessedTxt>().single().text
        assertEquals("Hello document", text.trim())
    }

    @Test
    fun anotherFormatIsConvertedToPdfFirst() {
        process(File(context.filesDir, "letter.rtf").apply { writeText("{\\rtf1\\ansi Dear friend\\par}") })

        val pdf = messages.filterIsInstance<UiMessagesDocumentsProcessor.DocumentProcessed>().single().uri
        val text = PDDocument.load(File(pdf.path!!)).use { PDFTextStripper().getText(it) }
        assertTrue(text, text.contains("Dear friend"))
    }
}
