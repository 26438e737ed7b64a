/*
 * Module for the Tts scope that carries three caller-supplied values: a Microsoft translator
 * client, a list of Android TextToSpeech engines and a list of language strings. Its single
 * provider passes all three, plus an injected Context and LanguageHelper, into a new
 * TextToSpeechServiceRepositoryImpl. Because these values live on the module instance, they must
 * be supplied when the module is constructed, before the Tts component is created.
 */
package com.zenvafen.translateconnect.dependencyInjection.textToSpeech;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import com.zenvafen.helper.translate.LanguageHelper;
import com.zenvafen.helper.translate.microsoft.MicrosoftTranslatorServiceV3;
import com.zenvafen.translateconnect.core.repositories.TextToSpeechServiceRepository;
import com.zenvafen.translateconnect.core.repositories.TextToSpeechServiceRepositoryImpl;
import com.zenvafen.translateconnect.dependencyInjection.ConnectScopes;

import dagger.Provides;

import java.util.List;

@dagger.Module
public class TtsModule {

    private final MicrosoftTranslatorServiceV3 microsoftTranslatorServiceV3;
    private final List<TextToSpeech> lTTSs;
    private final List<String> alwaysMicrosoftLanguages;

    /**
     * Keeps the caller's list references exactly as given, with no copying or null checks.
     */
    public TtsModule(MicrosoftTranslatorServiceV3 microsoftTranslatorServiceV3, List<TextToSpeech> lTTSs, List<String> alwaysMicrosoftLanguages) {
        this.microsoftTranslatorServiceV3 = microsoftTranslatorServiceV3;
        this.lTTSs = lTTSs;
        this.alwaysMicrosoftLanguages = alwaysMicrosoftLanguages;
    }

    @ConnectScopes.Tts
    @Provides
    TextToSpeechServiceRepository provideTTSServiceRepository(Context context, LanguageHelper languageHelper){
        return new TextToSpeechServiceRepositoryImpl(context,lTTSs,microsoftTranslatorServiceV3,alwaysMicrosoftLanguages,languageHelper);
    }

}
