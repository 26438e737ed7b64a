package com.zenvafen.cameratranslator.sections.documents

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import com.zenvafen.cameratranslator.application.AppStart
import com.zenvafen.cameratranslator.sections.main.MainScreen
import com.zenvafen.cameratranslator.sections.main.MainScreen.waitFor
import com.zenvafen.cameratranslator.sections.translation.vm.VMTranslation
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity.IntentForResult

/**
 * Documents from Main: a file picked in the system picker of the Documents screen is processed
 * (a TXT gives its text) and Main translates what comes back.
 */
@RunWith(RobolectricTestRunner::class)
class DocumentsFromMainTest {

    private val servers = AppStart.startServers()

    @After
    fun tearDown() = servers.forEach { it() }

    /** The next activity that [from] starts for a result with the given action or class. */
    private fun startedBy(from: Activity, matches: (Intent) -> Boolean): IntentForResult {
        var found: IntentForResult? = null
        waitFor {
            found = generateSequence { shadowOf(from).nextStartedActivityForResult }.firstOrNull { matches(it.intent) }
            found != null
        }
        return found!!
    }

    @Test
    fun aTextFilePickedInDocumentsIsTranslatedInMain() {
        val app = RuntimeEnvironment.getApplication()
        val main = MainScreen.start()
        main.viewModel.openDocuments() // the footer's Documents tab
        val toDocuments = startedBy(main) { it.component?.className == DocumentsActivity::class.java.name }.intent
        val documents = Robolectric.buildActivity(DocumentsActivity::class.java, toDocuments).setup().get()
        val fragment = documents.supportFragmentManager.findFragmentById(R.id.fragmentDocuments) as DocumentsFragment

        fragment.viewModel.openDocumentSelector()
        val pick = startedBy(documents) { it.action == Intent.ACTION_OPEN_DOCUMENT }.intent
        val txt = File(app.filesDir, "note.txt").apply { writeText("Hello friend") }
        shadowOf(documents).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(txt)))
        waitFor { documents.isFinishing }
        shadowOf(main).receiveResult(toDocuments, shadowOf(documents).resultCode, shadowOf(documents).resultIntent)

        val translate = ViewModelProvider(main, main.viewModelFactory)[VMTranslation::class.java]
        waitFor { translate.translation.value?.text?.value?.trim() == "Hola amigo" }
        assertEquals("Hola amigo", translate.translation.value?.text?.value?.trim())
    }
}
