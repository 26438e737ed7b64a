/*
 * Holds a chain of Dagger components and controls their lifetimes. The constructor builds the root
 * AppComponent from host-supplied services. initializeTts, initializeSTTComponent and
 * initializeConnect each derive a child from the previous level via plus, and
 * initializeChatSession and initializeTalk branch off the connect component, so calls must follow
 * that order. Release methods null a component together with every level below it, except the talk
 * component, which only releaseTalk clears. Getters return whatever is currently stored, which may
 * be null.
 */
package com.zenvafen.translateconnect.dependencyInjection;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import com.sellevex.premium.PremiumHelper;
import com.zenvafen.helper.config.AppConfigManager;
import com.zenvafen.helper.config.AppConfigService;
import com.zenvafen.helper.rx.RxScheduler;
import com.zenvafen.helper.settings.IAppSettingsHelper;
import com.zenvafen.helper.speaker.Speaker;
import com.zenvafen.helper.translate.LanguageHelper;
import com.zenvafen.helper.translate.LanguageHistory;
import com.zenvafen.helper.translate.Translator;
import com.zenvafen.helper.translate.microsoft.MicrosoftTranslatorServiceV3;
import com.zenvafen.helper.tts.TextToSpeechService;
import com.zenvafen.helper.utils.AesCryptoHelper;
import com.zenvafen.helper.utils.AppUtil;
import com.zenvafen.helper.voiceprovider.VoiceLanguageProvider;
import com.zenvafen.translateconnect.core.ConnectPremiumLauncherFactories;
import com.zenvafen.translateconnect.core.accountmanager.TranslateToAccountManager;
import com.zenvafen.translateconnect.core.accountmanager.V2VSettings;
import com.zenvafen.translateconnect.core.model.V2VOneDeviceItemsManager;
import com.zenvafen.translateconnect.core.net.service.TranslateToRequestGenerator;
import com.zenvafen.translateconnect.dependencyInjection.application.AppComponent;
import com.zenvafen.translateconnect.dependencyInjection.application.AppModule;
import com.zenvafen.translateconnect.dependencyInjection.application.DaggerAppComponent;
import com.zenvafen.translateconnect.dependencyInjection.connect.ChatSessionComponent;
import com.zenvafen.translateconnect.dependencyInjection.connect.ChatSessionModule;
import com.zenvafen.translateconnect.dependencyInjection.connect.ConnectComponent;
import com.zenvafen.translateconnect.dependencyInjection.connect.ConnectModule;
import com.zenvafen.translateconnect.dependencyInjection.conversations.TalkComponent;
import com.zenvafen.translateconnect.dependencyInjection.conversations.TalkModule;
import com.zenvafen.translateconnect.dependencyInjection.speechToText.SttComponent;
import com.zenvafen.translateconnect.dependencyInjection.speechToText.SttModule;
import com.zenvafen.translateconnect.dependencyInjection.textToSpeech.TtsComponent;
import com.zenvafen.translateconnect.dependencyInjection.textToSpeech.TtsModule;

import java.util.List;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import timber.log.Timber;

public class ConnectDIManager {
    /**
     * Each field holds the latest component of its level; re-initializing a level replaces it
     * without touching children built from the old one.
     */
    private AppComponent appComponent;
    private TtsComponent ttsComponent;
    private SttComponent sttComponent;
    private ConnectComponent connectComponent;
    private ChatSessionComponent chatSessionComponent;
    private TalkComponent talkComponent;

    /**
     * All twenty-one services go unchanged into one AppModule, so the root graph exists from
     * construction onward and initializeTts can run right away.
     */
    public ConnectDIManager(Context context,
                            LanguageHelper languageHelper,
                            LanguageHistory languageHistory,
                            Translator translator,
                            AppConfigManager appConfigManager,
                            V2VSettings v2vSettings,
                            AppUtil appUtil,
                            GsonConverterFactory gsonConverterFactory,
                            RxJava2CallAdapterFactory rxJava2CallAdapterFactory,
                            IAppSettingsHelper appSettingsHelper,
                            RxScheduler rxScheduler,
                            TranslateToAccountManager translateToAccountManager,
                            AppConfigService appConfigService,
                            AesCryptoHelper aesCryptoHelper,
                            VoiceLanguageProvider voiceLanguageProvider,
                            PremiumHelper premiumHelper,
                            ConnectPremiumLauncherFactories premiumLauncherFactories,
                            TranslateToRequestGenerator requestGenerator,
                            Speaker speaker,
                            V2VOneDeviceItemsManager v2VOneDeviceItemsManager,
                            TextToSpeechService textToSpeechService) {

        Timber.d("Nueva instancia");
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(context,
                        languageHelper,
                        languageHistory,
                        translator,
                        appConfigManager,
                        v2vSettings,
                        appUtil,
                        gsonConverterFactory,
                        rxJava2CallAdapterFactory,
                        appSettingsHelper,
                        rxScheduler,
                        translateToAccountManager,
                        appConfigService,
                        aesCryptoHelper,
                        voiceLanguageProvider,
                        premiumHelper,
                        premiumLauncherFactories,
                        requestGenerator,
                        speaker,
                        v2VOneDeviceItemsManager,
                        textToSpeechService
                       ))
                .build();

    }

    public AppComponent getAppComponent(){
        return appComponent;
    }
    public ChatSessionComponent getChatSessionComponent(){
        return chatSessionComponent;
    }
    public ConnectComponent getConnectComponent(){
        return connectComponent;
    }
    public SttComponent getSTTComponent(){
        return sttComponent;
    }
    public TtsComponent getTTSComponent(){
        return ttsComponent;
    }
    public TalkComponent getTalkComponent(){
        return talkComponent;
    }

    /**
     * Needs initializeConnect first: with connectComponent null, getConnectComponent().plus throws
     * NullPointerException. Each call builds a new session component for the given name, image,
     * flag and voice, replacing the previous one.
     */
    public ChatSessionComponent initializeChatSession(String name, String image, String flag, String voice){
        chatSessionComponent = getConnectComponent()
                .plus(new ChatSessionModule(name,image,flag, voice));
        return chatSessionComponent;
    }
    /**
     * Needs initializeSTTComponent first for the same reason; the new connect component becomes
     * the parent for later chat session and talk components.
     */
    public ConnectComponent initializeConnect(){
        Timber.d("[ConnectDIManager] inicializando connect");
        connectComponent = getSTTComponent()
                .plus(new ConnectModule());
        return connectComponent;
    }
    /**
     * Needs initializeTts first; builds the Stt level on top of the current Tts component.
     */
    public SttComponent initializeSTTComponent(){
        sttComponent = getTTSComponent()
                .plus(new SttModule());
        return sttComponent;
    }

    /**
     * Branches off the connect component like the chat session does, so both can exist at the same
     * time.
     */
    public TalkComponent initializeTalk(){
        talkComponent = getConnectComponent().plus(new TalkModule());
        return talkComponent;
    }

    /**
     * The parent is appComponent, so after releaseApplication this throws until a new manager is
     * built; the engine and language lists go into TtsModule for the Tts level.
     */
    public TtsComponent initializeTts(MicrosoftTranslatorServiceV3 microsoftTranslatorService, List<TextToSpeech> textToSpeeches, List<String> microsoftTtsLanguages){
        ttsComponent = appComponent
                .plus(new TtsModule(microsoftTranslatorService, textToSpeeches, microsoftTtsLanguages));
        return ttsComponent;
    }

    /**
     * Clears everything except talkComponent, because releaseTTSComponent cascades through Stt,
     * Connect and ChatSession in turn.
     */
    public void releaseApplication(){
        appComponent = null;
        releaseTTSComponent();
    }
    public void releaseChatSession(){
        chatSessionComponent = null;
    }
    /**
     * Clearing connect also clears the chat session built from it, but leaves talkComponent in
     * place.
     */
    public void releaseConnect(){
        connectComponent = null;
        releaseChatSession();
    }
    public void releaseSTTComponent(){
        sttComponent = null;
        releaseConnect();
    }
    /**
     * Cascade step: Tts, then Stt via releaseSTTComponent, then Connect and ChatSession.
     */
    public void releaseTTSComponent(){
        ttsComponent = null;
        releaseSTTComponent();
    }

    /**
     * Talk is cleared only here; releaseConnect leaves it pointing at the old connect graph.
     */
    public void releaseTalk(){
        talkComponent = null;
    }
}
