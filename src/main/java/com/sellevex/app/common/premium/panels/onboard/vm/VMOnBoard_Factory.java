/*
 * Builds VMOnBoard from a PremiumHelper, a SubscriptionListener and a PremiumPanelsCounter.
 * create() and the constructor store three providers. get() resolves them and passes the values to
 * newInstance, which calls the view model's constructor. Both ways of building end in newInstance,
 * so the constructor's parameter list and newInstance must change together.
 */
package com.sellevex.app.common.premium.panels.onboard.vm;

import com.sellevex.premium.PremiumHelper;
import com.sellevex.premium.subscription.SubscriptionListener;
import com.sellevex.premium22.data.PremiumPanelsCounter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies VMOnBoard instances. It holds providers rather than values, so each dependency is
 * resolved only when get() is called.
 */
public final class VMOnBoard_Factory implements Factory<VMOnBoard> {
  /**
   * Resolved again on every get(). The factory keeps no PremiumHelper of its own.
   */
  private final Provider<PremiumHelper> premiumHelperProvider;

  private final Provider<SubscriptionListener> subscriptionListenerProvider;

  private final Provider<PremiumPanelsCounter> premiumPanelsCounterProvider;

  /**
   * Only stores the providers and calls none of them, so creating the factory never builds a
   * dependency.
   */
  public VMOnBoard_Factory(Provider<PremiumHelper> premiumHelperProvider,
      Provider<SubscriptionListener> subscriptionListenerProvider,
      Provider<PremiumPanelsCounter> premiumPanelsCounterProvider) {
    this.premiumHelperProvider = premiumHelperProvider;
    this.subscriptionListenerProvider = subscriptionListenerProvider;
    this.premiumPanelsCounterProvider = premiumPanelsCounterProvider;
  }

  @Override
  public VMOnBoard get() {
    // Calls each provider once per get(), in constructor-argument order. Whether the dependencies
    // are shared or fresh depends on how each provider is scoped.
    return newInstance(premiumHelperProvider.get(), subscriptionListenerProvider.get(), premiumPanelsCounterProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same parameter order. Each call returns a new
   * factory.
   */
  public static VMOnBoard_Factory create(Provider<PremiumHelper> premiumHelperProvider,
      Provider<SubscriptionListener> subscriptionListenerProvider,
      Provider<PremiumPanelsCounter> premiumPanelsCounterProvider) {
    return new VMOnBoard_Factory(premiumHelperProvider, subscriptionListenerProvider, premiumPanelsCounterProvider);
  }

  /**
   * Builds the view model directly from ready values, without any providers. This lets callers
   * that already hold the three dependencies create one.
   */
  public static VMOnBoard newInstance(PremiumHelper premiumHelper,
      SubscriptionListener subscriptionListener, PremiumPanelsCounter premiumPanelsCounter) {
    // No null check is made here. The values reach the constructor exactly as given.
    return new VMOnBoard(premiumHelper, subscriptionListener, premiumPanelsCounter);
  }
}
