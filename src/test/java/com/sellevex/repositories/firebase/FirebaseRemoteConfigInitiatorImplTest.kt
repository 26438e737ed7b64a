/*
 * Tests FirebaseRemoteConfigInitiatorImpl against an in-memory ConfigAppRepository. Constructing
 * the initiator starts its work, and idling the main looper lets the work it posted there run.
 * After that, awaitInit must report success, the pending-activation flag must be cleared, the
 * defaults must be readable from config, and firebaseId must equal the installation token.
 */
package com.sellevex.repositories.firebase

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.installations.FirebaseInstallations
import com.sellevex.firebase.UpdateFirebaseHelper
import com.zenvafen.cameratranslator.repositories.config.ConfigAppRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FirebaseRemoteConfigInitiatorImplTest {

    /**
     * Only remoteConfigActivationPending is read and written by the test; the other properties are
     * fixed values the interface requires.
     */
    private class Preferences(override var remoteConfigActivationPending: Boolean) : ConfigAppRepository {
        override var autoTranslate = false
        override var autoSpeakTranslation = false
        override var openNewTextAfterClean = false
        override var cameraFront = false
        override var fontsize = 0
        override var fontsizeMin = 0
        override var fontsizeMax = 0
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun startSetsTheDefaultsActivatesAndKeepsTheInstallationToken() {
        val preferences = Preferences(remoteConfigActivationPending = true)
        val initiator = FirebaseRemoteConfigInitiatorImpl(context, preferences)
        // Robolectric's main looper is paused, so callbacks the initiator posts there run only
        // when it is idled.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(runBlocking { initiator.awaitInit() })
        assertFalse(preferences.remoteConfigActivationPending)
        // Both values come from the defaults the initiator sets.
        assertEquals(5L, initiator.config.getLong("new_ocr_limit"))
        assertEquals("false", initiator.config.getString(UpdateFirebaseHelper.KEY_UPDATE_FORCE))
        // Task.result throws unless the task is complete, so the token must already be available
        // at this point.
        val token = FirebaseInstallations.getInstance().getToken(false).result.token
        assertEquals(token, initiator.firebaseId)
    }
}
