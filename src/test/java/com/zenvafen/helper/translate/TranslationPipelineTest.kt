package com.zenvafen.helper.translate

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.sellevex.repositories.firebase.FirebaseRemoteConfigInitiatorImpl
import com.zenvafen.cameratranslator.database.TranslationDatabaseManagerHelper
import com.zenvafen.cameratranslator.repositories.config.ConfigAppRepositorySharedPreferencesImpl
import com.zenvafen.cameratranslator.repositories.config.remote.firebase.ConfigRepositoryFirebaseImpl
import com.zenvafen.cameratranslator.repositories.translate.TranslateCoroutineRepositoryImpl
import com.zenvafen.helper.translate.google.GoogleTranslateService
import com.zenvafen.helper.translate.microsoft.MicrosoftTranslatorServiceV3
import com.zenvafen.helper.translate.naver.NaverTranslateService
import com.zenvafen.talkaoapi.PriridexApiClient
import com.zenvafen.talkaoapi.rx.PriridexApiClientRx
import kotlinx.coroutines.runBlocking
import localservers.TranslationServicesServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The translation of the Translate tab through the app's repository: the Priridex answer of the
 * local server, then stored in the history database.
 */
@RunWith(RobolectricTestRunner::class)
class TranslationPipelineTest {

    private lateinit var server: TranslationServicesServer
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        server = TranslationServicesServer.start(0)
        TranslateServers.setBaseUrl(server.baseUrl())
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("translate.server")
    }

    @Test
    fun aTranslationIsAnsweredAndSavedInTheHistory() = runBlocking {
        val preferences = ConfigAppRepositorySharedPreferencesImpl(context.getSharedPreferences("APP_SETTINGS", Context.MODE_PRIVATE))
        val config = ConfigRepositoryFirebaseImpl(Gson(), FirebaseRemoteConfigInitiatorImpl(context, preferences))
        val translator = TranslatorService(
            context, LanguageHelperImpl(context, true), MicrosoftTranslatorServiceV3(context),
            GoogleTranslateService(), NaverTranslateService(Gson()), PriridexApiClientRx(PriridexApiClient())
        )
        val repository = TranslateCoroutineRepositoryImpl(
            translator, PriridexApiClient(), { mapOf("priridex_client" to "key", "microsoft" to "key") },
            TranslationDatabaseManagerHelper(context), config
        )

        val translation = repository.translate("en", "es", false, "Hello friend")
        assertEquals("Hola amigo", translation.toText)

        repository.insertInBBDD(translation)
        val history = repository.getTranslations()
        assertEquals(listOf("Hello friend" to "Hola amigo"), history.map { it.translation.fromText to it.translation.toText })
    }
}
