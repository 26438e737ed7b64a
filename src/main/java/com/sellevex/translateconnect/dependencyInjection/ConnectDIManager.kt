/*
 * Holds the dependency graph for the connect feature as a chain of Dagger components, each a
 * subcomponent of the one before: app, then TTS, STT and connect, then chat session or talk on top
 * of connect. The app component is built from the constructor's arguments as soon as the manager
 * exists. Each initialize method builds its component from the parent it needs, building missing
 * parents first, and caches the result in a read-only property. Release methods null those
 * properties from a given level down to chat session, so the next initialize call builds them
 * afresh.
 */
package com.sellevex.translateconnect.dependencyInjection

import android.content.Context

import com.sellevex.helper.tooltips.TooltipRepository
import com.sellevex.premium.PremiumHelper
import com.sellevex.sound.tts.failover.RobustTts
import com.sellevex.translateconnect.core.accountmanager.TranslateToAccountManager
import com.sellevex.translateconnect.core.accountmanager.V2VSettings
import com.sellevex.translateconnect.core.model.V2VOneDeviceItemsManager
import com.sellevex.translateconnect.core.net.service.TranslateToRequestGenerator
import com.sellevex.translateconnect.core.premium.PremiumPanelIdRepository
import com.sellevex.translateconnect.core.service.ServicesKeysProvider
import com.sellevex.translateconnect.dependencyInjection.application.AppComponent
import com.sellevex.translateconnect.dependencyInjection.application.AppModule
import com.sellevex.translateconnect.dependencyInjection.application.DaggerAppComponent
import com.sellevex.translateconnect.dependencyInjection.connect.ChatSessionComponent
import com.sellevex.translateconnect.dependencyInjection.connect.ChatSessionModule
import com.sellevex.translateconnect.dependencyInjection.connect.ConnectComponent
import com.sellevex.translateconnect.dependencyInjection.connect.ConnectModule
import com.sellevex.translateconnect.dependencyInjection.conversations.TalkComponent
import com.sellevex.translateconnect.dependencyInjection.conversations.TalkModule
import com.sellevex.translateconnect.dependencyInjection.speechToText.SttComponent
import com.sellevex.translateconnect.dependencyInjection.speechToText.SttModule
import com.sellevex.translateconnect.dependencyInjection.textToSpeech.TtsComponent
import com.sellevex.translateconnect.dependencyInjection.textToSpeech.TtsModule
import com.zenvafen.helper.R
import com.zenvafen.helper.rx.RxScheduler
import com.zenvafen.helper.settings.IAppSettingsHelper
import com.zenvafen.helper.speaker.Speaker
import com.zenvafen.helper.translate.LanguageHelper
import com.zenvafen.helper.translate.Translator
import com.zenvafen.helper.translate.language.LanguageHistoryV2
import com.zenvafen.helper.translate.microsoft.MicrosoftTranslatorServiceV3
import com.zenvafen.helper.utils.AesCryptoHelper
import com.zenvafen.helper.utils.AppUtil
import com.zenvafen.helper.voiceprovider.VoiceLanguageProvider

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import timber.log.Timber

/**
 * Owns the chain of connect components, each built from the one before: app, TTS, STT, connect,
 * then chat session or talk. Only the app component is built here; an initialize method builds
 * the parents it needs that are not built yet, so the host can start at any level.
 */
class ConnectDIManager(
    private val context: Context,
    languageHelper: LanguageHelper,
    languageHistory: LanguageHistoryV2,
    translator: Translator,
    servicesKeysProvider: ServicesKeysProvider,
    v2vSettings: V2VSettings,
    appUtil: AppUtil,
    gsonConverterFactory: GsonConverterFactory,
    rxJava2CallAdapterFactory: RxJava2CallAdapterFactory,
    appSettingsHelper: IAppSettingsHelper,
    rxScheduler: RxScheduler,
    translateToAccountManager: TranslateToAccountManager,
    aesCryptoHelper: AesCryptoHelper,
    voiceLanguageProvider: VoiceLanguageProvider,
    premiumHelper: PremiumHelper,
    premiumPanelIdRepository: PremiumPanelIdRepository,
    translateToRequestGenerator: TranslateToRequestGenerator,
    speaker: Speaker,
    v2VOneDeviceItemsManager: V2VOneDeviceItemsManager,
    private val microsoftTranslatorServiceV3: MicrosoftTranslatorServiceV3,
    tooltipRepository: TooltipRepository,
    robustTts: RobustTts
) {

    /**
     * Built eagerly in the constructor. Most constructor parameters are used only here, while
     * context and microsoftTranslatorServiceV3 are kept because initializeTts needs them later.
     */
    val appComponent: AppComponent = DaggerAppComponent.builder()
        .appModule(AppModule(context,
            languageHelper,
            languageHistory,
            translator,
            servicesKeysProvider,
            v2vSettings,
            appUtil,
            gsonConverterFactory,
            rxJava2CallAdapterFactory,
            appSettingsHelper,
            rxScheduler,
            translateToAccountManager,
            aesCryptoHelper,
            voiceLanguageProvider,
            premiumHelper,
            premiumPanelIdRepository,
            translateToRequestGenerator,
            speaker,
            v2VOneDeviceItemsManager,
            tooltipRepository,
            robustTts))
        .build()

    /**
     * Each stays null until its initialize method runs and returns to null after the matching
     * release; only this class can set them.
     */
    var ttsComponent: TtsComponent? = null
        private set
    var sttComponent: SttComponent? = null
        private set
    var connectComponent: ConnectComponent? = null
        private set
    var chatSessionComponent: ChatSessionComponent? = null
        private set
    var talkComponent: TalkComponent? = null
        private set

    /**
     * The languages that are always spoken by Microsoft come from the same resource list as the
     * rest of the app.
     */
    fun initializeTts(): TtsComponent {
        // This array comes from the shared helper library's resources, not from this module.
        val alwaysMicrosoftLanguages = context.resources.getStringArray(R.array.always_microsoft_speech_languages).toList()
        // Always builds a new TTS component, even when one is cached, and overwrites ttsComponent.
        // Components already built below keep the parent they were made from.
        return appComponent.plus(TtsModule(microsoftTranslatorServiceV3, alwaysMicrosoftLanguages))
            .also { ttsComponent = it }
    }

    fun initializeSTTComponent(): SttComponent {
        // Reuses the cached TTS component when present; otherwise initializeTts builds and caches
        // it first, so calling this alone is enough.
        return (ttsComponent ?: initializeTts()).plus(SttModule())
            .also { sttComponent = it }
    }

    fun initializeConnect(): ConnectComponent {
        Timber.d("[ConnectDIManager] inicializando connect")
        // Example: on a fresh manager this call builds TTS, then STT, then connect, and leaves all
        // three cached.
        return (sttComponent ?: initializeSTTComponent()).plus(ConnectModule())
            .also { connectComponent = it }
    }

    /**
     * Calling again replaces the previous session component with one for the given room.
     */
    fun initializeChatSession(chatRoomUid: String, userId: String, username: String, avatar: String?): ChatSessionComponent {
        // avatar may be null; the other three values go into ChatSessionModule as given.
        return (connectComponent ?: initializeConnect()).plus(ChatSessionModule(chatRoomUid, userId, username, avatar))
            .also { chatSessionComponent = it }
    }

    /**
     * Talk hangs off the connect component, but releaseConnect does not clear it; only releaseTalk
     * does.
     */
    fun initializeTalk(): TalkComponent {
        // Shares the cached connect component with any chat session, so both live on the same
        // connect graph.
        return (connectComponent ?: initializeConnect()).plus(TalkModule())
            .also { talkComponent = it }
    }

    /**
     * Releasing cascades down the chain: TTS, STT, connect, chat session. Talk is left as it was.
     */
    fun releaseTTSComponent() {
        ttsComponent = null
        // Releasing a parent must also drop the children built from it, hence the chained call.
        releaseSTTComponent()
    }

    fun releaseSTTComponent() {
        sttComponent = null
        releaseConnect()
    }

    fun releaseConnect() {
        // Only references are dropped here; nothing is closed or stopped.
        connectComponent = null
        releaseChatSession()
    }

    fun releaseChatSession() {
        chatSessionComponent = null
    }

    fun releaseTalk() {
        // Talk has its own release because no other release reaches it.
        talkComponent = null
    }
}
