/*
 * Dagger factory for the synonyms helper. On each get it resolves five providers, for the
 * translator, language helper, word lookup helper, Priridex helper and Priridex client, and passes
 * them in that order to HomeModule.provideSynonymsHelper. Only the word lookup helper's provider
 * is a binding of HomeModule itself; the other four come from outside that module. A null result
 * is rejected with a NullPointerException. The static proxy does the same construction from ready
 * arguments without that check.
 */
package com.zenvafen.cameratranslator.home.di;

import com.zenvafen.helper.synonyms.SynonymsHelper;
import com.zenvafen.helper.talkaoapi.PriridexAPIHelper;
import com.zenvafen.helper.translate.LanguageHelper;
import com.zenvafen.helper.translate.Translator;
import com.zenvafen.helper.wordsapi.WordsAPIHelper;
import com.zenvafen.talkaoapi.PriridexApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideSynonymsHelperFactory implements Factory<SynonymsHelper> {
  private final HomeModule module;

  private final Provider<Translator> translatorProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  private final Provider<WordsAPIHelper> wordsAPIHelperProvider;

  private final Provider<PriridexAPIHelper> priridexAPIHelperProvider;

  private final Provider<PriridexApiClient> priridexApiClientProvider;

  public HomeModule_ProvideSynonymsHelperFactory(HomeModule module,
      Provider<Translator> translatorProvider, Provider<LanguageHelper> languageHelperProvider,
      Provider<WordsAPIHelper> wordsAPIHelperProvider,
      Provider<PriridexAPIHelper> priridexAPIHelperProvider,
      Provider<PriridexApiClient> priridexApiClientProvider) {
    this.module = module;
    this.translatorProvider = translatorProvider;
    this.languageHelperProvider = languageHelperProvider;
    this.wordsAPIHelperProvider = wordsAPIHelperProvider;
    this.priridexAPIHelperProvider = priridexAPIHelperProvider;
    this.priridexApiClientProvider = priridexApiClientProvider;
  }

  @Override
  public SynonymsHelper get() {
    // Providers are called left to right, so a failure in the translator provider stops the chain
    // before the word lookup or Priridex dependencies are requested.
    return Preconditions.checkNotNull(
        module.provideSynonymsHelper(translatorProvider.get(), languageHelperProvider.get(), wordsAPIHelperProvider.get(), priridexAPIHelperProvider.get(), priridexApiClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor, taking the five providers in the same order.
   */
  public static Factory<SynonymsHelper> create(HomeModule module,
      Provider<Translator> translatorProvider, Provider<LanguageHelper> languageHelperProvider,
      Provider<WordsAPIHelper> wordsAPIHelperProvider,
      Provider<PriridexAPIHelper> priridexAPIHelperProvider,
      Provider<PriridexApiClient> priridexApiClientProvider) {
    return new HomeModule_ProvideSynonymsHelperFactory(module, translatorProvider, languageHelperProvider, wordsAPIHelperProvider, priridexAPIHelperProvider, priridexApiClientProvider);
  }

  /** Proxies {@link HomeModule#provideSynonymsHelper(Translator, LanguageHelper, WordsAPIHelper, PriridexAPIHelper, PriridexApiClient)}. */
  public static SynonymsHelper proxyProvideSynonymsHelper(HomeModule instance,
      Translator translator, LanguageHelper languageHelper, WordsAPIHelper wordsAPIHelper,
      PriridexAPIHelper priridexAPIHelper, PriridexApiClient priridexApiClient) {
    // A null from the module passes through here unchecked.
    return instance.provideSynonymsHelper(translator, languageHelper, wordsAPIHelper, priridexAPIHelper, priridexApiClient);
  }
}
