/*
 * Supplies a LoadingHelper by collecting a Context, a PremiumHelper, a Billing instance, a
 * BillingApiClient and a SubscriptionReminderRepository from five providers and passing them to
 * ApplicationModule.providesLoadingHelper. Every get() pulls fresh values from all five providers
 * and calls the module again. Whether those objects are shared therefore depends on the providers
 * given to the constructor. A null result is turned into a NullPointerException. The static proxy
 * makes the same module call without the provider lookups or the null check.
 */
package com.zenvafen.cameratranslator.application.di.app;

import android.content.Context;

import com.sellevex.premium.PremiumHelper;
import com.sellevex.premium.data.reminder.SubscriptionReminderRepository;
import com.sellevex.premium.loading.LoadingHelper;
import com.zenvafen.billing.billingapi.BillingApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solovyev.android.checkout.Billing;

public final class ApplicationModule_ProvidesLoadingHelperFactory implements Factory<LoadingHelper> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PremiumHelper> premiumHelperProvider;

  private final Provider<Billing> billingProvider;

  private final Provider<BillingApiClient> billingApiClientProvider;

  private final Provider<SubscriptionReminderRepository> subscriptionReminderRepositoryProvider;

  /**
   * The providers are stored, not invoked, so constructing this factory does no work and needs
   * none of the five dependencies to exist yet.
   */
  public ApplicationModule_ProvidesLoadingHelperFactory(
      ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<PremiumHelper> premiumHelperProvider,
      Provider<Billing> billingProvider,
      Provider<BillingApiClient> billingApiClientProvider,
      Provider<SubscriptionReminderRepository> subscriptionReminderRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.premiumHelperProvider = premiumHelperProvider;
    this.billingProvider = billingProvider;
    this.billingApiClientProvider = billingApiClientProvider;
    this.subscriptionReminderRepositoryProvider = subscriptionReminderRepositoryProvider;
  }

  /**
   * Arguments are fetched in declaration order, from the Context through to the repository, before
   * providesLoadingHelper runs. An exception from any provider leaves the later ones uncalled.
   */
  @Override
  public LoadingHelper get() {
    return
        Preconditions.checkNotNull(
            module.providesLoadingHelper(
                contextProvider.get(),
                premiumHelperProvider.get(),
                billingProvider.get(),
                billingApiClientProvider.get(),
                subscriptionReminderRepositoryProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoadingHelper> create(
      ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<PremiumHelper> premiumHelperProvider,
      Provider<Billing> billingProvider,
      Provider<BillingApiClient> billingApiClientProvider,
      Provider<SubscriptionReminderRepository> subscriptionReminderRepositoryProvider) {
    return new ApplicationModule_ProvidesLoadingHelperFactory(
        module,
        contextProvider,
        premiumHelperProvider,
        billingProvider,
        billingApiClientProvider,
        subscriptionReminderRepositoryProvider);
  }

  /** Proxies {@link ApplicationModule#providesLoadingHelper(Context,PremiumHelper,Billing,BillingApiClient,SubscriptionReminderRepository)}. */
  public static LoadingHelper proxyProvidesLoadingHelper(
      ApplicationModule instance,
      Context context,
      PremiumHelper premiumHelper,
      Billing billing,
      BillingApiClient billingApiClient,
      SubscriptionReminderRepository subscriptionReminderRepository) {
    // Returns the module result without the null check that get() makes.
    return instance.providesLoadingHelper(
        context, premiumHelper, billing, billingApiClient, subscriptionReminderRepository);
  }
}
