/*
 * Supplies an AdsHelperBase by handing the AdsHelper<UnifiedNativeAd> from its provider to
 * ApplicationModule.providesAdsHelperBase. The provider is queried on every get(), and a null from
 * the module throws a NullPointerException. The static proxy takes the helper as an argument and
 * calls the module without any provider lookup or null check.
 */
package com.zenvafen.cameratranslator.application.di.app;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.zenvafen.cameratranslator.ads.AdsHelper;
import com.zenvafen.cameratranslator.ads.AdsHelperBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesAdsHelperBaseFactory implements Factory<AdsHelperBase> {
  private final ApplicationModule module;

  /**
   * Typed on UnifiedNativeAd to match the parameter of providesAdsHelperBase, so a provider of any
   * other AdsHelper type would not compile here.
   */
  private final Provider<AdsHelper<UnifiedNativeAd>> adsHelperProvider;

  public ApplicationModule_ProvidesAdsHelperBaseFactory(
      ApplicationModule module, Provider<AdsHelper<UnifiedNativeAd>> adsHelperProvider) {
    this.module = module;
    this.adsHelperProvider = adsHelperProvider;
  }

  @Override
  public AdsHelperBase get() {
    return
        Preconditions.checkNotNull(
            module.providesAdsHelperBase(adsHelperProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AdsHelperBase> create(
      ApplicationModule module, Provider<AdsHelper<UnifiedNativeAd>> adsHelperProvider) {
    return new ApplicationModule_ProvidesAdsHelperBaseFactory(module, adsHelperProvider);
  }

  /** Proxies {@link ApplicationModule#providesAdsHelperBase(AdsHelper)}. */
  public static AdsHelperBase proxyProvidesAdsHelperBase(
      ApplicationModule instance, AdsHelper<UnifiedNativeAd> adsHelper) {
    // Bypasses the null check that get() performs.
    return instance.providesAdsHelperBase(adsHelper);
  }
}
