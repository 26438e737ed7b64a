/*
 * Checks that, with no remote values fetched, the Firebase-backed config repository serves the
 * defaults from RemoteConfigDefaults and the placeholder keys of ServersKeys.
 */
package com.zenvafen.cameratranslator.repositories.config.remote.firebase

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.sellevex.repositories.firebase.FirebaseRemoteConfigInitiatorImpl
import com.zenvafen.cameratranslator.repositories.config.ConfigAppRepositorySharedPreferencesImpl
import com.zenvafen.cameratranslator.repositories.config.remote.model.ServersKeys
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConfigRepositoryFirebaseImplTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun remoteConfigServesTheDefaultsOfRemoteConfigDefaults() = runBlocking {
        val preferences = ConfigAppRepositorySharedPreferencesImpl(
            context.getSharedPreferences("APP_SETTINGS", Context.MODE_PRIVATE)
        )
        val repository = ConfigRepositoryFirebaseImpl(Gson(), FirebaseRemoteConfigInitiatorImpl(context, preferences))

        // awaitInit must finish, and report true, before any value is read.
        assertTrue(repository.awaitInit())
        // Each value read must equal the default declared for its key.
        assertEquals(RemoteConfigDefaults.NEW_OCR_LIMIT.defaultValue, repository.newOCRLimit)
        assertEquals(
            RemoteConfigDefaults.TRANSLATIONS_BETWEEN_RATE_APP.defaultValue,
            repository.translations.betweenRate
        )
        // No keys configured: the placeholders of ServersKeys, the Priridex client key included.
        assertEquals(ServersKeys().priridexApiClientKey, repository.keys.toApisKeysMap()["priridex_client"])
    }
}
