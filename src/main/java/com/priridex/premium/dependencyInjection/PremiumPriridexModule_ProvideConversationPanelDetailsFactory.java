/*
 * Supplies PremiumDetails by delegating each get() to the module's
 * provideConversationPanelDetails, with no caching, so every call asks the module again. A null
 * result becomes a NullPointerException with a fixed message instead of being returned.
 */
package com.priridex.premium.dependencyInjection;

import com.sellevex.premium.visual.PremiumDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PremiumPriridexModule_ProvideConversationPanelDetailsFactory implements Factory<PremiumDetails> {
  private final PremiumPriridexModule module;

  public PremiumPriridexModule_ProvideConversationPanelDetailsFactory(PremiumPriridexModule module) {
    this.module = module;
  }

  @Override
  public PremiumDetails get() {
    return Preconditions.checkNotNull(module.provideConversationPanelDetails(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PremiumDetails> create(PremiumPriridexModule module) {
    return new PremiumPriridexModule_ProvideConversationPanelDetailsFactory(module);
  }
}
