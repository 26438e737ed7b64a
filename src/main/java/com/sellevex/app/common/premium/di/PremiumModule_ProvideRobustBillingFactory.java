/*
 * Supplies the RobustBillingClient that PremiumModule builds from the Application and the
 * DetailedConstants. get() resolves both providers and hands them, with the module, to the static
 * provideRobustBilling, which calls the module method and throws if it returns null. No instance
 * is cached here, so each get() reaches the module again.
 */
package com.sellevex.app.common.premium.di;

import android.app.Application;

import com.sellevex.premium.gms.RobustBillingClient;
import com.sellevex.premium.visual.DetailedConstants;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the RobustBillingClient, built by PremiumModule from the Application and the
 * DetailedConstants.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PremiumModule_ProvideRobustBillingFactory implements Factory<RobustBillingClient> {
  private final PremiumModule module;

  // This is typed as Application rather than Context, so the module receives the application
  // object itself.
  private final Provider<Application> applicationProvider;

  private final Provider<DetailedConstants> detailedConstantsProvider;

  public PremiumModule_ProvideRobustBillingFactory(PremiumModule module,
      Provider<Application> applicationProvider,
      Provider<DetailedConstants> detailedConstantsProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.detailedConstantsProvider = detailedConstantsProvider;
  }

  @Override
  public RobustBillingClient get() {
    return provideRobustBilling(module, applicationProvider.get(), detailedConstantsProvider.get());
  }

  public static PremiumModule_ProvideRobustBillingFactory create(PremiumModule module,
      Provider<Application> applicationProvider,
      Provider<DetailedConstants> detailedConstantsProvider) {
    return new PremiumModule_ProvideRobustBillingFactory(module, applicationProvider, detailedConstantsProvider);
  }

  public static RobustBillingClient provideRobustBilling(PremiumModule instance,
      Application application, DetailedConstants detailedConstants) {
    // Callers that already hold both values can call this directly and still get the same null
    // check as get().
    return Preconditions.checkNotNullFromProvides(instance.provideRobustBilling(application, detailedConstants));
  }
}
