/*
 * Supplies the speech-to-text bindings: a gRPC speech stub built from the Android Context, and the
 * voice service wrapping that stub. Both carry the Stt scope, so one component instance keeps one
 * of each.
 */
package com.sellevex.translateconnect.dependencyInjection.speechToText;

import android.content.Context;

import com.sellevex.translateconnect.core.repositories.TranslationVoiceLocalUserService;
import com.sellevex.translateconnect.core.service.google.GoogleCloudApi;
import com.sellevex.translateconnect.core.service.google.RxGoogleAccessToken;
import com.sellevex.translateconnect.core.service.translationVoice.TranslationVoiceServiceImpl;
import com.sellevex.translateconnect.dependencyInjection.ConnectScopes;
import com.google.cloud.speech.v1p1beta1.SpeechGrpc;

import dagger.Module;
import dagger.Provides;

@Module
public class SttModule {

    public SttModule() {
    }

    @ConnectScopes.Stt
    @Provides
    SpeechGrpc.SpeechStub provideSpeechStub(Context context) {
        // A new access-token source is made from the context and handed to GoogleCloudApi, whose
        // createApi yields the stub.
        return new GoogleCloudApi(new RxGoogleAccessToken(context)).createApi();
    }

    @ConnectScopes.Stt
    @Provides
    TranslationVoiceLocalUserService provideTranslationVoiceService(SpeechGrpc.SpeechStub api) {
        return new TranslationVoiceServiceImpl(api);
    }

}
