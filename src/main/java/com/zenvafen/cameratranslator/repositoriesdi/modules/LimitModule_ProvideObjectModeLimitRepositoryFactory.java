/*
 * Builds ObjectModeLimitRepository from three sources: SharedPreferences, the remote
 * ConfigRepository and PremiumHelper. The mix suggests the limit uses stored state, remote
 * settings and premium status, but how they combine lives inside LimitModule. Each get() resolves
 * the three providers in declaration order and delegates to the static helper, which calls the
 * module and rejects null. LimitModule_ProvideObjectUsesCounterFactory reads the same
 * SharedPreferences type, so both bindings take preferences from the same kind of source.
 */
package com.zenvafen.cameratranslator.repositoriesdi.modules;

import android.content.SharedPreferences;

import com.sellevex.premium.PremiumHelper;
import com.zenvafen.cameratranslator.repositories.config.remote.ConfigRepository;
import com.zenvafen.cameratranslator.repositories.limit.arobject.ObjectModeLimitRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LimitModule_ProvideObjectModeLimitRepositoryFactory implements Factory<ObjectModeLimitRepository> {
  private final LimitModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  /**
   * PremiumHelper is also a constructor dependency of VMLoading in this document, so both are
   * built from the same PremiumHelper binding.
   */
  private final Provider<PremiumHelper> premiumHelperProvider;

  public LimitModule_ProvideObjectModeLimitRepositoryFactory(LimitModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<PremiumHelper> premiumHelperProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.premiumHelperProvider = premiumHelperProvider;
  }

  public static LimitModule_ProvideObjectModeLimitRepositoryFactory create(LimitModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<PremiumHelper> premiumHelperProvider) {
    return new LimitModule_ProvideObjectModeLimitRepositoryFactory(module, sharedPreferencesProvider, configRepositoryProvider, premiumHelperProvider);
  }

  public static ObjectModeLimitRepository provideObjectModeLimitRepository(LimitModule instance,
      SharedPreferences sharedPreferences, ConfigRepository configRepository,
      PremiumHelper premiumHelper) {
    // The arguments are passed through unchanged in module-method order, and the non-null check is
    // applied afterwards.
    return Preconditions.checkNotNullFromProvides(instance.provideObjectModeLimitRepository(sharedPreferences, configRepository, premiumHelper));
  }

  @Override
  public ObjectModeLimitRepository get() {
    // Resolving configRepositoryProvider can trigger construction of the whole remote-config chain
    // if no ConfigRepository exists yet in its scope.
    return provideObjectModeLimitRepository(module, sharedPreferencesProvider.get(), configRepositoryProvider.get(), premiumHelperProvider.get());
  }
}
