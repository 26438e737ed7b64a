package com.zenvafen.cameratranslator.sections.newtext

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.sellevex.repositories.firebase.FirebaseRemoteConfigInitiatorImpl
import com.zenvafen.cameratranslator.common.launchers.newtext.InputNewTextActivity
import com.zenvafen.cameratranslator.common.launchers.newtext.NewTextActivityContract
import com.zenvafen.cameratranslator.database.TranslationDatabaseManagerHelper
import com.zenvafen.cameratranslator.repositories.config.ConfigAppRepositorySharedPreferencesImpl
import com.zenvafen.cameratranslator.repositories.config.remote.firebase.ConfigRepositoryFirebaseImpl
import com.zenvafen.cameratranslator.repositories.translate.TranslateCoroutineRepositoryImpl
import com.zenvafen.cameratranslator.sections.ScreenTestApplication
import com.zenvafen.cameratranslator.sections.UnpaidUser
import com.zenvafen.cameratranslator.sections.newtext.vm.VMNewText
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = ScreenTestApplication::class)
class NewTextActivityTest {

    private val app = ApplicationProvider.getApplicationContext<ScreenTestApplication>()
    private val server = TranslationServicesServer.start(0)

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("translate.server")
    }

    @Test
    fun theTypedTextGoesBackToBeTranslated() {
        val languageHelper = LanguageHelperImpl(app, true)
        app.viewModels[VMNewText::class.java] = {
            VMNewText(UnpaidUser(app), LanguageHistoryV2Impl(app, languageHelper, "en", "es"), languageHelper)
        }
        val contract = NewTextActivityContract()
        val intent = contract.createIntent(app, InputNewTextActivity("TRANSLATION_SECTION", ""))
        val activity = Robolectric.buildActivity(NewTextActivity::class.java, intent).setup().get()

        activity.binding.contentNewText.editTextInput.setText("Hello friend")
        activity.binding.contentNewText.buttonTranslate.performClick()
        // The languages are handed back to the caller's section on an IO thread before it closes.
        var tries = 0
        while (!activity.isFinishing && tries++ < 300) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val text = contract.parseResult(shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        assertEquals("Hello friend", text)

        // What the Translate tab does with it: the app's repository over the local server.
        TranslateServers.setBaseUrl(server.baseUrl())
        val preferences = ConfigAppRepositorySharedPreferencesImpl(app.getSharedPreferences("APP_SETTINGS", Context.MODE_PRIVATE))
        val translator = TranslatorService(
            app, languageHelper, MicrosoftTranslatorServiceV3(app),
            GoogleTranslateService(), NaverTranslateService(Gson()), PriridexApiClientRx(PriridexApiClient())
        )
        val repository = TranslateCoroutineRepositoryImpl(
            translator, PriridexApiClient(), { mapOf("priridex_client" to "key", "microsoft" to "key") },
            TranslationDatabaseManagerHelper(app), ConfigRepositoryFirebaseImpl(Gson(), FirebaseRemoteConfigInitiatorImpl(app, preferences))
        )
        assertEquals("Hola amigo", runBlocking { repository.translate("en", "es", false, text!!).toText })
    }
}
