package com.zenvafen.cameratranslator.common.repositories.ads.di;

import com.zenvafen.cameratranslator.common.repositories.ads.AdsHelpers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies AdsHelpers by calling AdsModule.provideAdsHelpers with no inputs. Each get() calls the
 * module again.
 */
public final class AdsModule_ProvideAdsHelpersFactory implements Factory<AdsHelpers> {
  private final AdsModule module;

  /**
   * Unlike the other ads factories, this one needs no providers, because the module method takes
   * no arguments.
   */
  public AdsModule_ProvideAdsHelpersFactory(AdsModule module) {
    this.module = module;
  }

  @Override
  public AdsHelpers get() {
    return provideAdsHelpers(module);
  }

  public static AdsModule_ProvideAdsHelpersFactory create(AdsModule module) {
    return new AdsModule_ProvideAdsHelpersFactory(module);
  }

  public static AdsHelpers provideAdsHelpers(AdsModule instance) {
    // Throws if the module returns null, so code downstream can rely on a non-null helper.
    return Preconditions.checkNotNullFromProvides(instance.provideAdsHelpers());
  }
}
