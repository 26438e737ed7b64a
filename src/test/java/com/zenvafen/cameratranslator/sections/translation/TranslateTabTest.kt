package com.zenvafen.cameratranslator.sections.translation

import android.view.ViewGroup
import com.zenvafen.cameratranslator.application.AppStart
import com.zenvafen.cameratranslator.sections.historyfav.HistoryFavFragment
import com.zenvafen.cameratranslator.sections.main.MainScreen
import com.zenvafen.cameratranslator.sections.main.MainScreen.idle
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

/**
 * Main's Translate tab: a tap on the source opens the new-text screen; the text typed there is
 * translated by the local translation server, shown, spoken (auto-speak is on by default) by the
 * device's speech engine, and listed in the History tab; a tap on the source's speak plays it.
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
    fun aTextTypedInNewTextIsTranslatedShownAndListedInTheHistory() {
        val main = MainScreen.start()
        val tab = main.translationFragment().binding
        (tab.lytTranslationSource.root as ViewGroup).getChildAt(0).performClick()
        idle()

        val newText = MainScreen.follow<NewTextActivity>(main)
        newText.first.binding.contentNewText.editTextInput.setText("Hello friend")
        newText.first.binding.contentNewText.buttonTranslate.performClick()
        waitFor { newText.first.isFinishing }
        MainScreen.answer(main, newText)

        waitFor { tab.lytTranslationTranslation.textViewInputTranslation.text.toString() == "Hola amigo" }
        assertEquals("Hello friend", tab.lytTranslationSource.textViewInputTranslation.text.toString())
        waitFor { AppStart.played.size == 1 }
        tab.lytTranslationSource.lytHeader.lytSpeak.imageViewSmallButton.performClick()
        waitFor { AppStart.played.size == 2 }
        assertTrue("no error shown", main.supportFragmentManager.fragments.none { it is CustomDialog21 })

        main.binding.contentMain.footer.lytTabHistory.root.performClick()
        idle()
        val history = main.supportFragmentManager.fragments.filterIsInstance<HistoryFavFragment>().single().viewModel.vmTranslations
        waitFor { history.translations.list.isNotEmpty() }
        assertEquals(listOf("Hello friend" to "Hola amigo"), history.translations.list.map { it.textSource to it.textTranslation })
    }
}
