/*
 * Supplies the ProductsManager that PremiumModule builds from a Context, a SubscriptionListener
 * and the DetailedConstants. create() and the constructor only store the three providers, so
 * nothing is built before get() is called. Each get() resolves the providers in that order and
 * forwards them, with the module, to the static provideProductsManager, which calls the module
 * method and rejects a null result. This class keeps no cached instance, so every get() reaches
 * the module method again.
 */
package com.sellevex.app.common.premium.di;

import android.content.Context;

import com.sellevex.premium.model.products.ProductsManager;
import com.sellevex.premium.subscription.SubscriptionListener;
import com.sellevex.premium.visual.DetailedConstants;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the ProductsManager, built by PremiumModule from a Context, a
 * SubscriptionListener and the DetailedConstants.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PremiumModule_ProvideProductsManagerFactory implements Factory<ProductsManager> {
  private final PremiumModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SubscriptionListener> subscriptionListenerProvider;

  private final Provider<DetailedConstants> detailedConstantsProvider;

  public PremiumModule_ProvideProductsManagerFactory(PremiumModule module,
      Provider<Context> contextProvider, Provider<SubscriptionListener> subscriptionListenerProvider,
      Provider<DetailedConstants> detailedConstantsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.subscriptionListenerProvider = subscriptionListenerProvider;
    this.detailedConstantsProvider = detailedConstantsProvider;
  }

  @Override
  public ProductsManager get() {
    // The providers are called in argument order. If one of them throws, the build stops before
    // the module method runs.
    return provideProductsManager(module, contextProvider.get(), subscriptionListenerProvider.get(), detailedConstantsProvider.get());
  }

  public static PremiumModule_ProvideProductsManagerFactory create(PremiumModule module,
      Provider<Context> contextProvider, Provider<SubscriptionListener> subscriptionListenerProvider,
      Provider<DetailedConstants> detailedConstantsProvider) {
    return new PremiumModule_ProvideProductsManagerFactory(module, contextProvider, subscriptionListenerProvider, detailedConstantsProvider);
  }

  public static ProductsManager provideProductsManager(PremiumModule instance, Context context,
      SubscriptionListener subscriptionListener, DetailedConstants detailedConstants) {
    // A null from the module method turns into a NullPointerException here instead of a null
    // ProductsManager.
    return Preconditions.checkNotNullFromProvides(instance.provideProductsManager(context, subscriptionListener, detailedConstants));
  }
}
