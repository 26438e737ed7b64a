/*
 * Builds the LimitRepository by pulling shared preferences, the remote config repository and the
 * premium helper from providers and handing them to RepositoriesModule.provideLimitRepository. It
 * takes the same three inputs as the text-mode limit factory but delegates to a different module
 * and returns a different type. The static method covers callers that already hold the values, and
 * nothing is cached here.
 */
package com.zenvafen.cameratranslator.repositoriesdi.modules;

import android.content.SharedPreferences;

import com.sellevex.premium.PremiumHelper;
import com.zenvafen.cameratranslator.repositories.config.remote.ConfigRepository;
import com.zenvafen.cameratranslator.repositories.limit.LimitRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideLimitRepositoryFactory implements Factory<LimitRepository> {
  private final RepositoriesModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<PremiumHelper> premiumHelperProvider;

  public RepositoriesModule_ProvideLimitRepositoryFactory(RepositoriesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<PremiumHelper> premiumHelperProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.premiumHelperProvider = premiumHelperProvider;
  }

  @Override
  public LimitRepository get() {
    // The three providers are read in argument order, and each call to get() reads all three again
    // and calls the module again.
    return provideLimitRepository(module, sharedPreferencesProvider.get(), configRepositoryProvider.get(), premiumHelperProvider.get());
  }

  public static RepositoriesModule_ProvideLimitRepositoryFactory create(RepositoriesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<PremiumHelper> premiumHelperProvider) {
    return new RepositoriesModule_ProvideLimitRepositoryFactory(module, sharedPreferencesProvider, configRepositoryProvider, premiumHelperProvider);
  }

  public static LimitRepository provideLimitRepository(RepositoriesModule instance,
      SharedPreferences sharedPreferences, ConfigRepository configRepository,
      PremiumHelper premiumHelper) {
    // A null repository from the module becomes a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideLimitRepository(sharedPreferences, configRepository, premiumHelper));
  }
}
