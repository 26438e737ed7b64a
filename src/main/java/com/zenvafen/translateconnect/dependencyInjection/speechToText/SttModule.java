/*
 * Supplies the speech-to-text bindings: a Google Cloud Speech gRPC stub built from the injected
 * Context, and a TranslationVoiceServiceImpl that wraps that stub. The service method takes the
 * stub as a parameter, so Dagger must resolve the stub first. Both methods carry the Stt scope
 * annotation, which ties them to the component declared with that scope.
 */
package com.zenvafen.translateconnect.dependencyInjection.speechToText;

import android.content.Context;

import com.google.cloud.speech.v1p1beta1.SpeechGrpc;
import com.zenvafen.translateconnect.core.repositories.TranslationVoiceLocalUserService;
import com.zenvafen.translateconnect.core.service.google.GoogleCloudApi;
import com.zenvafen.translateconnect.core.service.google.RxGoogleAccessToken;
import com.zenvafen.translateconnect.core.service.translationVoice.TranslationVoiceServiceImpl;
import com.zenvafen.translateconnect.dependencyInjection.ConnectScopes;

import dagger.Provides;

@dagger.Module
public class SttModule {

    @ConnectScopes.Stt
    @Provides
    SpeechGrpc.SpeechStub provideSpeechStub(Context context) {
        // A new RxGoogleAccessToken and GoogleCloudApi are built on each call, so reuse of the
        // stub depends on scoping.
        return new GoogleCloudApi(new RxGoogleAccessToken(context)).createApi();
    }

    @ConnectScopes.Stt
    @Provides
    TranslationVoiceLocalUserService provideTranslationVoiceService(SpeechGrpc.SpeechStub api) {
        return new TranslationVoiceServiceImpl(api);
    }

}
