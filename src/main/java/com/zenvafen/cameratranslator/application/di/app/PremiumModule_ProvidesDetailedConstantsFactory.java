/*
 * Supplies DetailedConstants from PremiumModule.providesDetailedConstants, which takes no inputs.
 * The module is called again on every get(), and a null return fails with a NullPointerException
 * rather than reaching an injection site.
 */
package com.zenvafen.cameratranslator.application.di.app;

import com.sellevex.premium.visual.DetailedConstants;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PremiumModule_ProvidesDetailedConstantsFactory implements Factory<DetailedConstants> {
  private final PremiumModule module;

  public PremiumModule_ProvidesDetailedConstantsFactory(PremiumModule module) {
    this.module = module;
  }

  @Override
  public DetailedConstants get() {
    return
        Preconditions.checkNotNull(
            module.providesDetailedConstants(),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DetailedConstants> create(PremiumModule module) {
    return new PremiumModule_ProvidesDetailedConstantsFactory(module);
  }
}
