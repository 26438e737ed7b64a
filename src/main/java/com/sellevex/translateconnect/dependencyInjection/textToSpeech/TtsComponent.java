/*
 * Dagger subcomponent for the Tts scope, built from TtsModule; its plus method opens the Stt
 * subcomponent, giving nested scopes Tts, then Stt, then Connect.
 */
package com.sellevex.translateconnect.dependencyInjection.textToSpeech;

import com.sellevex.translateconnect.dependencyInjection.ConnectScopes;
import com.sellevex.translateconnect.dependencyInjection.speechToText.SttComponent;
import com.sellevex.translateconnect.dependencyInjection.speechToText.SttModule;

import dagger.Subcomponent;

@ConnectScopes.Tts
@Subcomponent(modules = TtsModule.class)
public interface TtsComponent {

    SttComponent plus(SttModule module);

}
