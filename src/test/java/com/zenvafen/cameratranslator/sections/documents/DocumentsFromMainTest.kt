package com.zenvafen.cameratranslator.sections.documents

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.zenvafen.cameratranslator.application.AppStart
import com.zenvafen.cameratranslator.sections.documents.pageselector.PageSelectorActivity
import com.zenvafen.cameratranslator.sections.image.crop.CropActivity
import com.zenvafen.cameratranslator.sections.image.ocr.OcrActivity
import com.zenvafen.cameratranslator.sections.main.MainScreen
import com.zenvafen.cameratranslator.sections.main.MainScreen.all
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import com.zenvafen.cameratranslator.sections.documents.pageselector.R as PagesR
import com.zenvafen.cameratranslator.sections.image.crop.R as CropR
import com.zenvafen.cameratranslator.sections.image.ocr.R as OcrR

/**
 * Documents from Main: a DOCX picked in the system picker of the Documents screen is converted to
 * PDF (local conversion server), its page chosen in the page selector goes through crop and OCR
 * (the local OCR server reads the QR code that the converted page carries), and Main translates it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DocumentsFromMainTest {

    private val servers = AppStart.startServers()

    @After
    fun tearDown() = servers.forEach { it() }

    /** The screens started here, each with the screen that started it and its intent. */
    private val starts = mutableMapOf<Activity, Pair<Activity, Intent>>()

    /** The next intent that [from] starts for a result matching [matches]. */
    private fun startedBy(from: Activity, matches: (Intent) -> Boolean): Intent {
        var found: Intent? = null
        waitFor {
            found = generateSequence { shadowOf(from).nextStartedActivityForResult }.firstOrNull { matches(it.intent) }?.intent
            found != null
        }
        return found!!
    }

    /** The screen of [type] that [from] starts, started in turn. */
    private fun <A : Activity> open(from: Activity, type: Class<A>): A {
        val intent = startedBy(from) { it.component?.className == type.name }
        return Robolectric.buildActivity(type, intent).setup().get().also { starts[it] = from to intent }
    }

    /** [screen] finishes and the screen that started it takes its result. */
    private fun close(screen: Activity) {
        waitFor { screen.isFinishing }
        val (from, intent) = starts.getValue(screen)
        shadowOf(from).receiveResult(intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
    }

    /** A DOCX of one paragraph (the least a word processor reads). */
    private fun docx(file: File, text: String) = file.apply {
        ZipOutputStream(outputStream()).use {
            it.putNextEntry(ZipEntry("word/document.xml"))
            it.write("""<w:document xmlns:w="http://schemas.openxmlformats.org/wordprocessingml/2006/main"><w:body><w:p><w:r><w:t>$text</w:t></w:r></w:p></w:body></w:document>""".toByteArray())
        }
    }

    @Test
    fun aDocxPickedInDocumentsIsConvertedReadAndTranslatedInMain() {
        val main = MainScreen.start()
        tap(main.binding.contentMain.footer.lytTabDocument.root)
        val documents = open(main, DocumentsActivity::class.java)
        tap(documents.window.decorView.all<FloatingActionButton>().single()) // the system picker
        val pick = startedBy(documents) { it.action == Intent.ACTION_OPEN_DOCUMENT }
        val file = docx(File(documents.filesDir, "note.docx"), "Hello friend")
        shadowOf(documents).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))

        val selector = open(documents, PageSelectorActivity::class.java)
        val thumbnails = selector.binding.rvThumbnail
        waitFor { thumbnails.childCount == 1 }
        assertTrue("thumbnail too small to tap", thumbnails.getChildAt(0).width >= 48 * selector.resources.displayMetrics.density)
        tap(thumbnails.getChildAt(0))
        tapHeaderIcon(selector, PagesR.drawable.app_icon_next)
        val crop = open(selector, CropActivity::class.java)
        waitFor { crop.viewModel.images.size > 0 }
        tapHeaderIcon(crop, CropR.drawable.app_icon_next)
        val ocr = open(crop, OcrActivity::class.java)
        waitFor { ocr.viewModel.textOcr.value != null }
        tapHeaderIcon(ocr, OcrR.drawable.app_icon_next)
        waitFor { ocr.viewModel.vmTranslation.value != null }
        ocr.binding.translationTextBinding.lytButtons.lytFinishOk.imageViewSmallButton.performClick()
        listOf(ocr, crop, selector, documents).forEach(::close)

        val translate = ViewModelProvider(main, main.viewModelFactory)[VMTranslation::class.java]
        waitFor { translate.translation.value?.text?.value?.trim() == "Hola amigo" }
        assertEquals("Hola amigo", translate.translation.value?.text?.value?.trim())
    }
}
