/*
 * Exercises the Translate tab against local servers that AppStart.startServers starts for each
 * test and that tearDown stops through the returned functions. The translate helper taps the
 * source and follows into NewTextActivity. It types the text, presses Translate, returns the
 * result to Main with MainScreen.answer, and then waits for the expected translation. Playback is
 * counted through AppStart.played, whose size is awaited after each speaking step. Sharing is
 * checked through the intent that Robolectric records as started from Main.
 */
package com.zenvafen.cameratranslator.sections.translation

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import com.zenvafen.cameratranslator.application.AppStart
import com.zenvafen.cameratranslator.sections.historyfav.HistoryFavFragment
import com.zenvafen.cameratranslator.sections.main.MainActivity
import com.zenvafen.cameratranslator.sections.main.MainScreen
import com.zenvafen.cameratranslator.sections.main.MainScreen.idle
import com.zenvafen.cameratranslator.sections.main.MainScreen.tap
import com.zenvafen.cameratranslator.sections.main.MainScreen.tapText
import com.zenvafen.cameratranslator.sections.main.MainScreen.translationFragment
import com.zenvafen.cameratranslator.sections.main.MainScreen.waitFor
import com.zenvafen.cameratranslator.sections.newtext.NewTextActivity
import com.zenvafen.dialogs21.CustomDialog21
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Main's Translate tab: a tap on the source opens the new-text screen; the text typed there is
 * translated by the local translation server, shown, spoken (auto-speak is on by default) by the
 * device's speech engine, and listed in the History tab; a tap on the source's speak plays it.
 * Share audio hands the sound on, and the tab then translates another text.
 */
@RunWith(RobolectricTestRunner::class)
class TranslateTabTest {

    private lateinit var servers: List<() -> Unit>

    @Before
    fun setUp() {
        servers = AppStart.startServers()
    }

    @After
    fun tearDown() = servers.forEach { it() }

    @Test
    fun aTextTypedInNewTextIsTranslatedShownSharedAsAudioAndListedInTheHistory() {
        val main = MainScreen.start()
        val tab = main.translationFragment().binding
        translate(main, "Hello friend", "Hola amigo")
        assertEquals("Hello friend", tab.lytTranslationSource.textViewInputTranslation.text.toString())
        // Size 1 comes from translating alone, before any speak tap.
        waitFor { AppStart.played.size == 1 }
        tab.lytTranslationSource.lytHeader.lytSpeak.imageViewSmallButton.performClick()
        waitFor { AppStart.played.size == 2 }
        // Any CustomDialog21 among Main's fragments would be an error shown to the user.
        assertTrue("no error shown", main.supportFragmentManager.fragments.none { it is CustomDialog21 })

        // Share, Share audio: the sound goes out as a content URI the receiver may read.
        AppStart.forgetFileProviderFolders()
        tap(tab.lytTranslationTranslation.lytHeader.lytShare.imageViewSmallButton)
        // The share choices sit in a popup window, so its content view is searched for the
        // share-sound label.
        tapText(shadowOf(MainScreen.app).latestPopupWindow.contentView, main.getString(R.string.share_sound))
        waitFor { shadowOf(main).peekNextStartedActivity() != null }
        // The started intent carries the send intent in EXTRA_INTENT, the way a chooser intent
        // does.
        val share = shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val sound = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // The read-grant bit must be set among the intent's flags for the receiver to open the
        // URI.
        assertTrue(share.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // The content is read through Main's own content resolver, and read as text it must equal
        // the translation.
        assertEquals("Hola amigo", main.contentResolver.openInputStream(sound)!!.use { it.reader().readText() })
        // The tab still answers.
        translate(main, "Hello world", "Hola mundo")

        main.binding.contentMain.footer.lytTabHistory.root.performClick()
        idle()
        val history = main.supportFragmentManager.fragments.filterIsInstance<HistoryFavFragment>().single().viewModel.vmTranslations
        // Both saved translations are awaited, and the expected order is newest first.
        waitFor { history.translations.list.size == 2 }
        assertEquals(listOf("Hello world" to "Hola mundo", "Hello friend" to "Hola amigo"), history.translations.list.map { it.textSource to it.textTranslation })
    }

    @Test
    fun aSpeechStoppedByATapOnSpeakPlaysAgainOnTheNextTap() {
        val main = MainScreen.start()
        val speak = main.translationFragment().binding.lytTranslationSource.lytHeader.lytSpeak.imageViewSmallButton
        translate(main, "Hello friend", "Hola amigo")
        waitFor { AppStart.played.size == 1 }
        speak.performClick()
        waitFor { AppStart.played.size == 2 }
        // A tap while it plays stops it; the next tap plays it again.
        speak.performClick()
        // idle runs the stop before the next tap, so that tap starts from stopped speech.
        idle()
        speak.performClick()
        // 3 means the tap after the stop produced a new playback.
        waitFor { AppStart.played.size == 3 }
    }

    /** Types [text] in the new-text screen that a tap on the source opens, and waits for its [translation]. */
    private fun translate(main: MainActivity, text: String, translation: String) {
        val tab = main.translationFragment().binding
        (tab.lytTranslationSource.root as ViewGroup).getChildAt(0).performClick()
        idle()
        val newText = MainScreen.follow<NewTextActivity>(main)
        newText.first.binding.contentNewText.editTextInput.setText(text)
        newText.first.binding.contentNewText.buttonTranslate.performClick()
        MainScreen.answer(main, newText)
        // Returns only when the translation view shows the expected text.
        waitFor { tab.lytTranslationTranslation.textViewInputTranslation.text.toString() == translation }
    }
}
