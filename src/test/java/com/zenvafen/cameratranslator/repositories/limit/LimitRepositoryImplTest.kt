/*
 * Checks the usage limits of OCR, translation length, text mode and object mode. All of them are
 * read from the app's real config and premium helper. Each test starts as a free user, uses up the
 * free count, and then turns premium to see the limit lifted.
 */
package com.zenvafen.cameratranslator.repositories.limit

import android.content.Context
import com.zenvafen.cameratranslator.application.Application
import com.zenvafen.cameratranslator.repositories.limit.arobject.ObjectModeLimitRepository
import com.zenvafen.cameratranslator.repositories.limit.text.TextModeLimitRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Usage limits: a free user gets the configured uses a day, then the limit applies; a premium
 * user is not held by the free limits, only by the totals.
 */
@RunWith(RobolectricTestRunner::class)
class LimitRepositoryImplTest {

    /**
     * One preference file shared by every limit repository in a test, so their counts persist
     * across calls.
     */
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("limits", Context.MODE_PRIVATE)
    private val app = RuntimeEnvironment.getApplication() as Application
    private val premiumHelper = app.applicationComponent.premiumHelper
    private val config = app.configRepository

    @Before
    fun setUp() = runBlocking {
        config.awaitInit()
        premiumHelper.setUserPremium(false)
    }

    @Test
    fun ocrLetsAFreeUserThroughUpToTheConfiguredCount() {
        val limits = LimitRepositoryImpl(prefs, config, premiumHelper)
        val free = config.newOCRLimit
        // One use per free OCR. With a limit of 3, uses 0, 1 and 2 are allowed and the check after
        // the third fails.
        repeat(free.toInt()) {
            assertTrue(limits.isFreeOCRAvailable())
            limits.addOCRUse()
        }
        assertFalse(limits.isFreeOCRAvailable())

        premiumHelper.setUserPremium(true)
        assertTrue(limits.isFreeOCRAvailable())
    }

    @Test
    fun translationOverTheCharacterLimitGivesTheLimitToShow() {
        val limits = LimitRepositoryImpl(prefs, config, premiumHelper)
        val perTranslation = config.characterTranslationLimit
        // A text exactly at the character limit passes, shown by a null result.
        assertNull(limits.getTranslationLimit(perTranslation, false))

        val limit = limits.getTranslationLimit(perTranslation + 1, false)
        assertNotNull(limit)
        // One character over gives the per-translation limit to show, not the total one.
        assertEquals(perTranslation, limit!!.limit)
        assertFalse(limit.isTotal)

        premiumHelper.setUserPremium(true)
        assertNull(limits.getTranslationLimit(perTranslation + 1, false))
    }

    @Test
    fun textAndObjectModesLetAFreeUserThroughUpToTheConfiguredCount() {
        val text = TextModeLimitRepository(prefs, config, premiumHelper)
        val objects = ObjectModeLimitRepository(prefs, config, premiumHelper)
        // Same pattern as OCR for text mode, with the limit taken from the repository itself.
        repeat(text.limit.toInt()) {
            assertTrue(text.isFreeUseAvailable())
            text.addUse()
        }
        assertFalse(text.isFreeUseAvailable())
        repeat(objects.limit.toInt()) { objects.addUse() }
        assertFalse(objects.isFreeUseAvailable())
        // Once object mode is used up, timeToUse is positive.
        assertTrue(objects.timeToUse > 0)

        premiumHelper.setUserPremium(true)
        assertTrue(text.isFreeUseAvailable())
        assertTrue(objects.isFreeUseAvailable())
    }
}
