/*
 * Dagger factory that builds VMMainAr, handing it a PremiumHelper taken from the provider.
 */
package com.sellevex.app.sections.ar.arcamera.vm;

import com.sellevex.premium.PremiumHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds VMMainAr from its one provider. It caches nothing, so every get() returns a new VMMainAr.
 */
public final class VMMainAr_Factory implements Factory<VMMainAr> {
  private final Provider<PremiumHelper> premiumHelperProvider;

  public VMMainAr_Factory(Provider<PremiumHelper> premiumHelperProvider) {
    this.premiumHelperProvider = premiumHelperProvider;
  }

  public static VMMainAr_Factory create(Provider<PremiumHelper> premiumHelperProvider) {
    return new VMMainAr_Factory(premiumHelperProvider);
  }

  /**
   * Builds directly from a helper the caller already holds; get() routes through here too.
   */
  public static VMMainAr newInstance(PremiumHelper premiumHelper) {
    return new VMMainAr(premiumHelper);
  }

  @Override
  public VMMainAr get() {
    // Asks the provider anew on every call, so whether the helper is shared is decided by the
    // provider.
    return newInstance(premiumHelperProvider.get());
  }
}
