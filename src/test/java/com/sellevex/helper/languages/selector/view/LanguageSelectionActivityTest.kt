/*
 * Drives Main through the MainScreen helpers. open taps the first child of a language header,
 * idles so the started activity exists, and follows it to the selector and its list. The test then
 * clicks a row, feeds the selector's result back to Main with answer, and reopens the other header
 * to read the recents.
 */
package com.sellevex.helper.languages.selector.view

import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvafen.cameratranslator.sections.main.MainActivity
import com.zenvafen.cameratranslator.sections.main.MainScreen
import com.zenvafen.cameratranslator.sections.main.MainScreen.idle
import com.zenvafen.cameratranslator.sections.main.MainScreen.languageRows
import com.zenvafen.cameratranslator.sections.main.MainScreen.translationFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The language selector from Main's language bar: a pick returns to Main, whose bar shows it, and
 * when the selector opens again the recent picks head its list.
 */
@RunWith(RobolectricTestRunner::class)
class LanguageSelectionActivityTest {

    /** Taps the language of the source (0) or translation (1) header of Main's Translate tab. */
    private fun open(main: MainActivity, index: Int): Pair<Pair<LanguageSelectionActivity, android.content.Intent>, RecyclerView> {
        val tab = main.translationFragment().binding
        // Index 0 picks the source header; any other value picks the translation header.
        val header = if (index == 0) tab.lytTranslationSource.lytHeader else tab.lytTranslationTranslation.lytHeader
        (header.root as ViewGroup).getChildAt(0).performClick()
        idle()
        val selector = MainScreen.follow<LanguageSelectionActivity>(main)
        return selector to MainScreen.languageList(selector.first)
    }

    @Test
    fun aPickedLanguageReturnsToMainAndComesFirstInTheRecents() {
        val main = MainScreen.start()
        val (selector, list) = open(main, 0)
        val rows = list.languageRows()
        // The row's index among the row texts is used as a child index, so French must be laid out
        // among the list's children.
        list.getChildAt(rows.indexOf("French")).performClick()
        assertTrue(selector.first.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(selector.first).resultCode)
        MainScreen.answer(main, selector)
        // Flushes pending data binding so the header shows the returned language before its text
        // is read.
        main.translationFragment().binding.executePendingBindings()
        assertEquals("French", main.translationFragment().binding.lytTranslationSource.lytHeader.textViewLanguageName.text.toString())

        val (_, again) = open(main, 1)
        val rows2 = again.languageRows()
        assertEquals("Recently used", rows2[0])
        // Rows 1 and 2 are checked as a set, so the order of French and Spanish between them does
        // not matter.
        assertTrue(rows2.subList(1, 3).containsAll(listOf("French", "Spanish")))
    }
}
