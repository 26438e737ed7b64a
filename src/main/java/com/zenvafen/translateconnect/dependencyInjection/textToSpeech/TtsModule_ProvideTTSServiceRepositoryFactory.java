/*
 * Supplies the TextToSpeechServiceRepository for injection. Each get asks the Context and
 * LanguageHelper providers for values, passes them to the module's provideTTSServiceRepository and
 * throws if the result is null. The module instance holds the Microsoft client, the engine list
 * and the language list, so every repository built through one factory receives those same
 * objects. The static create method and the proxy follow the usual wiring and direct-call pattern.
 */
package com.zenvafen.translateconnect.dependencyInjection.textToSpeech;

import android.content.Context;

import com.zenvafen.helper.translate.LanguageHelper;
import com.zenvafen.translateconnect.core.repositories.TextToSpeechServiceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TtsModule_ProvideTTSServiceRepositoryFactory implements Factory<TextToSpeechServiceRepository> {
  private final TtsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  public TtsModule_ProvideTTSServiceRepositoryFactory(TtsModule module,
      Provider<Context> contextProvider, Provider<LanguageHelper> languageHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.languageHelperProvider = languageHelperProvider;
  }

  @Override
  public TextToSpeechServiceRepository get() {
    // Java evaluates the arguments left to right, so the Context is fetched before the
    // LanguageHelper. Nothing is cached here, so each call builds a new repository unless the
    // caller wraps this factory.
    return Preconditions.checkNotNull(
        module.provideTTSServiceRepository(contextProvider.get(), languageHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TextToSpeechServiceRepository> create(TtsModule module,
      Provider<Context> contextProvider, Provider<LanguageHelper> languageHelperProvider) {
    return new TtsModule_ProvideTTSServiceRepositoryFactory(module, contextProvider, languageHelperProvider);
  }

  /** Proxies {@link TtsModule#provideTTSServiceRepository(Context, LanguageHelper)}. */
  public static TextToSpeechServiceRepository proxyProvideTTSServiceRepository(TtsModule instance,
      Context context, LanguageHelper languageHelper) {
    return instance.provideTTSServiceRepository(context, languageHelper);
  }
}
