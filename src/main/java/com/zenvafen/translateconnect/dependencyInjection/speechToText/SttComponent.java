/*
 * Dagger subcomponent in the Stt scope that builds its bindings from SttModule, exposes the
 * speech-to-text service and opens a nested ConnectComponent from a ConnectModule.
 */
package com.zenvafen.translateconnect.dependencyInjection.speechToText;

import com.zenvafen.translateconnect.core.repositories.TranslationVoiceLocalUserService;
import com.zenvafen.translateconnect.dependencyInjection.ConnectScopes;
import com.zenvafen.translateconnect.dependencyInjection.connect.ConnectComponent;
import com.zenvafen.translateconnect.dependencyInjection.connect.ConnectModule;

import dagger.Subcomponent;

@ConnectScopes.Stt
@Subcomponent(modules = SttModule.class)
public interface SttComponent {

    TranslationVoiceLocalUserService getSttService();

    ConnectComponent plus(ConnectModule module);

}
