/*
 * Creates the FirebaseRemoteConfigInitiator that ConfigModule_ProvidesConfigRepositoryFactory
 * consumes, using a Context and a ConfigAppRepository. Each get() pulls both values from their
 * providers and calls ConfigModule.providesFirebaseRemoteConfigInitiator through the static
 * helper. The helper turns a null return into an immediate NullPointerException.
 */
package com.zenvafen.cameratranslator.repositoriesdi.modules;

import android.content.Context;

import com.sellevex.repositories.firebase.FirebaseRemoteConfigInitiator;
import com.zenvafen.cameratranslator.repositories.config.ConfigAppRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigModule_ProvidesFirebaseRemoteConfigInitiatorFactory implements Factory<FirebaseRemoteConfigInitiator> {
  private final ConfigModule module;

  private final Provider<Context> contextProvider;

  /**
   * The field is named preferences but typed ConfigAppRepository, the same type that
   * ConfigModule_ProvidesConfigAppRepositoryFactory returns, not raw SharedPreferences.
   */
  private final Provider<ConfigAppRepository> preferencesProvider;

  public ConfigModule_ProvidesFirebaseRemoteConfigInitiatorFactory(ConfigModule module,
      Provider<Context> contextProvider, Provider<ConfigAppRepository> preferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static ConfigModule_ProvidesFirebaseRemoteConfigInitiatorFactory create(
      ConfigModule module, Provider<Context> contextProvider,
      Provider<ConfigAppRepository> preferencesProvider) {
    return new ConfigModule_ProvidesFirebaseRemoteConfigInitiatorFactory(module, contextProvider, preferencesProvider);
  }

  public static FirebaseRemoteConfigInitiator providesFirebaseRemoteConfigInitiator(
      ConfigModule instance, Context context, ConfigAppRepository preferences) {
    // The Context is resolved before the ConfigAppRepository, so by the time the module method
    // runs, any work done while building the repository has already happened.
    return Preconditions.checkNotNullFromProvides(instance.providesFirebaseRemoteConfigInitiator(context, preferences));
  }

  @Override
  public FirebaseRemoteConfigInitiator get() {
    return providesFirebaseRemoteConfigInitiator(module, contextProvider.get(), preferencesProvider.get());
  }
}
