/*
 * Supplies a TranslateCoroutineRepository to Dagger by resolving a Translator, a
 * TranslationDatabaseManagerHelper, a ConfigRepository and a PriridexApiClient, then passing all
 * four to TranslationModule.provideTranslateCoroutineRepository. The providers are held as fields
 * and are only queried when get() runs, so building this factory creates none of the dependencies.
 * The static provide method runs the same module call and null check with dependencies the caller
 * has already resolved.
 */
package com.zenvafen.cameratranslator.repositoriesdi.modules;

import com.zenvafen.cameratranslator.database.TranslationDatabaseManagerHelper;
import com.zenvafen.cameratranslator.repositories.config.remote.ConfigRepository;
import com.zenvafen.cameratranslator.repositories.translate.TranslateCoroutineRepository;
import com.zenvafen.helper.translate.Translator;
import com.zenvafen.talkaoapi.PriridexApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TranslationModule_ProvideTranslateCoroutineRepositoryFactory implements Factory<TranslateCoroutineRepository> {
  private final TranslationModule module;

  private final Provider<Translator> translatorProvider;

  private final Provider<TranslationDatabaseManagerHelper> translationDatabaseManagerHelperProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<PriridexApiClient> priridexApiClientProvider;

  /**
   * The constructor only stores the providers and queries none of them. A provider that fails is
   * therefore noticed only on the first request.
   */
  public TranslationModule_ProvideTranslateCoroutineRepositoryFactory(TranslationModule module,
      Provider<Translator> translatorProvider,
      Provider<TranslationDatabaseManagerHelper> translationDatabaseManagerHelperProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<PriridexApiClient> priridexApiClientProvider) {
    this.module = module;
    this.translatorProvider = translatorProvider;
    this.translationDatabaseManagerHelperProvider = translationDatabaseManagerHelperProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.priridexApiClientProvider = priridexApiClientProvider;
  }

  @Override
  public TranslateCoroutineRepository get() {
    // Providers are resolved left to right, translator first and priridexApiClient last. If one
    // throws, the later ones are not queried and the module method is not called.
    return provideTranslateCoroutineRepository(module, translatorProvider.get(), translationDatabaseManagerHelperProvider.get(), configRepositoryProvider.get(), priridexApiClientProvider.get());
  }

  public static TranslationModule_ProvideTranslateCoroutineRepositoryFactory create(
      TranslationModule module, Provider<Translator> translatorProvider,
      Provider<TranslationDatabaseManagerHelper> translationDatabaseManagerHelperProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<PriridexApiClient> priridexApiClientProvider) {
    return new TranslationModule_ProvideTranslateCoroutineRepositoryFactory(module, translatorProvider, translationDatabaseManagerHelperProvider, configRepositoryProvider, priridexApiClientProvider);
  }

  public static TranslateCoroutineRepository provideTranslateCoroutineRepository(
      TranslationModule instance, Translator translator,
      TranslationDatabaseManagerHelper translationDatabaseManagerHelper,
      ConfigRepository configRepository, PriridexApiClient priridexApiClient) {
    // A null from the module method is turned into a NullPointerException, so every path out of
    // this factory yields a non-null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideTranslateCoroutineRepository(translator, translationDatabaseManagerHelper, configRepository, priridexApiClient));
  }
}
