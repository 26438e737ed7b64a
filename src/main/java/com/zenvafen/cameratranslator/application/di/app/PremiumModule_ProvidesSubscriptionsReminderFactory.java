/*
 * Supplies a SubscriptionReminderRepository by handing the provider's Context to
 * PremiumModule.providesSubscriptionsReminder on every get(). The LoadingHelper factory in this
 * package takes a Provider of this same type, so this class is one provider that fits it. A null
 * from the module becomes a NullPointerException.
 */
package com.zenvafen.cameratranslator.application.di.app;

import android.content.Context;

import com.sellevex.premium.data.reminder.SubscriptionReminderRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PremiumModule_ProvidesSubscriptionsReminderFactory implements Factory<SubscriptionReminderRepository> {
  private final PremiumModule module;

  private final Provider<Context> contextProvider;

  public PremiumModule_ProvidesSubscriptionsReminderFactory(
      PremiumModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SubscriptionReminderRepository get() {
    return
        Preconditions.checkNotNull(
            module.providesSubscriptionsReminder(contextProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SubscriptionReminderRepository> create(
      PremiumModule module, Provider<Context> contextProvider) {
    return new PremiumModule_ProvidesSubscriptionsReminderFactory(module, contextProvider);
  }
}
