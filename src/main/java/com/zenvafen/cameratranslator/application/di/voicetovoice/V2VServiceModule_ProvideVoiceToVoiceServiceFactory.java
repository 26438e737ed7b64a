/*
 * Supplies VoiceToVoiceService from V2VServiceModule. get() takes a VoiceLanguageProvider from its
 * provider and hands it to the module's provide method, which builds the service with the module's
 * Context. A null from the module is rejected here.
 */
package com.zenvafen.cameratranslator.application.di.voicetovoice;

import com.sellevex.translateconnect.core.service.VoiceToVoiceService;
import com.zenvafen.helper.voiceprovider.VoiceLanguageProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class V2VServiceModule_ProvideVoiceToVoiceServiceFactory implements Factory<VoiceToVoiceService> {
  private final V2VServiceModule module;

  private final Provider<VoiceLanguageProvider> voiceLanguageProvider;

  public V2VServiceModule_ProvideVoiceToVoiceServiceFactory(V2VServiceModule module,
      Provider<VoiceLanguageProvider> voiceLanguageProvider) {
    this.module = module;
    this.voiceLanguageProvider = voiceLanguageProvider;
  }

  @Override
  public VoiceToVoiceService get() {
    // This factory caches nothing: each get() resolves the provider and calls the module again.
    // The single shared instance comes from the VoiceToVoiceScope wrapping that the component
    // applies.
    return Preconditions.checkNotNull(
        module.provideVoiceToVoiceService(voiceLanguageProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VoiceToVoiceService> create(V2VServiceModule module,
      Provider<VoiceLanguageProvider> voiceLanguageProvider) {
    return new V2VServiceModule_ProvideVoiceToVoiceServiceFactory(module, voiceLanguageProvider);
  }

  /** Proxies {@link V2VServiceModule#provideVoiceToVoiceService(VoiceLanguageProvider)}. */
  public static VoiceToVoiceService proxyProvideVoiceToVoiceService(V2VServiceModule instance,
      VoiceLanguageProvider voiceProvider) {
    // Skips the null check that get() performs.
    return instance.provideVoiceToVoiceService(voiceProvider);
  }
}
