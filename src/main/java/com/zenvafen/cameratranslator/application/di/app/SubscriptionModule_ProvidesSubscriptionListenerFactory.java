/*
 * Adapts SubscriptionModule.providesSubscriptionListener to Dagger's Factory contract. The
 * component supplies the module and providers for Context, Billing and DetailedConstants once,
 * through create() or the constructor, and each get() resolves those three and asks the module for
 * a listener.
 */
package com.zenvafen.cameratranslator.application.di.app;

import android.content.Context;

import com.sellevex.premium.subscription.SubscriptionListener;
import com.sellevex.premium.visual.DetailedConstants;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solovyev.android.checkout.Billing;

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
    // Whether each get() yields a fresh listener depends on how the component wraps this factory;
    // a null from the module is turned into a NullPointerException carrying the given message.
    return Preconditions.checkNotNull(module.providesSubscriptionListener(contextProvider.get(), billingProvider.get(), detailedConstantsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SubscriptionListener> create(SubscriptionModule module,
      Provider<Context> contextProvider, Provider<Billing> billingProvider,
      Provider<DetailedConstants> detailedConstantsProvider) {
    return new SubscriptionModule_ProvidesSubscriptionListenerFactory(module, contextProvider, billingProvider, detailedConstantsProvider);
  }
}
