/*
 * Checks, end to end, what happens when another app shares a file with this one, starting real
 * activities under Robolectric and following the intents each one fires. share() builds an
 * ACTION_SEND intent, lets MainActivityLauncher start Main from a blank activity, and then builds
 * Main from the intent it queued. toPageSelector() waits for Main's next start-for-result and
 * checks that it targets the page selector. Translation and conversion go through AppStart's local
 * servers, which are started with each test instance and stopped in tearDown.
 */
package com.zenvafen.cameratranslator.sections.documents.processor

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import com.zenvafen.cameratranslator.application.AppStart
import com.zenvafen.cameratranslator.common.launchers.documents.pageselector.PageSelectorActivityContract
import com.zenvafen.cameratranslator.common.launchers.image.crop.CropActivityContract
import com.zenvafen.cameratranslator.common.launchers.main.MainActivityLauncher
import com.zenvafen.cameratranslator.repositories.policy.PolicyRepositoryImpl
import com.zenvafen.cameratranslator.sections.documents.pageselector.PageSelectorActivity
import com.zenvafen.cameratranslator.sections.documents.pageselector.R
import com.zenvafen.cameratranslator.sections.image.crop.CropActivity
import com.zenvafen.cameratranslator.sections.main.MainActivity
import com.zenvafen.cameratranslator.sections.main.MainScreen.tap
import com.zenvafen.cameratranslator.sections.main.MainScreen.tapHeaderIcon
import com.zenvafen.cameratranslator.sections.main.MainScreen.waitFor
import com.zenvafen.cameratranslator.sections.translation.vm.VMTranslation
import java.io.File
import kotlinx.coroutines.runBlocking
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.common.PDRectangle
import org.apache.pdfbox.text.PDFTextStripper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * What is shared into the app: Loading hands it on to Main, which opens an image in crop, and whose
 * document processor opens a PDF in the page selector (the page chosen there goes to crop as its
 * picture), gives a TXT's text to translation, and converts another format to PDF first (local
 * conversion server).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SharedToTheAppTest {

    /**
     * Each entry stops one server; JUnit makes a new instance for every test, so each test gets
     * its own servers.
     */
    private val servers = AppStart.startServers()

    @After
    fun tearDown() = servers.forEach { it() }

    /** Shares [file] as [type]; Loading hands the share on to Main as it does, by MainActivityLauncher. */
    private fun share(file: File, type: String): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        // The policy is stored as agreed before Main starts, as MainScreen.start also does.
        runBlocking { PolicyRepositoryImpl(app).agree() }
        val share = Intent(Intent.ACTION_SEND).setType(type).putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file))
        val loading = Robolectric.buildActivity(Activity::class.java).create().get() // the screen Loading hands on from
        MainActivityLauncher.start(loading, share)
        shadowOf(loading).nextStartedActivityForResult // an activity's start is listed as one for a result too
        // The application's shadow records starts from every context, so its next started activity
        // is the Main intent; setup() takes that Main through create, start and resume.
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    /** The page selector that Main opens for a PDF. */
    private fun toPageSelector(main: MainActivity): Intent {
        // Main works on the shared file off the main thread, so the start is waited for instead of
        // read at once.
        waitFor { shadowOf(main).peekNextStartedActivityForResult() != null }
        // Taking the entry removes it from the shadow's queue, so a later peek sees only newer
        // starts.
        return shadowOf(main).nextStartedActivityForResult.intent.also {
            assertEquals(PageSelectorActivity::class.java.name, it.component?.className)
        }
    }

    @Test
    fun aSharedPdfOpensThePageSelectorAndTheChosenPageGoesToCrop() {
        // A portrait page and a landscape page (points, 1:1 pixels at 72 dpi).
        val pdf = File(RuntimeEnvironment.getApplication().filesDir, "document.pdf")
        PDDocument().use { doc ->
            doc.addPage(PDPage(PDRectangle(300f, 400f)))
            // Page one, 300 by 400, is portrait; page two, 400 by 200, is landscape at 2:1, and
            // the final assertion uses that ratio to tell which page crop received.
            doc.addPage(PDPage(PDRectangle(400f, 200f)))
            doc.save(pdf)
        }
        val toSelector = toPageSelector(share(pdf, "application/pdf"))
        val selector = Robolectric.buildActivity(PageSelectorActivity::class.java, toSelector).setup().get()
        // Pages load in the background; both must be present before the thumbnails can be drawn.
        waitFor { selector.viewModel.pages.size == 2 }

        // The thumbnails are drawn; a tap on the second one turns to the second page.
        val thumbnails = selector.binding.rvThumbnail
        waitFor { thumbnails.childCount == 2 }
        tap(thumbnails.getChildAt(1))
        // Next sends the selected page on, and crop is started for a result.
        tapHeaderIcon(selector, R.drawable.app_icon_next)
        waitFor { shadowOf(selector).peekNextStartedActivityForResult() != null }

        val toCrop = shadowOf(selector).nextStartedActivityForResult.intent
        assertEquals(CropActivity::class.java.name, toCrop.component?.className)
        // single() also checks that exactly one image reaches crop; that image is decoded from the
        // file the contract's data points at.
        val page = BitmapFactory.decodeFile(CropActivityContract.getData(toCrop).images.single().file.path)
        // A 400 by 200 page gives 2.0 while the portrait page would give 0.75, so a 0.05 tolerance
        // separates them and still allows for rounding in rendering.
        assertEquals(2.0, page.width.toDouble() / page.height, 0.05) // the landscape second page
    }

    @Test
    fun aSharedTextFileIsTranslatedInMain() {
        val txt = File(RuntimeEnvironment.getApplication().filesDir, "note.txt").apply { writeText("Hello friend") }
        val main = share(txt, "text/plain")

        // A provider over Main, using Main's factory, returns the model instance Main already
        // holds, so the text Main received shows up in it.
        val translate = ViewModelProvider(main, main.viewModelFactory)[VMTranslation::class.java]
        // The translation comes back from the local server; trim drops whitespace around the
        // result.
        waitFor { translate.translation.value?.text?.value?.trim() == "Hola amigo" }
        assertEquals("Hola amigo", translate.translation.value?.text?.value?.trim())
    }

    @Test
    fun aSharedRtfIsConvertedToPdfForThePageSelector() {
        // A minimal RTF document whose only text is the greeting.
        val rtf = File(RuntimeEnvironment.getApplication().filesDir, "letter.rtf").apply { writeText("{\\rtf1\\ansi Dear friend\\par}") }
        val toSelector = toPageSelector(share(rtf, "application/rtf"))

        // The converted PDF's path is taken from the URI that the page selector receives.
        val pdf = File(PageSelectorActivityContract.getData(toSelector).uri.path!!)
        // PDFTextStripper extracts the text of every page; passing that text as the message shows
        // it if the check fails.
        val text = PDDocument.load(pdf).use { PDFTextStripper().getText(it) }
        assertTrue(text, text.contains("Dear friend"))
    }

    @Test
    fun aSharedImageGoesThroughMainToCrop() {
        val png = File(RuntimeEnvironment.getApplication().filesDir, "shared.png")
        // A blank 40 by 30 PNG is enough, because only the routing to crop is checked.
        png.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val main = share(png, "image/png")

        waitFor { shadowOf(main).peekNextStartedActivityForResult() != null }
        val toCrop = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(CropActivity::class.java.name, toCrop.component?.className)
        // Crop is handed the shared file's own URI.
        assertEquals(Uri.fromFile(png), CropActivityContract.getData(toCrop).uri)
    }
}
