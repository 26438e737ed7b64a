/*
 * Walks a document through the app from Main. Main opens Documents, the system picker returns a
 * generated DOCX, and the page selector shows its single converted page. After crop and OCR, each
 * screen hands its result back to the one that opened it, and Main's translation view model ends
 * with the Spanish text.
 */
package com.zenvafen.cameratranslator.sections.documents

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.zenvafen.cameratranslator.application.AppStart
import com.zenvafen.cameratranslator.sections.documents.pageselector.PageSelectorActivity
import com.zenvafen.cameratranslator.sections.main.MainScreen
import com.zenvafen.cameratranslator.sections.main.MainScreen.all
import com.zenvafen.cameratranslator.sections.main.MainScreen.answer
import com.zenvafen.cameratranslator.sections.main.MainScreen.follow
import com.zenvafen.cameratranslator.sections.main.MainScreen.tap
import com.zenvafen.cameratranslator.sections.main.MainScreen.tapHeaderIcon
import com.zenvafen.cameratranslator.sections.main.MainScreen.waitFor
import com.zenvafen.cameratranslator.sections.translation.vm.VMTranslation
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import com.zenvafen.cameratranslator.sections.documents.pageselector.R as PagesR

/**
 * Documents from Main: a DOCX picked in the system picker of the Documents screen is converted to
 * PDF (local conversion server), its page chosen in the page selector goes through crop and OCR
 * (the local OCR server reads the QR code that the converted page carries), and Main translates it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DocumentsFromMainTest {

    /**
     * Started when the test instance is built, once per test method, and stopped in tearDown.
     */
    private val servers = AppStart.startServers()

    @After
    fun tearDown() = servers.forEach { it() }

    /** A DOCX of one paragraph (the least a word processor reads). */
    private fun docx(file: File, text: String) = file.apply {
        // Writes a ZIP holding only word/document.xml, with one paragraph of the given text.
        ZipOutputStream(outputStream()).use {
            it.putNextEntry(ZipEntry("word/document.xml"))
            it.write("""<w:document xmlns:w="http://schemas.openxmlformats.org/wordprocessingml/2006/main"><w:body><w:p><w:r><w:t>$text</w:t></w:r></w:p></w:body></w:document>""".toByteArray())
        }
    }

    @Test
    fun aDocxPickedInDocumentsIsConvertedReadAndTranslatedInMain() {
        val main = MainScreen.start()
        tap(main.binding.contentMain.footer.lytTabDocument.root)
        val (documents, toDocuments) = follow<DocumentsActivity>(main)
        // The only floating button on the Documents screen opens the system picker.
        tap(documents.window.decorView.all<FloatingActionButton>().single()) // the system picker
        // peekNextStartedActivity leaves the start queued, so the next line can take it.
        waitFor { shadowOf(documents).peekNextStartedActivity() != null }
        val pick = shadowOf(documents).nextStartedActivity
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.action)
        val file = docx(File(documents.filesDir, "note.docx"), "Hello friend")
        // Delivers the file's URI as the picker's result, as if the user had chosen it.
        shadowOf(documents).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))

        val (selector, toSelector) = follow<PageSelectorActivity>(documents)
        val thumbnails = selector.binding.rvThumbnail
        // One thumbnail means the converted PDF has a single page.
        waitFor { thumbnails.childCount == 1 }
        // The thumbnail must be at least 48 dp wide. At density 2.0 that is 96 px.
        assertTrue("thumbnail too small to tap", thumbnails.getChildAt(0).width >= 48 * selector.resources.displayMetrics.density)
        tap(thumbnails.getChildAt(0))
        tapHeaderIcon(selector, PagesR.drawable.app_icon_next)
        MainScreen.cropAndRead(selector)
        // Results go back in reverse order of opening: the selector to Documents, then Documents
        // to Main.
        answer(documents, selector to toSelector)
        answer(main, documents to toDocuments)

        // A ViewModelProvider on Main with Main's factory returns the same VMTranslation instance
        // Main itself uses.
        val translate = ViewModelProvider(main, main.viewModelFactory)[VMTranslation::class.java]
        // Translation ends on a background path, so the test waits for the trimmed text rather
        // than reading it at once.
        waitFor { translate.translation.value?.text?.value?.trim() == "Hola amigo" }
        assertEquals("Hola amigo", translate.translation.value?.text?.value?.trim())
    }
}
