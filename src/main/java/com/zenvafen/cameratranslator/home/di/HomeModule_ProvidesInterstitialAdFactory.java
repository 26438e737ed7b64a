/*
 * Dagger factory that obtains the interstitial ad wrapper from HomeModule on each get and fails
 * with a NullPointerException if the module returns null.
 */
package com.zenvafen.cameratranslator.home.di;

import com.zenvafen.helper.InterstitialAdWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_ProvidesInterstitialAdFactory implements Factory<InterstitialAdWrapper> {
  private final HomeModule module;

  public HomeModule_ProvidesInterstitialAdFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public InterstitialAdWrapper get() {
    // The ad unit id is resolved through the module's stored activity at call time.
    return Preconditions.checkNotNull(
        module.providesInterstitialAd(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InterstitialAdWrapper> create(HomeModule module) {
    return new HomeModule_ProvidesInterstitialAdFactory(module);
  }
}
