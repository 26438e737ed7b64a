/*
 * Builds a TextModeLimitRepository on demand by fetching shared preferences, the remote config
 * repository and the premium helper from their providers and passing them to
 * LimitModule.provideTextModeLimitRepository. The instance form holds the module and the providers
 * so it can be called many times. The static form lets callers that already hold the three values
 * skip the providers. Nothing is cached here, so each get() asks the module again.
 */
package com.zenvafen.cameratranslator.repositoriesdi.modules;

import android.content.SharedPreferences;

import com.sellevex.premium.PremiumHelper;
import com.zenvafen.cameratranslator.repositories.config.remote.ConfigRepository;
import com.zenvafen.cameratranslator.repositories.limit.text.TextModeLimitRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LimitModule_ProvideTextModeLimitRepositoryFactory implements Factory<TextModeLimitRepository> {
  private final LimitModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<PremiumHelper> premiumHelperProvider;

  public LimitModule_ProvideTextModeLimitRepositoryFactory(LimitModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<PremiumHelper> premiumHelperProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.premiumHelperProvider = premiumHelperProvider;
  }

  @Override
  public TextModeLimitRepository get() {
    // Arguments are evaluated left to right, so the providers are queried in this order before the
    // module runs, and if one of them throws, the module method is never reached.
    return provideTextModeLimitRepository(module, sharedPreferencesProvider.get(), configRepositoryProvider.get(), premiumHelperProvider.get());
  }

  public static LimitModule_ProvideTextModeLimitRepositoryFactory create(LimitModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<PremiumHelper> premiumHelperProvider) {
    return new LimitModule_ProvideTextModeLimitRepositoryFactory(module, sharedPreferencesProvider, configRepositoryProvider, premiumHelperProvider);
  }

  public static TextModeLimitRepository provideTextModeLimitRepository(LimitModule instance,
      SharedPreferences sharedPreferences, ConfigRepository configRepository,
      PremiumHelper premiumHelper) {
    // A null result from the module is turned into a NullPointerException here rather than being
    // handed on to consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideTextModeLimitRepository(sharedPreferences, configRepository, premiumHelper));
  }
}
