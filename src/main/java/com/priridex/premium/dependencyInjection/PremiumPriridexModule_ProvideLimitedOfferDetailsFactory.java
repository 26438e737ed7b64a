/*
 * Feeds the limited-offer PremiumDetails from the module's provideLimitedOfferDetails into a
 * Factory. get() asks the module each time, caches nothing, and throws a NullPointerException if
 * the module returns null. This shares its type with the conversation-panel details and differs
 * only in which module method it calls.
 */
package com.priridex.premium.dependencyInjection;

import com.sellevex.premium.visual.PremiumDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PremiumPriridexModule_ProvideLimitedOfferDetailsFactory implements Factory<PremiumDetails> {
  private final PremiumPriridexModule module;

  public PremiumPriridexModule_ProvideLimitedOfferDetailsFactory(PremiumPriridexModule module) {
    this.module = module;
  }

  @Override
  public PremiumDetails get() {
    return Preconditions.checkNotNull(module.provideLimitedOfferDetails(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PremiumDetails> create(PremiumPriridexModule module) {
    return new PremiumPriridexModule_ProvideLimitedOfferDetailsFactory(module);
  }
}
