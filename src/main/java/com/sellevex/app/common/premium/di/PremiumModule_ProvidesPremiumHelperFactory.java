/*
 * Supplies PremiumHelper instances to the dependency graph by taking a Context, a
 * PremiumPanelsCounter, a PremiumPanelExtraConfig and a ProductsManager from their providers and
 * handing them to PremiumModule.providesPremiumHelper. The graph gets the factory through create
 * and calls get whenever it needs a helper. The static providesPremiumHelper lets a caller that
 * already holds the four values skip the providers.
 */
package com.sellevex.app.common.premium.di;

import android.content.Context;

import com.sellevex.app.common.premium.config.PremiumPanelExtraConfig;
import com.sellevex.premium.PremiumHelper;
import com.sellevex.premium.model.products.ProductsManager;
import com.sellevex.premium22.data.PremiumPanelsCounter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PremiumModule_ProvidesPremiumHelperFactory implements Factory<PremiumHelper> {
  /**
   * Module instance whose providesPremiumHelper method builds the helper; the factory holds no
   * other state.
   */
  private final PremiumModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PremiumPanelsCounter> premiumPanelsCounterProvider;

  private final Provider<PremiumPanelExtraConfig> premiumPanelExtraConfigProvider;

  private final Provider<ProductsManager> productsManagerProvider;

  public PremiumModule_ProvidesPremiumHelperFactory(PremiumModule module,
      Provider<Context> contextProvider,
      Provider<PremiumPanelsCounter> premiumPanelsCounterProvider,
      Provider<PremiumPanelExtraConfig> premiumPanelExtraConfigProvider,
      Provider<ProductsManager> productsManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.premiumPanelsCounterProvider = premiumPanelsCounterProvider;
    this.premiumPanelExtraConfigProvider = premiumPanelExtraConfigProvider;
    this.productsManagerProvider = productsManagerProvider;
  }

  @Override
  public PremiumHelper get() {
    // Every call fetches all four dependencies again, in argument order, and calls the module
    // method again, so this factory caches nothing and may return a new helper each time.
    return providesPremiumHelper(module, contextProvider.get(), premiumPanelsCounterProvider.get(), premiumPanelExtraConfigProvider.get(), productsManagerProvider.get());
  }

  public static PremiumModule_ProvidesPremiumHelperFactory create(PremiumModule module,
      Provider<Context> contextProvider,
      Provider<PremiumPanelsCounter> premiumPanelsCounterProvider,
      Provider<PremiumPanelExtraConfig> premiumPanelExtraConfigProvider,
      Provider<ProductsManager> productsManagerProvider) {
    return new PremiumModule_ProvidesPremiumHelperFactory(module, contextProvider, premiumPanelsCounterProvider, premiumPanelExtraConfigProvider, productsManagerProvider);
  }

  public static PremiumHelper providesPremiumHelper(PremiumModule instance, Context context,
      PremiumPanelsCounter premiumPanelsCounter,
      PremiumPanelExtraConfig premiumPanelExtraConfig, ProductsManager productsManager) {
    // A null result from the module method raises a NullPointerException here, so a null helper
    // never enters the graph.
    return Preconditions.checkNotNullFromProvides(instance.providesPremiumHelper(context, premiumPanelsCounter, premiumPanelExtraConfig, productsManager));
  }
}
