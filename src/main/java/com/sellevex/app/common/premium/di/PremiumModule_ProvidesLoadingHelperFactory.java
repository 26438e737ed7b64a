/*
 * Assembles a LoadingHelper from five dependencies, each pulled from its own provider on every get
 * call before PremiumModule.providesLoadingHelper combines them. This factory keeps no instance
 * between calls, so whether repeated gets share objects depends on the providers and the module
 * method. Within this document, PremiumModule_ProvideBillingApiClientFactory and
 * PremiumModule_ProvidesSubscriptionsReminderFactory yield the BillingApiClient and
 * SubscriptionReminderRepository types this factory asks for.
 */
package com.sellevex.app.common.premium.di;

import android.content.Context;

import com.sellevex.premium.PremiumHelper;
import com.sellevex.premium.data.reminder.SubscriptionReminderRepository;
import com.sellevex.premium.gms.RobustBillingClient;
import com.sellevex.premium.loading.LoadingHelper;
import com.zenvafen.billing.billingapi.BillingApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;


/**
 * Dagger factory for LoadingHelper, which combines a Context, PremiumHelper, RobustBillingClient,
 * BillingApiClient and the subscription reminder repository.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PremiumModule_ProvidesLoadingHelperFactory implements Factory<LoadingHelper> {
  private final PremiumModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PremiumHelper> premiumHelperProvider;

  private final Provider<RobustBillingClient> robustBillingClientProvider;

  // PremiumModule_ProvideBillingApiClientFactory returns this type and itself needs
  // GoogleCredentials, so resolving this provider can pull in that chain too.
  private final Provider<BillingApiClient> billingApiClientProvider;

  // PremiumModule_ProvidesSubscriptionsReminderFactory returns this type from a Context.
  private final Provider<SubscriptionReminderRepository> subscriptionReminderRepositoryProvider;

  public PremiumModule_ProvidesLoadingHelperFactory(PremiumModule module,
      Provider<Context> contextProvider, Provider<PremiumHelper> premiumHelperProvider,
      Provider<RobustBillingClient> robustBillingClientProvider, Provider<BillingApiClient> billingApiClientProvider,
      Provider<SubscriptionReminderRepository> subscriptionReminderRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.premiumHelperProvider = premiumHelperProvider;
    this.robustBillingClientProvider = robustBillingClientProvider;
    this.billingApiClientProvider = billingApiClientProvider;
    this.subscriptionReminderRepositoryProvider = subscriptionReminderRepositoryProvider;
  }

  @Override
  public LoadingHelper get() {
    // The providers are resolved left to right: context, premium helper, robust billing client,
    // billing API client, then the reminder repository. If any of them throws, the module method
    // never runs.
    return providesLoadingHelper(module, contextProvider.get(), premiumHelperProvider.get(), robustBillingClientProvider.get(), billingApiClientProvider.get(), subscriptionReminderRepositoryProvider.get());
  }

  public static PremiumModule_ProvidesLoadingHelperFactory create(PremiumModule module,
      Provider<Context> contextProvider, Provider<PremiumHelper> premiumHelperProvider,
      Provider<RobustBillingClient> robustBillingClientProvider, Provider<BillingApiClient> billingApiClientProvider,
      Provider<SubscriptionReminderRepository> subscriptionReminderRepositoryProvider) {
    return new PremiumModule_ProvidesLoadingHelperFactory(module, contextProvider, premiumHelperProvider, robustBillingClientProvider, billingApiClientProvider, subscriptionReminderRepositoryProvider);
  }

  public static LoadingHelper providesLoadingHelper(PremiumModule instance, Context context,
      PremiumHelper premiumHelper, RobustBillingClient robustBillingClient, BillingApiClient billingApiClient,
      SubscriptionReminderRepository subscriptionReminderRepository) {
    // The module's result is checked for null, and a null result throws rather than reaching
    // injection sites.
    return Preconditions.checkNotNullFromProvides(instance.providesLoadingHelper(context, premiumHelper, robustBillingClient, billingApiClient, subscriptionReminderRepository));
  }
}
