/*
 * Exposes TalkModule's voice-to-voice binding as a Factory. get() pulls a Context and a
 * VoiceLanguageProvider from their providers and hands them to the module, which builds a
 * VoiceToVoiceServiceImpl whose reference is then checked for null.
 */
package com.sellevex.translateconnect.dependencyInjection.conversations;

import android.content.Context;

import com.sellevex.translateconnect.core.service.VoiceToVoiceService;
import com.zenvafen.helper.voiceprovider.VoiceLanguageProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TalkModule_ProvideVoiceToVoiceFactory
    implements Factory<VoiceToVoiceService> {
  private final TalkModule module;

  private final Provider<Context> contextProvider;

  /**
   * Named like the type it supplies, but it is a Provider; call get() on it to obtain the
   * VoiceLanguageProvider itself.
   */
  private final Provider<VoiceLanguageProvider> voiceLanguageProvider;

  public TalkModule_ProvideVoiceToVoiceFactory(TalkModule module,
      Provider<Context> contextProvider, Provider<VoiceLanguageProvider> voiceLanguageProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.voiceLanguageProvider = voiceLanguageProvider;
  }

  @Override
  public VoiceToVoiceService get() {
    // No caching: every call constructs a new service from freshly resolved inputs.
    return provideVoiceToVoice(module, contextProvider.get(), voiceLanguageProvider.get());
  }

  public static TalkModule_ProvideVoiceToVoiceFactory create(TalkModule module,
      Provider<Context> contextProvider, Provider<VoiceLanguageProvider> voiceLanguageProvider) {
    return new TalkModule_ProvideVoiceToVoiceFactory(module, contextProvider, voiceLanguageProvider);
  }

  /**
   * Same non-null rule as the other bindings: a null from the module becomes a
   * NullPointerException.
   */
  public static VoiceToVoiceService provideVoiceToVoice(TalkModule instance, Context context,
      VoiceLanguageProvider voiceLanguageProvider) {
    return Preconditions.checkNotNull(
        instance.provideVoiceToVoice(context, voiceLanguageProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
