package com.sellevex.translateconnect.app.onedevice

import android.accounts.AccountManager
import android.app.Activity
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.sellevex.helper.tooltips.TooltipCounter
import com.sellevex.helper.tooltips.TooltipHook
import com.sellevex.helper.tooltips.TooltipRepository
import com.sellevex.helper.tooltips.manager.TooltipManager
import com.sellevex.premium.PremiumHelper
import com.sellevex.premium.SubscriptionInfo
import com.sellevex.premium.launcher.PanelCreator
import com.sellevex.premium.model.products.ProductsManager
import com.sellevex.sound.tts.failover.RobustTts
import com.sellevex.translateconnect.app.onedevice.view.V2VOneDeviceActivityWithoutLogin
import com.sellevex.translateconnect.app.onedevice.view.V2VOneDeviceView
import com.sellevex.translateconnect.app.onedevice.view.adapter.ChatMessage
import com.sellevex.translateconnect.app.views.AdviceType
import com.sellevex.translateconnect.core.accountmanager.TranslateToAccountManagerImpl
import com.sellevex.translateconnect.core.model.V2VOneDeviceItem
import com.sellevex.translateconnect.core.model.V2VOneDeviceItemsManager
import com.sellevex.translateconnect.core.net.service.TranslateToRequestGenerator
import com.sellevex.translateconnect.core.premium.PremiumPanelIdRepository
import com.sellevex.translateconnect.core.service.ServicesKeysProvider
import com.sellevex.translateconnect.core.service.SpeechRecognizedText
import com.sellevex.translateconnect.core.service.voiceToVoice.SpeechToTextListener
import com.sellevex.translateconnect.core.service.voiceToVoice.SpeechToTextService
import com.sellevex.translateconnect.dependencyInjection.ConnectDIManager
import com.zenvafen.cameratranslator.common.launchers.talk.TalkLauncher
import com.zenvafen.cameratranslator.common.repositories.pref.V2VSettingsImpl
import com.zenvafen.helper.rx.RxSchedulerImpl
import com.zenvafen.helper.settings.IAppSettingsHelper
import com.zenvafen.helper.speaker.Speaker
import java.io.FileDescriptor
import com.zenvafen.helper.translate.ExtendedLocale
import com.zenvafen.helper.translate.LanguageHelperImpl
import com.zenvafen.helper.translate.TranslateServers
import com.zenvafen.helper.translate.TranslatorService
import com.zenvafen.helper.translate.google.GoogleTranslateService
import com.zenvafen.helper.translate.language.LanguageHistoryV2Impl
import com.zenvafen.helper.translate.microsoft.MicrosoftTranslatorServiceV3
import com.zenvafen.helper.translate.naver.NaverTranslateService
import com.zenvafen.helper.utils.AesCryptoHelperImpl
import com.zenvafen.helper.utils.AppUtilImpl
import com.zenvafen.helper.voiceprovider.VoiceLanguageProviderImpl
import com.zenvafen.talkaoapi.PriridexApiClient
import com.zenvafen.talkaoapi.rx.PriridexApiClientRx
import io.reactivex.Observable
import io.reactivex.Single
import java.util.regex.Pattern
import localservers.TranslationServicesServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
class TalkOneDeviceTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var translationServer: TranslationServicesServer
    private lateinit var manager: ConnectDIManager

    /** The loudspeaker: what the app says is recorded. */
    private class Loudspeaker : Speaker {
        val played = mutableListOf<String>()
        override fun isPaused() = false
        override fun isPlaying() = false
        override fun isPlayingObservable(): Observable<Boolean> = Observable.just(false)
        override fun pause() {}
        override fun play(file: FileDescriptor, offset: Long, length: Long, listener: Speaker.SpeakerListener) = listener.onFinish()
        override fun play(path: String, listener: Speaker.SpeakerListener) {
            played += path
            listener.onFinish()
        }
        override fun release() {}
        override fun resume() {}
        override fun stop() {}
    }

    private val loudspeaker = Loudspeaker()

    /** The microphone: what the user says is handed to the listener by the test. */
    private class Microphone : SpeechToTextService {
        var listener: SpeechToTextListener? = null
        var listening = false
        override fun init(listener: SpeechToTextListener) { this.listener = listener }
        override fun startRecognition(firstLocale: ExtendedLocale?, secondLocale: ExtendedLocale?) { listening = true }
        override fun stopRecognition() { listening = false }
        override fun stopService() {}
    }

    @Before
    fun setUp() {
        translationServer = TranslationServicesServer.start(0)
        TranslateServers.setBaseUrl(translationServer.baseUrl())
        val languageHelper = LanguageHelperImpl(context, false)
        val rx = RxSchedulerImpl()
        val microsoft = MicrosoftTranslatorServiceV3(context)
        // The manager the app graph (V2VModule) builds, over the app's own services.
        manager = ConnectDIManager(
            context = context,
            languageHelper = languageHelper,
            languageHistory = LanguageHistoryV2Impl(context, languageHelper, "en", "es"),
            translator = TranslatorService(context, languageHelper, microsoft, GoogleTranslateService(),
                NaverTranslateService(Gson()), PriridexApiClientRx(PriridexApiClient())),
            servicesKeysProvider = object : ServicesKeysProvider {
                // As the app's graph gives them: every key empty.
                override fun getMicrosoftTranslation(): Single<String> = Single.just("")
                override fun getMicrosoftSpeech(): Single<String> = Single.just("")
                override fun getPriridexTranslation(): Single<String> = Single.just("")
                override fun getAllKeys(): Single<Map<String, String>> = Single.just(emptyMap())
            },
            v2vSettings = V2VSettingsImpl(context, context.getSharedPreferences("APP_SETTINGS", Context.MODE_PRIVATE)),
            appUtil = AppUtilImpl(context, Pattern.compile(AppUtilImpl.EMAIL_PATTERN)),
            gsonConverterFactory = GsonConverterFactory.create(),
            rxJava2CallAdapterFactory = RxJava2CallAdapterFactory.create(),
            appSettingsHelper = IAppSettingsHelper { },
            rxScheduler = rx,
            translateToAccountManager = TranslateToAccountManagerImpl(context, rx, AccountManager.get(context), "talk"),
            aesCryptoHelper = AesCryptoHelperImpl(),
            voiceLanguageProvider = VoiceLanguageProviderImpl(languageHelper),
            premiumHelper = NotPremium(),
            premiumPanelIdRepository = object : PremiumPanelIdRepository {
                override val forConnect = "panel_connect"
                override val forTalk = "panel_talk"
            },
            translateToRequestGenerator = TranslateToRequestGenerator(),
            speaker = loudspeaker,
            v2VOneDeviceItemsManager = V2VOneDeviceItemsManager(),
            microsoftTranslatorServiceV3 = microsoft,
            tooltipRepository = object : TooltipRepository {
                override fun increaseCounter(key: TooltipCounter) {}
                override fun tryShowTooltip(context: Context, hook: TooltipHook, tooltipManager: TooltipManager) = false
            },
            robustTts = RobustTts(context))
    }

    @After
    fun tearDown() {
        translationServer.stop()
    }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun aLeftTurnInEnglishIsShownTranslatedIntoSpanish() {
        val main = Robolectric.buildActivity(Activity::class.java).setup().get()

        TalkLauncher(manager).launch(main)

        assertEquals(V2VOneDeviceActivityWithoutLogin::class.java.name,
            shadowOf(main).nextStartedActivity.component!!.className)
        val talk = assertNotNullTalk()

        val shown = mutableListOf<ChatMessage>()
        val presenter = talk.v2VOneDevicePresenter
        val microphone = Microphone()
        presenter.setSpeechToTextService(microphone)
        presenter.attachView(ViewRecorder(shown))
        presenter.initVoiceToVoiceService()

        presenter.onClickRecord(V2VOneDeviceItem.Type.LEFT, AdviceType.UNDEFINED)
        idleUntil { microphone.listening }
        microphone.listener!!.onSpeechRecognized(SpeechRecognizedText("hello", "en-US", true))
        idleUntil { shown.any { it.translation != null } }

        val message = shown.first { it.translation != null }
        assertEquals("hello", message.text)
        assertEquals("hola", message.translation!!.text)
        assertEquals("es", message.translation!!.languageCode.substring(0, 2))
    }

    private fun assertNotNullTalk() = manager.talkComponent.also { assertNotNull(it) }!!

    /** A user who has not paid. */
    private class NotPremium : PremiumHelper() {
        override fun isUserPremium() = false
        override fun isUserPremiumRx(): Observable<Boolean> = Observable.just(false)
        override fun setUserPremium(isPremium: Boolean) {}
        override fun getPanelCreator(): PanelCreator = throw UnsupportedOperationException()
        override fun getProductsManager(): ProductsManager = throw UnsupportedOperationException()
        override fun getSubscriptionLimitedOffer(): SubscriptionInfo = throw UnsupportedOperationException()
        override fun getSubscriptionYearly(): SubscriptionInfo = throw UnsupportedOperationException()
        override fun getSubscriptionYearlyTrial(): SubscriptionInfo = throw UnsupportedOperationException()
        override fun getSubscriptionMonthly(): SubscriptionInfo = throw UnsupportedOperationException()
        override fun getSubscriptionWeekly(): SubscriptionInfo = throw UnsupportedOperationException()
        override fun getAllSubscriptions(): List<SubscriptionInfo> = emptyList()
        override fun getExtraSubscriptions(): List<SubscriptionInfo> = emptyList()
        override fun addExtraSubscriptions(subscriptionsInfo: List<SubscriptionInfo>) {}
        override fun getSubscriptionInfo(subscription: String): SubscriptionInfo = throw UnsupportedOperationException()
    }

    /** The talk screen as the presenter sees it: the rows it shows are recorded. */
    private class ViewRecorder(private val shown: MutableList<ChatMessage>) : V2VOneDeviceView {
        override fun runOnUiThread(action: Runnable) = action.run()
        override fun setEnableSomethingWentWrong(enable: Boolean) {}
        override fun updateFirstLanguage(flagId: Int) {}
        override fun updateSecondLanguage(flagId: Int) {}
        override fun removeLastVoiceToVoiceHistory() {}
        override fun setMessagesHistory(history: List<ChatMessage>) {}
        override fun addMessageToHistory(message: ChatMessage) { shown += message }
        override fun clearVoiceToVoiceCache() {}
        override fun setEnableMainLayout(enable: Boolean) {}
        override fun setEnableRequestPermissionLayout(enable: Boolean) {}
        override fun setEnableNoConnectionLayout(enable: Boolean) {}
        override fun updateCoin(app_credit: String) {}
        override fun hasUserBeenNotified() {}
        override fun updateAutomicStatus(enable: Boolean) {}
        override fun requestPermission() {}
        override fun showSpeakNow() {}
        override fun showListening() {}
        override fun showTranslating() {}
        override fun showTalking(type: V2VOneDeviceItem.Type) {}
        override fun showMic() {}
        override fun showPleaseWait() {}
        override fun hidePleaseWait() {}
        override fun clickHidePreviewText() {}
        override fun removeAdviceType() {}
        override fun showAdvice(adviceType: AdviceType) {}
        override fun userNotifiedPremiumAdvice() {}
        override fun showPremium(adviceType: AdviceType) {}
        override fun showLowCredit(credit: Long) {}
        override fun updateMessageOnHistory(chatMessage: ChatMessage, consumeCoin: Boolean) { shown += chatMessage }
        override fun showNetworkError() {}
        override fun showProgress() {}
        override fun showAutomicNonStop() {}
        override fun showLogin() {}
        override fun finish() {}
        override fun showSomethingWentWrong() {}
    }
}
