/*
 * Dagger subcomponent for the Stt scope, built from SttModule, that hands out the speech-to-text
 * voice service and opens a ConnectComponent nested inside it.
 */
package com.sellevex.translateconnect.dependencyInjection.speechToText;

import com.sellevex.translateconnect.core.repositories.TranslationVoiceLocalUserService;
import com.sellevex.translateconnect.dependencyInjection.ConnectScopes;
import com.sellevex.translateconnect.dependencyInjection.connect.ConnectComponent;
import com.sellevex.translateconnect.dependencyInjection.connect.ConnectModule;

import dagger.Subcomponent;

@Subcomponent(modules = SttModule.class)
@ConnectScopes.Stt
public interface SttComponent {

    /**
     * The returned child can resolve Stt-scoped bindings too.
     */
    ConnectComponent plus(ConnectModule connectModule);

    TranslationVoiceLocalUserService getSttService();

}
