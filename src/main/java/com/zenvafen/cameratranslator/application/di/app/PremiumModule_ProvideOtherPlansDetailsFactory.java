/*
 * Supplies PremiumDetails from PremiumModule.provideOtherPlansDetails on each get(), and throws a
 * NullPointerException if the module returns null. It shares its result type with the
 * limited-offer details factory, so swapping the two providers would still compile.
 */
package com.zenvafen.cameratranslator.application.di.app;

import com.sellevex.premium.visual.PremiumDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PremiumModule_ProvideOtherPlansDetailsFactory implements Factory<PremiumDetails> {
  private final PremiumModule module;

  public PremiumModule_ProvideOtherPlansDetailsFactory(PremiumModule module) {
    this.module = module;
  }

  @Override
  public PremiumDetails get() {
    return
        Preconditions.checkNotNull(
            module.provideOtherPlansDetails(),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PremiumDetails> create(PremiumModule module) {
    return new PremiumModule_ProvideOtherPlansDetailsFactory(module);
  }
}
