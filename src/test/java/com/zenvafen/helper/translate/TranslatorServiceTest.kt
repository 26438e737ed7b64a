/*
 * Runs TranslatorService against a local TranslationServicesServer that answers for every
 * translation service. setUp points TranslateServers at the server's base URL before building the
 * translator. tearDown stops the server and clears the translate.server property. The translate
 * helper turns the listener callbacks into a return value, waiting up to 10 seconds while idling
 * the main looper. It returns null both on failure and on timeout.
 */
package com.zenvafen.helper.translate

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.zenvafen.helper.translate.google.GoogleTranslateService
import com.zenvafen.helper.translate.microsoft.MicrosoftTranslatorServiceV3
import com.zenvafen.helper.translate.naver.NaverTranslateService
import com.zenvafen.talkaoapi.PriridexApiClient
import com.zenvafen.talkaoapi.rx.PriridexApiClientRx
import localservers.TranslationServicesServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TranslatorServiceTest {

    private lateinit var server: TranslationServicesServer
    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var translator: Translator

    @Before
    fun setUp() {
        // The server is started with port 0, and the base URL is read back from it rather than
        // built from that number.
        server = TranslationServicesServer.start(0)
        TranslateServers.setBaseUrl(server.baseUrl())
        translator = TranslatorService(
            context, LanguageHelperImpl(context, true), MicrosoftTranslatorServiceV3(context),
            GoogleTranslateService(), NaverTranslateService(Gson()), PriridexApiClientRx(PriridexApiClient())
        )
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("translate.server")
    }

    /**
     * The false passed third is fixed for every call here.
     */
    private fun translate(keys: Map<String, String>, auto: Boolean, from: String, to: String, text: String): Translation? {
        var result: Translation? = null
        var failed = false
        translator.translate(keys, auto, false, from, to, text, object : Translator.TranslatorListener {
            override fun onSuccess(translation: Translation) {
                result = translation
            }

            override fun onFailure() {
                failed = true
            }
        })
        val end = System.currentTimeMillis() + 10_000
        // The loop stops at the first of a result, a failure or the deadline 10,000 ms after the
        // call.
        while (result == null && !failed && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return result
    }

    @Test
    fun priridexTranslatesAndDetectsTheSourceLanguage() {
        val translation = translator.translateWithPriridex("key", "ms", true, "en", "es", "Good morning").blockingGet()
        assertEquals("Bueno mañana", translation.toText)
        assertEquals("en", translation.fromLanguageCode)
        // The expected usage, 12, equals the character count of "Good morning".
        assertEquals(12, translation.apiUsage)
    }

    @Test
    fun microsoftAnswersWhenItHasAKey() {
        // Only the microsoft key is given, and the source language en is expected back unchanged.
        val translation = translate(mapOf("microsoft" to "k"), false, "en", "fr", "hello friend")
        assertEquals("bonjour ami", translation!!.toText)
        assertEquals("en", translation.fromLanguageCode)
    }

    @Test
    fun naverIsTheFallbackWithoutMicrosoftAndGoogleKeys() {
        // With only the naver_client_id and naver_secret_key entries present, the answer must come
        // from the Naver path.
        val translation = translate(mapOf("naver_client_id" to "id", "naver_secret_key" to "s"), false, "de", "it", "hallo welt")
        assertEquals("ciao mondo", translation!!.toText)
    }

    @Test
    fun noServiceKeyFails() {
        // With no keys, even with auto detection on, the call must fail rather than succeed.
        assertNull(translate(emptyMap(), true, "auto", "es", "hello"))
        // A request count of 0 shows that the failure came before any service was contacted.
        assertTrue(server.requestCount() == 0)
    }
}
