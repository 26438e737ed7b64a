/*
 * Hands out VoiceToVoiceService instances for the talk graph. On each get call it resolves a
 * Context and a VoiceLanguageProvider and passes them to TalkModule.provideVoiceToVoice, which
 * builds a VoiceToVoiceServiceImpl. Building this object through the constructor or create touches
 * neither provider. A null from the module makes get throw a NullPointerException, while the
 * static proxy returns it unchecked.
 */
package com.zenvafen.translateconnect.dependencyInjection.conversations;

import android.content.Context;

import com.zenvafen.helper.voiceprovider.VoiceLanguageProvider;
import com.zenvafen.translateconnect.core.service.VoiceToVoiceService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TalkModule_ProvideVoiceToVoiceFactory implements Factory<VoiceToVoiceService> {
  private final TalkModule module;

  private final Provider<Context> contextProvider;

  /**
   * The name matches the value type it supplies, but the field holds a Provider, so calling get on
   * it is what yields the VoiceLanguageProvider.
   */
  private final Provider<VoiceLanguageProvider> voiceLanguageProvider;

  public TalkModule_ProvideVoiceToVoiceFactory(TalkModule module,
      Provider<Context> contextProvider,
      Provider<VoiceLanguageProvider> voiceLanguageProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.voiceLanguageProvider = voiceLanguageProvider;
  }

  @Override
  public VoiceToVoiceService get() {
    return Preconditions.checkNotNull(
        module.provideVoiceToVoice(contextProvider.get(), voiceLanguageProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VoiceToVoiceService> create(TalkModule module,
      Provider<Context> contextProvider, Provider<VoiceLanguageProvider> voiceLanguageProvider) {
    return new TalkModule_ProvideVoiceToVoiceFactory(module, contextProvider, voiceLanguageProvider);
  }

  /** Proxies {@link TalkModule#provideVoiceToVoice(Context, VoiceLanguageProvider)} */
  public static VoiceToVoiceService proxyProvideVoiceToVoice(
      TalkModule instance, Context context, VoiceLanguageProvider voiceLanguageProvider) {
    return instance.provideVoiceToVoice(context, voiceLanguageProvider);
  }
}
