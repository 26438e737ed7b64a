/*
 * Exercises the translation database helper: storing and reading back an entry, soft deletion
 * followed by cleanDeleted, favourites and their clearing, and synonyms served only within a
 * maximum age. Each test adds its rows through insert and then reads them by the id on the
 * inserted object.
 */
package com.zenvafen.cameratranslator.database

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.zenvafen.cameratranslator.database.mapper.toFromResult
import com.zenvafen.helper.translate.Translation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TranslationDatabaseManagerHelperTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val helper = TranslationDatabaseManagerHelper(context)

    /**
     * Maps an English-to-Spanish Translation to a FromResult and inserts it. The returned object
     * is the one inserted, and its id is used to read the row back.
     */
    private fun insert(from: String, to: String): FromResult =
        Translation("en", "es", from, to, "").toFromResult().also { helper.insertTranslation(it) }

    @Test
    fun storedTranslationIsReadBackWithItsTranslation() {
        val stored = insert("hello", "hola")

        val read = helper.getFromResultById(stored.id)
        assertEquals("hello", read.text)
        // The stored translation comes back as the single entry of toResultList.
        assertEquals("hola", read.toResultList.single().text)
        assertFalse(helper.isFav(stored.id))
    }

    @Test
    fun deletedEntriesLeaveTheListAndCleanDeletedRemovesThem() {
        val kept = insert("one", "uno")
        val removed = insert("two", "dos")
        // Deletion is a flag saved through updateFromResult. The row stays until cleanDeleted.
        removed.deleted = true
        helper.updateFromResult(removed)

        assertEquals(listOf(kept.id), helper.allTranslationsNotDeleted.map { it.id })

        helper.cleanDeleted()
        // After cleanDeleted the flagged row is gone, and only the kept entry counts in
        // allTranslations.
        assertNull(helper.getFromResultById(removed.id))
        assertEquals(1, helper.allTranslations.size)
    }

    @Test
    fun favouritesAreListedUntilCleared() {
        val fav = insert("cat", "gato")
        insert("dog", "perro")
        // Setting starColor to 0 is what makes isFav report true here.
        fav.starColor = 0
        helper.updateFromResult(fav)

        assertTrue(helper.isFav(fav.id))
        assertEquals(listOf(fav.id), helper.allTranslationsFav.map { it.id })

        helper.clearFavourites()
        assertTrue(helper.allTranslationsFav.isEmpty())
    }

    @Test
    fun synonymsAreServedOnlyWhileFresh() {
        helper.insertSynonym("big", "en", "[\"large\"]")

        // The last argument is a maximum age in ms. An entry stored just now is within 60,000 ms
        // (one minute).
        assertNotNull(helper.getSynonymsByWordAndLanguage("big", "en", 60_000L))
        // The language must match as well as the word.
        assertNull(helper.getSynonymsByWordAndLanguage("big", "es", 60_000L))
        // With a maximum age of -1 ms, even an entry stored just now is too old.
        assertNull(helper.getSynonymsByWordAndLanguage("big", "en", -1L))
    }
}
