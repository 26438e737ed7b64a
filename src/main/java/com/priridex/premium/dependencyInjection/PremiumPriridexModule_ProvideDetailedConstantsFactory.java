/*
 * Wraps the module's provideDetailedConstants in a Factory. Each get() calls the module again and
 * keeps nothing. A null result raises a NullPointerException with a fixed message rather than
 * being passed on, and create() simply calls the constructor.
 */
package com.priridex.premium.dependencyInjection;

import com.sellevex.premium.visual.DetailedConstants;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PremiumPriridexModule_ProvideDetailedConstantsFactory implements Factory<DetailedConstants> {
  private final PremiumPriridexModule module;

  public PremiumPriridexModule_ProvideDetailedConstantsFactory(PremiumPriridexModule module) {
    this.module = module;
  }

  @Override
  public DetailedConstants get() {
    return Preconditions.checkNotNull(module.provideDetailedConstants(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DetailedConstants> create(PremiumPriridexModule module) {
    return new PremiumPriridexModule_ProvideDetailedConstantsFactory(module);
  }
}
