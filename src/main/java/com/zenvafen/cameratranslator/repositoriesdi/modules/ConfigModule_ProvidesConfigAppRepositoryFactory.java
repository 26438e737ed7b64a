/*
 * Supplies ConfigAppRepository by handing the SharedPreferences from its provider to
 * ConfigModule.providesConfigAppRepository.
 * ConfigModule_ProvidesFirebaseRemoteConfigInitiatorFactory in this document asks for a
 * ConfigAppRepository, so this binding sits at the start of the config chain: preferences, then
 * app repository, then remote-config initiator, then ConfigRepository.
 */
package com.zenvafen.cameratranslator.repositoriesdi.modules;

import android.content.SharedPreferences;

import com.zenvafen.cameratranslator.repositories.config.ConfigAppRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigModule_ProvidesConfigAppRepositoryFactory implements Factory<ConfigAppRepository> {
  private final ConfigModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ConfigModule_ProvidesConfigAppRepositoryFactory(ConfigModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static ConfigModule_ProvidesConfigAppRepositoryFactory create(ConfigModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ConfigModule_ProvidesConfigAppRepositoryFactory(module, sharedPreferencesProvider);
  }

  public static ConfigAppRepository providesConfigAppRepository(ConfigModule instance,
      SharedPreferences sharedPreferences) {
    // A null result from the module method fails right here with a NullPointerException instead of
    // surfacing later in a consumer.
    return Preconditions.checkNotNullFromProvides(instance.providesConfigAppRepository(sharedPreferences));
  }

  @Override
  public ConfigAppRepository get() {
    // The preferences are looked up on every call, then the static helper does the module call and
    // the null check.
    return providesConfigAppRepository(module, sharedPreferencesProvider.get());
  }
}
