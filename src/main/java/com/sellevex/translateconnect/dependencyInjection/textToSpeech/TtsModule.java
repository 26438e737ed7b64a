/*
 * Builds the Tts-scoped speech repository, mixing values fixed when the module is constructed (a
 * Microsoft translator client and a language list) with the Context, LanguageHelper, keys provider
 * and RobustTts that Dagger resolves from the graph.
 */
package com.sellevex.translateconnect.dependencyInjection.textToSpeech;

import android.content.Context;

import com.sellevex.sound.tts.failover.RobustTts;
import com.sellevex.translateconnect.core.repositories.tts.SpeechRepository;
import com.sellevex.translateconnect.core.repositories.tts.SpeechRepositoryImpl;
import com.sellevex.translateconnect.core.service.ServicesKeysProvider;
import com.sellevex.translateconnect.dependencyInjection.ConnectScopes;
import com.zenvafen.helper.translate.LanguageHelper;
import com.zenvafen.helper.translate.microsoft.MicrosoftTranslatorServiceV3;

import dagger.Module;
import dagger.Provides;

import java.util.List;

@Module
public class TtsModule {

    private final MicrosoftTranslatorServiceV3 microsoftTranslatorServiceV3;
    /**
     * Passed straight to SpeechRepositoryImpl; the module keeps the caller's list reference rather
     * than copying it.
     */
    private final List<String> alwaysMicrosoftLanguages;

    public TtsModule(
            MicrosoftTranslatorServiceV3 microsoftTranslatorServiceV3,
            List<String> alwaysMicrosoftLanguages
    ) {
        this.microsoftTranslatorServiceV3 = microsoftTranslatorServiceV3;
        this.alwaysMicrosoftLanguages = alwaysMicrosoftLanguages;
    }

    @ConnectScopes.Tts
    @Provides
    SpeechRepository provideSpeechRepository(
            Context context,
            LanguageHelper languageHelper,
            ServicesKeysProvider servicesKeysProvider,
            RobustTts robustTts
    ) {
        // Both module fields go to every repository this module creates, alongside the injected
        // arguments; the Tts scope keeps that to one per component.
        return new SpeechRepositoryImpl(
                context,
                languageHelper,
                alwaysMicrosoftLanguages,
                microsoftTranslatorServiceV3,
                servicesKeysProvider,
                robustTts
        );
    }

}
