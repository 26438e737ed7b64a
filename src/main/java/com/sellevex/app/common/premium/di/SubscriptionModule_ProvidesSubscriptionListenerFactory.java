package com.zenvafen.cameratranslator.premium.di;

import android.content.Context;

import com.sellevex.premium.subscription.SubscriptionListener;
import com.sellevex.premium.visual.DetailedConstants;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solovyev.android.checkout.Billing;

/**
 * Dagger factory for SubscriptionListener, built from a Context, the checkout Billing and
 * DetailedConstants through SubscriptionModule.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubscriptionModule_ProvidesSubscriptionListenerFactory implements Factory<SubscriptionListener> {
  private final SubscriptionModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Billing> billingProvider;

  private final Provider<DetailedConstants> detailedConstantsProvider;

  public SubscriptionModule_ProvidesSubscriptionListenerFactory(SubscriptionModule module,
      Provider<Context> contextProvider, Provider<Billing> billingProvider,
      Provider<DetailedConstants> detailedConstantsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.billingProvider = billingProvider;
    this.detailedConstantsProvider = detailedConstantsProvider;
  }

  @Override
  public SubscriptionListener get() {
    // The three providers are resolved in argument order on each call, so a failure building
    // Billing or DetailedConstants makes get throw before the module method runs.
    return providesSubscriptionListener(module, contextProvider.get(), billingProvider.get(), detailedConstantsProvider.get());
  }

  public static SubscriptionModule_ProvidesSubscriptionListenerFactory create(
      SubscriptionModule module, Provider<Context> contextProvider,
      Provider<Billing> billingProvider,
      Provider<DetailedConstants> detailedConstantsProvider) {
    return new SubscriptionModule_ProvidesSubscriptionListenerFactory(module, contextProvider, billingProvider, detailedConstantsProvider);
  }

  public static SubscriptionListener providesSubscriptionListener(SubscriptionModule instance,
      Context context, Billing billing, DetailedConstants detailedConstants) {
    // A null listener from the module throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesSubscriptionListener(context, billing, detailedConstants));
  }
}
