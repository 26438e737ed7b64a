/*
 * Supplies PremiumPanelCreator objects to Dagger. get() asks both providers for a
 * PremiumPanelsCounter and a PremiumPanelConfigHtmlGetter on every call and passes them to
 * newInstance, which calls the constructor. create() wraps a pair of providers in a factory.
 * newInstance builds the object directly from dependencies the caller already holds.
 */
package com.sellevex.app.common.premium;

import com.sellevex.app.common.premium.config.PremiumPanelConfigHtmlGetter;
import com.sellevex.premium22.data.PremiumPanelsCounter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PremiumPanelCreator_Factory implements Factory<PremiumPanelCreator> {
  private final Provider<PremiumPanelsCounter> panelsCounterProvider;

  private final Provider<PremiumPanelConfigHtmlGetter> premiumPanelConfigHtmlGetterProvider;

  public PremiumPanelCreator_Factory(Provider<PremiumPanelsCounter> panelsCounterProvider,
      Provider<PremiumPanelConfigHtmlGetter> premiumPanelConfigHtmlGetterProvider) {
    this.panelsCounterProvider = panelsCounterProvider;
    this.premiumPanelConfigHtmlGetterProvider = premiumPanelConfigHtmlGetterProvider;
  }

  @Override
  public PremiumPanelCreator get() {
    // Both providers are asked again on each get(), so the scope bound to each dependency, not
    // this factory, decides whether panels share a counter or config getter.
    return newInstance(panelsCounterProvider.get(), premiumPanelConfigHtmlGetterProvider.get());
  }

  public static PremiumPanelCreator_Factory create(
      Provider<PremiumPanelsCounter> panelsCounterProvider,
      Provider<PremiumPanelConfigHtmlGetter> premiumPanelConfigHtmlGetterProvider) {
    return new PremiumPanelCreator_Factory(panelsCounterProvider, premiumPanelConfigHtmlGetterProvider);
  }

  public static PremiumPanelCreator newInstance(PremiumPanelsCounter panelsCounter,
      PremiumPanelConfigHtmlGetter premiumPanelConfigHtmlGetter) {
    return new PremiumPanelCreator(panelsCounter, premiumPanelConfigHtmlGetter);
  }
}
