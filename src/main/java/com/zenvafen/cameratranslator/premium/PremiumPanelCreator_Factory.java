/*
 * Supplies PremiumPanelCreator instances for Dagger injection. get() asks the stored Provider for
 * a PremiumPanelsCounter on every call and passes it to newInstance, which calls the constructor.
 * create and the public constructor are two equivalent ways to wrap a provider.
 */
package com.zenvafen.cameratranslator.premium;

import com.sellevex.premium22.data.PremiumPanelsCounter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PremiumPanelCreator_Factory implements Factory<PremiumPanelCreator> {
  private final Provider<PremiumPanelsCounter> panelsCounterProvider;

  public PremiumPanelCreator_Factory(Provider<PremiumPanelsCounter> panelsCounterProvider) {
    this.panelsCounterProvider = panelsCounterProvider;
  }

  public static PremiumPanelCreator_Factory create(
      Provider<PremiumPanelsCounter> panelsCounterProvider) {
    return new PremiumPanelCreator_Factory(panelsCounterProvider);
  }

  public static PremiumPanelCreator newInstance(PremiumPanelsCounter panelsCounter) {
    return new PremiumPanelCreator(panelsCounter);
  }

  @Override
  public PremiumPanelCreator get() {
    return newInstance(panelsCounterProvider.get());
  }
}
