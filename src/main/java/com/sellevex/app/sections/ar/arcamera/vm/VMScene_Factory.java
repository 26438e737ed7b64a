/*
 * Builds VMScene instances for Dagger from two providers, one for PremiumHelper and one for
 * ConfigAppRepository. create only wraps the providers and resolves nothing. get asks each
 * provider for its value at call time and hands both values to newInstance, so every get call
 * constructs a new VMScene.
 */
package com.sellevex.app.sections.ar.arcamera.vm;

import com.sellevex.premium.PremiumHelper;
import com.zenvafen.cameratranslator.repositories.config.ConfigAppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VMScene_Factory implements Factory<VMScene> {
  private final Provider<PremiumHelper> premiumHelperProvider;

  private final Provider<ConfigAppRepository> configAppRepositoryProvider;

  public VMScene_Factory(
      Provider<PremiumHelper> premiumHelperProvider,
      Provider<ConfigAppRepository> configAppRepositoryProvider) {
    this.premiumHelperProvider = premiumHelperProvider;
    this.configAppRepositoryProvider = configAppRepositoryProvider;
  }

  public static VMScene_Factory create(Provider<PremiumHelper> premiumHelperProvider,
      Provider<ConfigAppRepository> configAppRepositoryProvider) {
    return new VMScene_Factory(premiumHelperProvider, configAppRepositoryProvider);
  }

  /**
   * Builds a VMScene directly from values the caller already holds, without providers; the
   * arguments go to the VMScene constructor in this order.
   */
  public static VMScene newInstance(PremiumHelper premiumHelper,
      ConfigAppRepository configAppRepository) {
    return new VMScene(premiumHelper, configAppRepository);
  }

  @Override
  public VMScene get() {
    // Each provider is asked for its value here on each call rather than at construction, so any
    // scoping or caching comes from the providers themselves.
    return newInstance(premiumHelperProvider.get(), configAppRepositoryProvider.get());
  }
}
