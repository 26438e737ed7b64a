package com.zenvafen.cameratranslator.sections.settings

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.sellevex.mediacion.admob.consent.GoogleMobileAdsConsentManager
import com.sellevex.premium.configuration.Configuration
import com.sellevex.premium.ghms.SubscriptionHelperGHMS
import com.sellevex.premium.gms.RobustBillingClient
import com.sellevex.premium.visual.DetailedConstantsImpl
import com.sellevex.repositories.firebase.FirebaseRemoteConfigInitiatorImpl
import com.sellevex.sound.speaker.SinglePlayer
import com.sellevex.sound.tts.TextToSpeechServiceWithRobustTts
import com.sellevex.sound.tts.failover.RobustTts
import com.sellevex.sound.tts.file.TtsFileCreator
import com.sellevex.sound.tts.helper.TTSLanguageHelper
import com.sellevex.sound.tts.speaker.single.TtsSpeakerCoroutineSingle
import com.sellevex.sound.tts.speaker.single.TtsSpeakerSingle
import com.zenvafen.cameratranslator.database.TranslationDatabaseManagerHelper
import com.zenvafen.cameratranslator.repositories.clipboard.ClipboardRepositoryImpl
import com.zenvafen.cameratranslator.repositories.config.ConfigAppRepositorySharedPreferencesImpl
import com.zenvafen.cameratranslator.repositories.config.remote.firebase.ConfigRepositoryFirebaseImpl
import com.zenvafen.cameratranslator.repositories.translate.TranslateCoroutineRepositoryImpl
import com.zenvafen.cameratranslator.sections.ScreenTestApplication
import com.zenvafen.cameratranslator.sections.UnpaidUser
import com.zenvafen.cameratranslator.sections.settings.databinding.ItemOptionSettingSwitchBinding
import com.zenvafen.cameratranslator.sections.settings.vm.VMSettings
import com.zenvafen.cameratranslator.sections.settings.vm.items.VMItemOptionSeek
import com.zenvafen.cameratranslator.sections.settings.vm.items.VMItemOptionSwitch
import com.zenvafen.cameratranslator.sections.settings.vm.section.VMItemSection
import com.zenvafen.helper.translate.LanguageHelperImpl
import com.zenvafen.helper.translate.TranslatorService
import com.zenvafen.helper.translate.google.GoogleTranslateService
import com.zenvafen.helper.translate.microsoft.MicrosoftTranslatorServiceV3
import com.zenvafen.helper.translate.naver.NaverTranslateService
import com.zenvafen.talkaoapi.PriridexApiClient
import com.zenvafen.talkaoapi.rx.PriridexApiClientRx
import kotlinx.coroutines.GlobalScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = ScreenTestApplication::class)
class VMSettingsTest {

    private val app = ApplicationProvider.getApplicationContext<ScreenTestApplication>()
    private val preferences = app.getSharedPreferences("APP_SETTINGS", Context.MODE_PRIVATE)

    /** The settings view model over the app's own repositories (as SettingsModule's graph gives them). */
    private fun vmSettings(): VMSettings {
        val configApp = ConfigAppRepositorySharedPreferencesImpl(preferences)
        val config = ConfigRepositoryFirebaseImpl(Gson(), FirebaseRemoteConfigInitiatorImpl(app, configApp))
        val languageHelper = LanguageHelperImpl(app, true)
        val microsoft = MicrosoftTranslatorServiceV3(app)
        val translator = TranslatorService(app, languageHelper, microsoft, GoogleTranslateService(),
            NaverTranslateService(Gson()), PriridexApiClientRx(PriridexApiClient()))
        val tts = TextToSpeechServiceWithRobustTts(app, languageHelper, microsoft, TTSLanguageHelper(app), RobustTts(app, emptyList()))
        val constants = DetailedConstantsImpl(app)
        return VMSettings(
            UnpaidUser(app), true,
            SubscriptionHelperGHMS(app, RobustBillingClient(app, GlobalScope, constants), constants, false, Configuration(false)),
            "259.0", config, configApp,
            TranslateCoroutineRepositoryImpl(translator, PriridexApiClient(), { emptyMap() }, TranslationDatabaseManagerHelper(app), config),
            TtsSpeakerCoroutineSingle(TtsSpeakerSingle(TtsFileCreator(tts, app) { emptyMap() }, SinglePlayer())),
            ClipboardRepositoryImpl(app), GoogleMobileAdsConsentManager(app)
        )
    }

    @Test
    fun aSwitchAndTheFontSizeAreKept() {
        val options = vmSettings().sections.filterIsInstance<VMItemSection>().flatMap { it.options }
        val autoSpeak = options.filterIsInstance<VMItemOptionSwitch>().single { it.title.intValue == R.string.play_translation_automatically }

        // The row as the settings list shows it; the user turns the switch off.
        val row = DataBindingUtil.inflate<ItemOptionSettingSwitchBinding>(LayoutInflater.from(app), R.layout.item_option_setting_switch, null, false)
        row.setVariable(BR.itemBinding, autoSpeak)
        row.executePendingBindings()
        row.switchActivated.performClick()

        options.filterIsInstance<VMItemOptionSeek>().single().onChange(30)

        // Read back as the next start reads them.
        val kept = ConfigAppRepositorySharedPreferencesImpl(preferences)
        assertFalse(kept.autoSpeakTranslation)
        assertEquals(30, kept.fontsize)
        assertEquals("Play translation automatically", row.lytBase.textViewName.text.toString())
    }
}
