/*
 * Dagger factory for InsistencePremiumPanelVM. It holds providers for PremiumHelper and
 * PremiumPanelsCounter, and every get() takes one value from each and builds a new view model
 * through newInstance. create wraps providers; newInstance takes ready values.
 */
package com.sellevex.premium22.panels.insistence;

import com.sellevex.premium.PremiumHelper;
import com.sellevex.premium22.data.PremiumPanelsCounter;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InsistencePremiumPanelVM_Factory implements Factory<InsistencePremiumPanelVM> {
  private final Provider<PremiumHelper> premiumHelperProvider;

  private final Provider<PremiumPanelsCounter> premiumPanelsCounterProvider;

  public InsistencePremiumPanelVM_Factory(Provider<PremiumHelper> premiumHelperProvider,
      Provider<PremiumPanelsCounter> premiumPanelsCounterProvider) {
    this.premiumHelperProvider = premiumHelperProvider;
    this.premiumPanelsCounterProvider = premiumPanelsCounterProvider;
  }

  @Override
  public InsistencePremiumPanelVM get() {
    // Nothing is cached, so every call yields a distinct view model.
    return newInstance(premiumHelperProvider.get(), premiumPanelsCounterProvider.get());
  }

  public static InsistencePremiumPanelVM_Factory create(Provider<PremiumHelper> premiumHelperProvider,
      Provider<PremiumPanelsCounter> premiumPanelsCounterProvider) {
    return new InsistencePremiumPanelVM_Factory(premiumHelperProvider, premiumPanelsCounterProvider);
  }

  public static InsistencePremiumPanelVM newInstance(PremiumHelper premiumHelper,
      PremiumPanelsCounter premiumPanelsCounter) {
    return new InsistencePremiumPanelVM(premiumHelper, premiumPanelsCounter);
  }
}
