/*
 * Supplies the PremiumDetails returned by PremiumModule.provideLimitedOfferDetails, calling it on
 * each get() and rejecting null with a NullPointerException. Another factory here also yields
 * PremiumDetails, so the type alone does not say which details a consumer receives.
 */
package com.zenvafen.cameratranslator.application.di.app;

import com.sellevex.premium.visual.PremiumDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PremiumModule_ProvideLimitedOfferDetailsFactory implements Factory<PremiumDetails> {
  private final PremiumModule module;

  public PremiumModule_ProvideLimitedOfferDetailsFactory(PremiumModule module) {
    this.module = module;
  }

  @Override
  public PremiumDetails get() {
    return
        Preconditions.checkNotNull(
            module.provideLimitedOfferDetails(),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PremiumDetails> create(PremiumModule module) {
    return new PremiumModule_ProvideLimitedOfferDetailsFactory(module);
  }
}
