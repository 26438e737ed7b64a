/*
 * Produces ConfigRepository from a FirebaseRemoteConfigInitiator and a Gson instance by calling
 * ConfigModule.providesConfigRepository. In this document ConfigRepository feeds VMLoading, the
 * premium panel config, Conversor, DictionaryRepository and ObjectModeLimitRepository, so a
 * failure here blocks all of those bindings. get() resolves both dependencies and then delegates
 * to the static helper, which also rejects a null module result.
 */
package com.zenvafen.cameratranslator.repositoriesdi.modules;

import com.sellevex.repositories.firebase.FirebaseRemoteConfigInitiator;
import com.google.gson.Gson;
import com.zenvafen.cameratranslator.repositories.config.remote.ConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigModule_ProvidesConfigRepositoryFactory implements Factory<ConfigRepository> {
  private final ConfigModule module;

  private final Provider<FirebaseRemoteConfigInitiator> initiatorProvider;

  private final Provider<Gson> gsonProvider;

  public ConfigModule_ProvidesConfigRepositoryFactory(ConfigModule module,
      Provider<FirebaseRemoteConfigInitiator> initiatorProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.initiatorProvider = initiatorProvider;
    this.gsonProvider = gsonProvider;
  }

  public static ConfigModule_ProvidesConfigRepositoryFactory create(ConfigModule module,
      Provider<FirebaseRemoteConfigInitiator> initiatorProvider, Provider<Gson> gsonProvider) {
    return new ConfigModule_ProvidesConfigRepositoryFactory(module, initiatorProvider, gsonProvider);
  }

  public static ConfigRepository providesConfigRepository(ConfigModule instance,
      FirebaseRemoteConfigInitiator initiator, Gson gson) {
    // Both arguments are passed unchanged; any parsing with Gson happens inside the module method
    // or the repository, not here.
    return Preconditions.checkNotNullFromProvides(instance.providesConfigRepository(initiator, gson));
  }

  @Override
  public ConfigRepository get() {
    // initiatorProvider is resolved before gsonProvider, in the same order as the parameters of
    // the module method.
    return providesConfigRepository(module, initiatorProvider.get(), gsonProvider.get());
  }
}
