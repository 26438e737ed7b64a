/*
 * Hands out SpeechToTextService instances for the talk graph. On each get call it resolves a
 * Context and a LanguageHelper through their providers and passes them to
 * TalkModule.provideSpeechToTextService. Nothing is resolved at construction or in create. A null
 * module result becomes a NullPointerException in get, while the static proxy calls the module
 * directly without that check.
 */
package com.zenvafen.translateconnect.dependencyInjection.conversations;

import android.content.Context;

import com.zenvafen.helper.translate.LanguageHelper;
import com.zenvafen.translateconnect.core.service.voiceToVoice.SpeechToTextService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TalkModule_ProvideSpeechToTextServiceFactory implements Factory<SpeechToTextService> {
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
    // Each call builds a fresh helper with two new back ends, and this class keeps no reference to
    // earlier results.
    return Preconditions.checkNotNull(
        module.provideSpeechToTextService(contextProvider.get(), languageHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SpeechToTextService> create(TalkModule module,
      Provider<Context> contextProvider, Provider<LanguageHelper> languageHelperProvider) {
    return new TalkModule_ProvideSpeechToTextServiceFactory(
        module, contextProvider, languageHelperProvider);
  }

  /** Proxies {@link TalkModule#provideSpeechToTextService(Context, LanguageHelper)} */
  public static SpeechToTextService proxyProvideSpeechToTextService(
      TalkModule instance, Context context, LanguageHelper languageHelper) {
    return instance.provideSpeechToTextService(context, languageHelper);
  }
}
