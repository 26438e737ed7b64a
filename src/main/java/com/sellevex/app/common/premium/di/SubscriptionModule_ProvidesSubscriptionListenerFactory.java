/*
 * Builds a SubscriptionListener by resolving an Application, a RobustBillingClient and
 * DetailedConstants and passing them to SubscriptionModule.providesSubscriptionListener. Unlike
 * the other factories in this package, it calls a SubscriptionModule rather than a PremiumModule.
 * create and the static method offer the same result, with or without a factory instance.
 */
package com.sellevex.app.common.premium.di;

import android.app.Application;

import com.sellevex.premium.gms.RobustBillingClient;
import com.sellevex.premium.subscription.SubscriptionListener;
import com.sellevex.premium.visual.DetailedConstants;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;


/**
 * Dagger factory for SubscriptionListener, built from the Application, the RobustBillingClient and
 * DetailedConstants through SubscriptionModule.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubscriptionModule_ProvidesSubscriptionListenerFactory implements Factory<SubscriptionListener> {
  // This factory only holds the module instance and calls it, and it never replaces it after
  // construction.
  private final SubscriptionModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<RobustBillingClient> robustBillingClientProvider;

  private final Provider<DetailedConstants> detailedConstantsProvider;

  public SubscriptionModule_ProvidesSubscriptionListenerFactory(SubscriptionModule module,
      Provider<Application> applicationProvider, Provider<RobustBillingClient> robustBillingClientProvider,
      Provider<DetailedConstants> detailedConstantsProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.robustBillingClientProvider = robustBillingClientProvider;
    this.detailedConstantsProvider = detailedConstantsProvider;
  }

  @Override
  public SubscriptionListener get() {
    // The three providers are resolved in argument order on each call, so a failure building
    // RobustBillingClient or DetailedConstants makes get throw before the module method runs.
    return providesSubscriptionListener(module, applicationProvider.get(), robustBillingClientProvider.get(), detailedConstantsProvider.get());
  }

  // This builds a new factory around the given module and providers; it neither resolves nor
  // checks any provider at this point.
  public static SubscriptionModule_ProvidesSubscriptionListenerFactory create(
      SubscriptionModule module, Provider<Application> applicationProvider,
      Provider<RobustBillingClient> robustBillingClientProvider,
      Provider<DetailedConstants> detailedConstantsProvider) {
    return new SubscriptionModule_ProvidesSubscriptionListenerFactory(module, applicationProvider, robustBillingClientProvider, detailedConstantsProvider);
  }

  public static SubscriptionListener providesSubscriptionListener(SubscriptionModule instance,
      Application application, RobustBillingClient robustBillingClient, DetailedConstants detailedConstants) {
    // This null check is the only validation applied; the three arguments are passed on as
    // received.
    return Preconditions.checkNotNullFromProvides(instance.providesSubscriptionListener(application, robustBillingClient, detailedConstants));
  }
}
