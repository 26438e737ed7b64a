/*
 * Dagger factory for the voice service: get() asks its provider for a speech stub and passes it to
 * SttModule.provideTranslationVoiceService, via a static helper that rejects null. Whether the
 * stub is shared depends on the provider given to create, since this class stores nothing but the
 * module and that provider.
 */
package com.sellevex.translateconnect.dependencyInjection.speechToText;

import com.sellevex.translateconnect.core.repositories.TranslationVoiceLocalUserService;
import com.google.cloud.speech.v1p1beta1.SpeechGrpc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SttModule_ProvideTranslationVoiceServiceFactory implements Factory<TranslationVoiceLocalUserService> {
  private final SttModule module;
  private final Provider<SpeechGrpc.SpeechStub> apiProvider;

  public SttModule_ProvideTranslationVoiceServiceFactory(SttModule module,
      Provider<SpeechGrpc.SpeechStub> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public TranslationVoiceLocalUserService get() {
    // The stub is resolved on each call, before the module method runs.
    return provideTranslationVoiceService(module, apiProvider.get());
  }

  public static SttModule_ProvideTranslationVoiceServiceFactory create(SttModule module,
      Provider<SpeechGrpc.SpeechStub> apiProvider) {
    return new SttModule_ProvideTranslationVoiceServiceFactory(module, apiProvider);
  }

  public static TranslationVoiceLocalUserService provideTranslationVoiceService(SttModule instance,
      SpeechGrpc.SpeechStub api) {
    return Preconditions.checkNotNull(instance.provideTranslationVoiceService(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
