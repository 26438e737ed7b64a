/*
 * Supplies TranslationVoiceLocalUserService instances. Each get asks apiProvider for a SpeechStub,
 * hands it to SttModule.provideTranslationVoiceService and rejects a null result. The static
 * create method wires the factory from a module and a stub provider. The proxy method calls the
 * module method directly with an already-built stub and skips the null check.
 */
package com.zenvafen.translateconnect.dependencyInjection.speechToText;

import com.google.cloud.speech.v1p1beta1.SpeechGrpc;
import com.zenvafen.translateconnect.core.repositories.TranslationVoiceLocalUserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SttModule_ProvideTranslationVoiceServiceFactory implements Factory<TranslationVoiceLocalUserService> {
  private final SttModule module;

  private final Provider<SpeechGrpc.SpeechStub> apiProvider;

  public SttModule_ProvideTranslationVoiceServiceFactory(SttModule module, Provider<SpeechGrpc.SpeechStub> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public TranslationVoiceLocalUserService get() {
    // apiProvider.get() runs before the module method, so an error while building the stub
    // surfaces here. The factory keeps no instance, so any sharing comes from how apiProvider and
    // this factory are wrapped.
    return Preconditions.checkNotNull(
        module.provideTranslationVoiceService(apiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TranslationVoiceLocalUserService> create(SttModule module,
      Provider<SpeechGrpc.SpeechStub> apiProvider) {
    return new SttModule_ProvideTranslationVoiceServiceFactory(module, apiProvider);
  }

  /** Proxies {@link SttModule#provideTranslationVoiceService(SpeechGrpc.SpeechStub)}. */
  public static TranslationVoiceLocalUserService proxyProvideTranslationVoiceService(
      SttModule instance, SpeechGrpc.SpeechStub api) {
    return instance.provideTranslationVoiceService(api);
  }
}
