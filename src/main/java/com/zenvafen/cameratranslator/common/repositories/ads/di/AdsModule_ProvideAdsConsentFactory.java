/*
 * Supplies a GoogleMobileAdsConsentManager to Dagger. Each get() resolves a Context and passes it
 * to AdsModule.provideAdsConsent, then rejects a null result. No manager is stored in this class.
 */
package com.zenvafen.cameratranslator.common.repositories.ads.di;

import android.content.Context;

import com.sellevex.mediacion.admob.consent.GoogleMobileAdsConsentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdsModule_ProvideAdsConsentFactory implements Factory<GoogleMobileAdsConsentManager> {
  private final AdsModule module;

  private final Provider<Context> contextProvider;

  public AdsModule_ProvideAdsConsentFactory(AdsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleMobileAdsConsentManager get() {
    // The Context is looked up on every call, so whichever Context the graph currently binds is
    // the one handed to the module.
    return provideAdsConsent(module, contextProvider.get());
  }

  public static AdsModule_ProvideAdsConsentFactory create(AdsModule module,
      Provider<Context> contextProvider) {
    return new AdsModule_ProvideAdsConsentFactory(module, contextProvider);
  }

  public static GoogleMobileAdsConsentManager provideAdsConsent(AdsModule instance,
      Context context) {
    // A null consent manager from the module throws here, so callers never receive a missing
    // manager.
    return Preconditions.checkNotNullFromProvides(instance.provideAdsConsent(context));
  }
}
