/*
 * Supplies GoogleCredentials by calling PremiumModule.provideGoogleCredentials each time get runs.
 * It needs no other dependency, and PremiumModule_ProvideBillingApiClientFactory can take its
 * result through a GoogleCredentials provider.
 */
package com.sellevex.app.common.premium.di;

import com.zenvafen.billing.googleaccountapi.GoogleCredentials;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PremiumModule_ProvideGoogleCredentialsFactory implements Factory<GoogleCredentials> {
  private final PremiumModule module;

  public PremiumModule_ProvideGoogleCredentialsFactory(PremiumModule module) {
    this.module = module;
  }

  @Override
  public GoogleCredentials get() {
    return provideGoogleCredentials(module);
  }

  public static PremiumModule_ProvideGoogleCredentialsFactory create(PremiumModule module) {
    return new PremiumModule_ProvideGoogleCredentialsFactory(module);
  }

  public static GoogleCredentials provideGoogleCredentials(PremiumModule instance) {
    // A null result from the module method makes this throw instead of returning null.
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleCredentials());
  }
}
