/*
 * Lets Dagger obtain TalkModule's speech-to-text service through Factory.get(). Each call fetches
 * a Context and a LanguageHelper from their providers and passes them to the module method. The
 * result is checked, so a null from the module surfaces as a NullPointerException instead of
 * propagating.
 */
package com.sellevex.translateconnect.dependencyInjection.conversations;

import android.content.Context;

import com.sellevex.translateconnect.core.service.voiceToVoice.SpeechToTextService;
import com.zenvafen.helper.translate.LanguageHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TalkModule_ProvideSpeechToTextServiceFactory
    implements Factory<SpeechToTextService> {
  private final TalkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  public TalkModule_ProvideSpeechToTextServiceFactory(TalkModule module,
      Provider<Context> contextProvider, Provider<LanguageHelper> languageHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.languageHelperProvider = languageHelperProvider;
  }

  @Override
  public SpeechToTextService get() {
    // Providers are resolved on every call, so each get() yields a new helper wrapping new
    // underlying implementations.
    return provideSpeechToTextService(module, contextProvider.get(), languageHelperProvider.get());
  }

  public static TalkModule_ProvideSpeechToTextServiceFactory create(TalkModule module,
      Provider<Context> contextProvider, Provider<LanguageHelper> languageHelperProvider) {
    return new TalkModule_ProvideSpeechToTextServiceFactory(module, contextProvider, languageHelperProvider);
  }

  /**
   * Also callable directly with ready-made values; it applies the same null rule as get().
   */
  public static SpeechToTextService provideSpeechToTextService(TalkModule instance,
      Context context, LanguageHelper languageHelper) {
    return Preconditions.checkNotNull(
        instance.provideSpeechToTextService(context, languageHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
