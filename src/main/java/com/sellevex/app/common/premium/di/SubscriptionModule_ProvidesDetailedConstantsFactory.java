/*
 * Supplies DetailedConstants by taking the Application from its provider and handing it to
 * SubscriptionModule's providing method. The static create and provides methods let generated
 * component code build the factory or call the module directly without an instance.
 */
package com.sellevex.app.common.premium.di;

import android.app.Application;

import com.sellevex.premium.visual.DetailedConstants;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for DetailedConstants, built by SubscriptionModule from the Application.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubscriptionModule_ProvidesDetailedConstantsFactory implements Factory<DetailedConstants> {
  private final SubscriptionModule module;

  // Held as a Provider, so the Application is not fetched until get runs.
  private final Provider<Application> applicationProvider;

  public SubscriptionModule_ProvidesDetailedConstantsFactory(SubscriptionModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DetailedConstants get() {
    // Each get fetches the Application and reruns the module method unless a scoped wrapper caches
    // the result.
    return providesDetailedConstants(module, applicationProvider.get());
  }

  public static SubscriptionModule_ProvidesDetailedConstantsFactory create(
      SubscriptionModule module, Provider<Application> applicationProvider) {
    return new SubscriptionModule_ProvidesDetailedConstantsFactory(module, applicationProvider);
  }

  public static DetailedConstants providesDetailedConstants(SubscriptionModule instance,
      Application application) {
    // A null result from the module throws here.
    return Preconditions.checkNotNullFromProvides(instance.providesDetailedConstants(application));
  }
}
