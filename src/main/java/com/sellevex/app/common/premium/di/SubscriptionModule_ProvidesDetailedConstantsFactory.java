package com.zenvafen.cameratranslator.premium.di;

import com.sellevex.premium.visual.DetailedConstants;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for DetailedConstants, built by SubscriptionModule with no inputs.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubscriptionModule_ProvidesDetailedConstantsFactory implements Factory<DetailedConstants> {
  private final SubscriptionModule module;

  public SubscriptionModule_ProvidesDetailedConstantsFactory(SubscriptionModule module) {
    this.module = module;
  }

  @Override
  public DetailedConstants get() {
    return providesDetailedConstants(module);
  }

  public static SubscriptionModule_ProvidesDetailedConstantsFactory create(
      SubscriptionModule module) {
    return new SubscriptionModule_ProvidesDetailedConstantsFactory(module);
  }

  public static DetailedConstants providesDetailedConstants(SubscriptionModule instance) {
    // A null result from the module throws here.
    return Preconditions.checkNotNullFromProvides(instance.providesDetailedConstants());
  }
}
