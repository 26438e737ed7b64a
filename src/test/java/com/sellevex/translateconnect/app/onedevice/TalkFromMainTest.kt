/*
 * Runs Main's Talk tab through to a translated, spoken and stored turn. setUp starts the local
 * servers, pauses Choreographer frames, grants the microphone permission and binds SpeechService
 * for anyone who asks. openTalk taps the tab and builds the activity that Main started. The test
 * taps the left microphone and feeds "hello" to the latest SpeechRecognizer. It waits for "hola"
 * in the list, a played audio file and the microphone's return, then destroys the screen and
 * reopens it. The kept turn must come back with nothing played a second time.
 */
package com.sellevex.translateconnect.app.onedevice

import android.Manifest
import android.content.ComponentName
import android.os.Bundle
import android.speech.SpeechRecognizer
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sellevex.translateconnect.R
import com.sellevex.translateconnect.app.onedevice.view.V2VOneDeviceActivityWithoutLogin
import com.sellevex.translateconnect.core.service.SpeechService
import com.zenvafen.cameratranslator.application.AppStart
import com.zenvafen.cameratranslator.sections.main.MainActivity
import com.zenvafen.cameratranslator.sections.main.MainScreen
import com.zenvafen.cameratranslator.sections.main.MainScreen.all
import com.zenvafen.cameratranslator.sections.main.MainScreen.idle
import com.zenvafen.cameratranslator.sections.main.MainScreen.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowSpeechRecognizer

/**
 * Main's Talk: the left microphone's turn, heard in English by the device's recogniser, is
 * translated into Spanish by the local server, shown, spoken, and kept for the next visit.
 */
@RunWith(RobolectricTestRunner::class)
class TalkFromMainTest {

    private lateinit var servers: List<() -> Unit>

    @Before
    fun setUp() {
        servers = AppStart.startServers()
        // Frames come with the clock, as on a device: the screen's endless progress animations
        // would otherwise run frame after frame at one instant.
        ShadowChoreographer.setPaused(true)
        // The permission is granted before any screen starts, so the app finds it already held.
        shadowOf(MainScreen.app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // The system binds the manifest's speech service to whoever asks for it.
        val speech = Robolectric.setupService(SpeechService::class.java)
        // onBind(null) gives the service's binder; once registered, a bindService call for this
        // component receives it.
        shadowOf(MainScreen.app).setComponentNameAndServiceForBindService(
            ComponentName(MainScreen.app, SpeechService::class.java), speech.onBind(null))
    }

    @After
    fun tearDown() = servers.forEach { it() }

    /**
     * The non-blank texts of the item list's visible TextViews, in layout order.
     */
    private fun V2VOneDeviceActivityWithoutLogin.rows(): List<String> =
        findViewById<RecyclerView>(R.id.fragment_v2vOneDevice_recyclerView_items)!!
            .all<TextView>().filter { it.visibility == View.VISIBLE }.map { it.text.toString() }.filter { it.isNotBlank() }

    /** Main's Talk, and the talk screen it starts, started as the system does. */
    private fun openTalk(main: MainActivity): ActivityController<V2VOneDeviceActivityWithoutLogin> {
        MainScreen.tap(main.binding.contentMain.footer.lytTabTalk.root)
        // Builds the talk activity from the intent Main recorded when tapped, then idles so its
        // start-up work runs.
        return Robolectric.buildActivity(V2VOneDeviceActivityWithoutLogin::class.java, shadowOf(main).nextStartedActivity)
            .setup().also { idle() }
    }

    @Test
    fun aLeftTurnInEnglishIsTranslatedShownSpokenAndKept() {
        val main = MainScreen.start()
        val screen = openTalk(main)
        val talk = screen.get()

        MainScreen.tap(talk.findViewById<View>(R.id.img_microphone_off_left)!!)
        // The recogniser listens once the talk credit is taken (on another thread); then the user speaks.
        val recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
        // lastRecognizerIntent is set once listening starts; results are triggered only after
        // that, when the screen's listener can receive them.
        waitFor { recognizer.lastRecognizerIntent != null }
        val heard = Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("hello")) }
        // Delivers "hello" as the only recognition result, as if the user had just spoken it.
        recognizer.triggerOnResults(heard)

        waitFor { talk.rows().contains("hola") }
        // The turn is over when a file has been played and the left microphone's off icon is
        // visible again.
        waitFor { AppStart.played.isNotEmpty() && talk.findViewById<View>(R.id.img_microphone_off_left)!!.visibility == View.VISIBLE }

        // The controller is taken through pause, stop and destroy, so the screen's teardown runs
        // before it is reopened.
        screen.pause().stop().destroy()
        val again = openTalk(main).get()
        // The kept turn comes back as the row shows a finished turn: its translation.
        waitFor { again.rows() == listOf("hola") }
        // The reopened screen shows only the translation, and played still holds one file, so the
        // kept turn is not spoken again.
        assertEquals("one turn, spoken once", 1, AppStart.played.size)
    }
}
