/*
 * Robolectric tests of LanguageHistoryV2Impl over a real LanguageHelperImpl, with "en" and "es" as
 * default languages and "S" as the section key.
 */
package com.zenvafen.helper.translate

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.zenvafen.helper.translate.language.LanguageHistoryV2Impl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LanguageHistoryV2ImplTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val helper = LanguageHelperImpl(context, true)

    @Test
    fun aNewSectionStartsWithTheDefaultPairAndSwaps() {
        val history = LanguageHistoryV2Impl(context, helper, "en", "es")
        // With no history for the section, the defaults win over the "fr" passed here.
        assertEquals("en", history.getFirstExtendedLocale("S", "fr").languageCode)
        assertEquals("es", history.getSecondExtendedLocale("S", "fr").languageCode)
        history.swapLanguage("S", "en", "es")
        assertEquals("es", history.getFirstExtendedLocale("S", "fr").languageCode)
        assertEquals("en", history.getSecondExtendedLocale("S", "fr").languageCode)
    }

    @Test
    fun recentLanguagesPutTheLastPickFirstWithoutRepeats() {
        val history = LanguageHistoryV2Impl(context, helper, "en", "es")
        history.saveFirstLanguage(helper.getExtendedLocale("fr"), "S")
        // Commits the first pick before the second is saved.
        history.commitActiveLanguages("S").blockingAwait()
        history.saveSecondLanguage(helper.getExtendedLocale("de"), "S")
        val recents = history.getRecentLanguages("S").blockingGet().map { it.languageCode }
        // Expected order: the latest pick "de", then "fr", then the defaults "es" and "en", each
        // once.
        assertEquals(listOf("de", "fr", "es", "en"), recents)
    }

    @Test
    fun spainGivesSpanishAsItsMostSpokenLanguage() {
        // "ES" is passed as a country code, and the result is its most spoken language.
        assertEquals("Spanish", helper.getLocalizedExtendedLocale("ES").displayLanguage)
    }
}
