package com.zenvafen.cameratranslator.sections.translation.vm

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.sellevex.helper.languages.selector.view.UnpaidPremiumHelper
import com.sellevex.repositories.firebase.FirebaseRemoteConfigInitiatorImpl
import com.sellevex.sound.speaker.SinglePlayer
import com.sellevex.sound.tts.TextToSpeechServiceWithRobustTts
import com.sellevex.sound.tts.failover.RobustTts
import com.sellevex.sound.tts.file.TtsFileCreator
import com.sellevex.sound.tts.helper.TTSLanguageHelper
import com.sellevex.sound.tts.speaker.single.TtsSpeakerCoroutineSingle
import com.sellevex.sound.tts.speaker.single.TtsSpeakerSingle
import com.zenvafen.cameratranslator.common.repositories.ads.di.AdsModule
import com.zenvafen.cameratranslator.common.repositories.ads.fullscreen.FullScreenAdRepositoryImpl
import com.zenvafen.cameratranslator.database.TranslationDatabaseManagerHelper
import com.zenvafen.cameratranslator.repositories.clipboard.ClipboardRepositoryImpl
import com.zenvafen.cameratranslator.repositories.config.ConfigAppRepositorySharedPreferencesImpl
import com.zenvafen.cameratranslator.repositories.config.remote.firebase.ConfigRepositoryFirebaseImpl
import com.zenvafen.cameratranslator.repositories.limit.LimitRepositoryImpl
import com.zenvafen.cameratranslator.repositories.network.NetworkRepositoryImpl
import com.zenvafen.cameratranslator.repositories.translate.TranslateCoroutineRepositoryImpl
import com.zenvafen.cameratranslator.sections.historyfav.vm.VMHistoryFav
import com.zenvafen.helper.translate.LanguageHelperImpl
import com.zenvafen.helper.translate.TranslateServers
import com.zenvafen.helper.translate.TranslatorService
import com.zenvafen.helper.translate.google.GoogleTranslateService
import com.zenvafen.helper.translate.language.LanguageHistoryV2Impl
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
import org.robolectric.Shadows.shadowOf

/**
 * The Translate tab: a typed text goes to the local translation server, its answer is shown and
 * the History tab lists it.
 */
@RunWith(RobolectricTestRunner::class)
class VMTranslationTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var server: TranslationServicesServer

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
    fun aTypedTextIsTranslatedAndShownInTheHistory() {
        val premium = UnpaidPremiumHelper()
        val keys = { mapOf("priridex_client" to "key", "microsoft" to "key") }
        val languageHelper = LanguageHelperImpl(context, true)
        val preferences = ConfigAppRepositorySharedPreferencesImpl(context.getSharedPreferences("APP_SETTINGS", Context.MODE_PRIVATE))
        val config = ConfigRepositoryFirebaseImpl(Gson(), FirebaseRemoteConfigInitiatorImpl(context, preferences))
        runBlocking { config.awaitInit() }
        val microsoft = MicrosoftTranslatorServiceV3(context)
        val translator = TranslatorService(context, languageHelper, microsoft, GoogleTranslateService(),
            NaverTranslateService(Gson()), PriridexApiClientRx(PriridexApiClient()))
        val repository = TranslateCoroutineRepositoryImpl(translator, PriridexApiClient(), keys,
            TranslationDatabaseManagerHelper(context), config)
        val tts = TextToSpeechServiceWithRobustTts(context, languageHelper, microsoft, TTSLanguageHelper(context), RobustTts(context))
        val ttsFileCreator = TtsFileCreator(tts, context, keys)
        val vm = VMTranslation(premium, LanguageHistoryV2Impl(context, languageHelper, "en", "es"), languageHelper, repository,
            ClipboardRepositoryImpl(context), TtsSpeakerCoroutineSingle(TtsSpeakerSingle(ttsFileCreator, SinglePlayer())),
            preferences, LimitRepositoryImpl(context.getSharedPreferences("limits", Context.MODE_PRIVATE), config, premium),
            FullScreenAdRepositoryImpl(context, AdsModule().provideAdsHelpers()), NetworkRepositoryImpl(context), ttsFileCreator, true)

        vm.setResultText("Hello friend")
        waitFor { vm.translation.value?.text?.value == "Hola amigo" }
        assertEquals("Hello friend", vm.source.value?.text?.value)

        val history = VMHistoryFav(premium, repository, languageHelper).vmTranslations
        waitFor { history.translations.list.isNotEmpty() }
        assertEquals(listOf("Hello friend" to "Hola amigo"), history.translations.list.map { it.textSource to it.textTranslation })
    }

    private fun waitFor(condition: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("condition not met")
    }
}
