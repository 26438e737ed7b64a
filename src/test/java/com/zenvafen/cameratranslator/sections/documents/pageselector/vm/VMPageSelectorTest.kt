/*
 * Robolectric tests that build VMPageSelector over the app's real repositories and feed it a
 * two-page PDF made with PDFBox, checking how it asks for a password and that it closes what it
 * opened. vm() wraps the PDF repository so that every document it opens or closes is added to the
 * opened and closed lists. It also appends every UI event the view model posts to messages.
 * waitFor pumps the main looper until a condition holds, so both tests build the view model, call
 * initVM and then poll the shared lists or vm.pages before asserting.
 */
package com.zenvafen.cameratranslator.sections.documents.pageselector.vm

import android.content.Context
import android.net.Uri
import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.sellevex.helper.languages.selector.view.UnpaidPremiumHelper
import com.sellevex.repositories.firebase.FirebaseRemoteConfigInitiatorImpl
import com.shockwave.pdfium.PdfDocument
import com.zenvafen.cameratranslator.common.launchers.Section
import com.zenvafen.cameratranslator.common.launchers.documents.pageselector.InputPageSelectorActivity
import com.zenvafen.cameratranslator.repositories.config.ConfigAppRepositorySharedPreferencesImpl
import com.zenvafen.cameratranslator.repositories.config.remote.firebase.ConfigRepositoryFirebaseImpl
import com.zenvafen.cameratranslator.repositories.file.FileRepositoryImpl
import com.zenvafen.cameratranslator.repositories.limit.LimitRepositoryImpl
import com.zenvafen.cameratranslator.repositories.pdf.PdfRepository
import com.zenvafen.cameratranslator.repositories.pdf.PdfRepositoryImpl
import com.zenvafen.cameratranslator.sections.documents.pageselector.messages.UiMessagesSelectPages
import java.io.File
import kotlinx.coroutines.runBlocking
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.common.PDRectangle
import org.apache.pdfbox.pdmodel.encryption.AccessPermission
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VMPageSelectorTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Filled by the observer that vm() adds, so its size tells a test how many UI events the view
     * model has posted so far.
     */
    private val messages = mutableListOf<Any>()
    /**
     * Gets only non-null results of openDocument, so a failed open adds nothing here.
     */
    private val opened = mutableListOf<PdfDocument>()
    private val closed = mutableListOf<PdfDocument>()

    /** A PDF of a portrait page and a landscape page (points, 1:1 pixels at 72 dpi). */
    private fun pdf(password: String? = null): Uri {
        // The same file name is used on every call, so each call overwrites the previous PDF.
        val file = File(context.filesDir, "document.pdf")
        PDDocument().use { doc ->
            doc.addPage(PDPage(PDRectangle(300f, 400f)))
            // PDF units are points, so this gives a 300x400 portrait page followed by a 400x200
            // landscape page.
            doc.addPage(PDPage(PDRectangle(400f, 200f)))
            // One password serves as both owner and user password; with null the file is saved
            // unencrypted.
            if (password != null) doc.protect(StandardProtectionPolicy(password, password, AccessPermission()))
            doc.save(file)
        }
        return Uri.fromFile(file)
    }

    private fun vm(): VMPageSelector {
        val preferences = ConfigAppRepositorySharedPreferencesImpl(
            context.getSharedPreferences("APP_SETTINGS", Context.MODE_PRIVATE)
        )
        val config = ConfigRepositoryFirebaseImpl(Gson(), FirebaseRemoteConfigInitiatorImpl(context, preferences))
        // Waits for the remote config to finish initialising before the limit repository is built
        // on it.
        runBlocking { config.awaitInit() }
        val premium = UnpaidPremiumHelper()
        val files = FileRepositoryImpl(context)
        val pdfs = PdfRepositoryImpl(context, files)
        // The documents that the view model opens and closes through its repository.
        val recording = object : PdfRepository by pdfs {
            override fun openDocument(uri: Uri, password: String?) = pdfs.openDocument(uri, password)?.also { opened += it }
            // The document is added only after the real close returns, so a close that throws is
            // not recorded.
            override fun closeDocument(pdfDocument: PdfDocument) = pdfs.closeDocument(pdfDocument).also { closed += pdfDocument }
        }
        // observeForever needs no lifecycle owner, and null events are dropped before they reach
        // messages.
        return VMPageSelector(
            premium, recording, files,
            LimitRepositoryImpl(context.getSharedPreferences("limits", Context.MODE_PRIVATE), config, premium)
        ).also { it.uiEventComunicator.uiEventLiveData.observeForever { m -> m?.let(messages::add) } }
    }

    private fun waitFor(condition: () -> Boolean) {
        // Polls for at most 10 seconds and then returns without failing, leaving the assertions
        // that follow to catch a timeout.
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            // Idling the main looper runs posted tasks such as LiveData deliveries; the sleep
            // leaves time for background work.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun aProtectedPdfAsksItsPasswordAgainUntilTheRightOne() {
        val vm = vm()
        vm.initVM(InputPageSelectorActivity(pdf(password = "secret"), Section.DocumentSection))
        // The first event is the password request that follows opening a protected file.
        waitFor { messages.isNotEmpty() }
        vm.initPdf("wrong")
        // A wrong password should post a second event before the right one is tried.
        waitFor { messages.size == 2 }
        vm.initPdf("secret")
        waitFor { vm.pages.size == 2 }

        val asks = messages.filterIsInstance<UiMessagesSelectPages.ShowPasswordDialog>()
        // Only the password requests count: the first has retry false, and the one after "wrong"
        // has retry true.
        assertEquals(listOf(false, true), asks.map { it.retry })
        assertTrue(vm.pages.size == 2)
    }

    @Test
    fun leavingTheScreenClosesTheOpenedPdf() {
        val vm = vm()
        vm.initVM(InputPageSelectorActivity(pdf(), Section.DocumentSection))
        waitFor { vm.pages.size == 2 }
        // As when the screen is left: its view model store is cleared.
        val store = ViewModelStore()
        // The factory returns the existing view model, so the provider stores that same instance
        // in the store.
        ViewModelProvider(store, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>) = vm as T
        })[VMPageSelector::class.java]
        // Clearing the store calls onCleared on every view model in it, which is what leaving the
        // screen does.
        store.clear()

        assertEquals(1, opened.size)
        // The one document that was opened must be the one that was closed, and no other.
        assertEquals(opened, closed)
    }
}
