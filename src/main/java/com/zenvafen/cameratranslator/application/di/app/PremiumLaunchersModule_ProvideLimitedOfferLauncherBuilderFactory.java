/*
 * Supplies a LimitedOfferPanelLauncher by passing the Context from its provider to
 * PremiumLaunchersModule.provideLimitedOfferLauncherBuilder. The Context is requested anew on
 * every get(), so the module receives whatever Context that provider currently yields.
 */
package com.zenvafen.cameratranslator.application.di.app;

import android.content.Context;

import com.priridex.premium.view.limitedOffer.LimitedOfferPanelLauncher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PremiumLaunchersModule_ProvideLimitedOfferLauncherBuilderFactory implements Factory<LimitedOfferPanelLauncher> {
  private final PremiumLaunchersModule module;

  private final Provider<Context> contextProvider;

  public PremiumLaunchersModule_ProvideLimitedOfferLauncherBuilderFactory(
      PremiumLaunchersModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * A null launcher from the module is turned into a NullPointerException instead of being
   * injected.
   */
  @Override
  public LimitedOfferPanelLauncher get() {
    return
        Preconditions.checkNotNull(
            module.provideLimitedOfferLauncherBuilder(contextProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LimitedOfferPanelLauncher> create(
      PremiumLaunchersModule module, Provider<Context> contextProvider) {
    return new PremiumLaunchersModule_ProvideLimitedOfferLauncherBuilderFactory(module, contextProvider);
  }
}
