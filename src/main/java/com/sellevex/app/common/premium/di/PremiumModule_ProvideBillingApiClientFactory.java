/*
 * Supplies a BillingApiClient by taking GoogleCredentials from its provider and passing them to
 * PremiumModule.provideBillingApiClient. get repeats both steps on every call, and this factory
 * keeps no instance of its own. Other code can build the factory through create or call the static
 * provideBillingApiClient directly with ready values.
 */
package com.sellevex.app.common.premium.di;

import com.zenvafen.billing.billingapi.BillingApiClient;
import com.zenvafen.billing.googleaccountapi.GoogleCredentials;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PremiumModule_ProvideBillingApiClientFactory implements Factory<BillingApiClient> {
  private final PremiumModule module;

  private final Provider<GoogleCredentials> googleCredentialsProvider;

  public PremiumModule_ProvideBillingApiClientFactory(PremiumModule module,
      Provider<GoogleCredentials> googleCredentialsProvider) {
    this.module = module;
    this.googleCredentialsProvider = googleCredentialsProvider;
  }

  @Override
  public BillingApiClient get() {
    return provideBillingApiClient(module, googleCredentialsProvider.get());
  }

  public static PremiumModule_ProvideBillingApiClientFactory create(PremiumModule module,
      Provider<GoogleCredentials> googleCredentialsProvider) {
    return new PremiumModule_ProvideBillingApiClientFactory(module, googleCredentialsProvider);
  }

  public static BillingApiClient provideBillingApiClient(PremiumModule instance,
      GoogleCredentials googleCredentials) {
    // checkNotNullFromProvides throws when the module method returns null, so this path never
    // hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideBillingApiClient(googleCredentials));
  }
}
