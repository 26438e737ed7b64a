/*
 * Dagger subcomponent in the Tts scope that builds from TtsModule and exposes the text-to-speech
 * repository. It also opens a nested SttComponent, so the chain runs Tts, then Stt, then Connect.
 */
package com.zenvafen.translateconnect.dependencyInjection.textToSpeech;

import com.zenvafen.translateconnect.core.repositories.TextToSpeechServiceRepository;
import com.zenvafen.translateconnect.dependencyInjection.ConnectScopes;
import com.zenvafen.translateconnect.dependencyInjection.speechToText.SttComponent;
import com.zenvafen.translateconnect.dependencyInjection.speechToText.SttModule;

import dagger.Subcomponent;

@ConnectScopes.Tts
@Subcomponent(modules = TtsModule.class)
public interface TtsComponent {

    TextToSpeechServiceRepository getTtsService();

    SttComponent plus(SttModule sttModule);

}
