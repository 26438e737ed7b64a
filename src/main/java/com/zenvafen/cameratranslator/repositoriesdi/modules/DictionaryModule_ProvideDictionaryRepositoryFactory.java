/*
 * Builds DictionaryRepository for each get() call from its three providers. A
 * PriridexAuthenticator is among those providers, and
 * DictionaryModule_ProvidePriridexAuthenticatorFactory in this document produces that type. The
 * remote ConfigRepository is also resolved, so building the dictionary pulls in the Firebase
 * config chain. The static helper performs the module call and the null check, so code holding the
 * dependencies can skip the providers.
 */
package com.zenvafen.cameratranslator.repositoriesdi.modules;

import android.content.Context;

import com.sellevex.languages.dictionary.DictionaryRepository;
import com.sellevex.thesaurus.priridex.PriridexAuthenticator;
import com.zenvafen.cameratranslator.repositories.config.remote.ConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies DictionaryRepository; it combines Context, a PriridexAuthenticator and ConfigRepository.
 */
public final class DictionaryModule_ProvideDictionaryRepositoryFactory implements Factory<DictionaryRepository> {
  private final DictionaryModule module;

  private final Provider<Context> contextProvider;

  /**
   * The authenticator is kept as a provider instead of an instance, so it is resolved on each
   * get() according to its own scope.
   */
  private final Provider<PriridexAuthenticator> authenticatorProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public DictionaryModule_ProvideDictionaryRepositoryFactory(DictionaryModule module,
      Provider<Context> contextProvider, Provider<PriridexAuthenticator> authenticatorProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static DictionaryModule_ProvideDictionaryRepositoryFactory create(
      DictionaryModule module, Provider<Context> contextProvider,
      Provider<PriridexAuthenticator> authenticatorProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new DictionaryModule_ProvideDictionaryRepositoryFactory(module, contextProvider, authenticatorProvider, configRepositoryProvider);
  }

  public static DictionaryRepository provideDictionaryRepository(DictionaryModule instance,
      Context context, PriridexAuthenticator authenticator, ConfigRepository configRepository) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException, keeping the
    // non-nullable binding contract.
    return Preconditions.checkNotNullFromProvides(instance.provideDictionaryRepository(context, authenticator, configRepository));
  }

  @Override
  public DictionaryRepository get() {
    // The providers are resolved in this order: context, authenticator, config. An exception from
    // any of them aborts the build before the module method runs.
    return provideDictionaryRepository(module, contextProvider.get(), authenticatorProvider.get(), configRepositoryProvider.get());
  }
}
