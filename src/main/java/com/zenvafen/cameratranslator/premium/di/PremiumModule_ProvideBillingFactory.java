/*
 * Builds a Billing object from the checkout library by passing a String key and a Context to
 * PremiumModule.provideBilling. get resolves both providers on every call, the key before the
 * context, and keeps nothing between calls.
 */
package com.zenvafen.cameratranslator.premium.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solovyev.android.checkout.Billing;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PremiumModule_ProvideBillingFactory implements Factory<Billing> {
  private final PremiumModule module;

  // PremiumModule_ProvideGMSKEYFactory in this package yields a String from a Context, which fits
  // this provider.
  private final Provider<String> gmsKeyProvider;

  private final Provider<Context> contextProvider;

  public PremiumModule_ProvideBillingFactory(PremiumModule module,
      Provider<String> gmsKeyProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.gmsKeyProvider = gmsKeyProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Billing get() {
    // If resolving the key throws, the Context is never requested and provideBilling does not run.
    return provideBilling(module, gmsKeyProvider.get(), contextProvider.get());
  }

  public static PremiumModule_ProvideBillingFactory create(PremiumModule module,
      Provider<String> gmsKeyProvider, Provider<Context> contextProvider) {
    return new PremiumModule_ProvideBillingFactory(module, gmsKeyProvider, contextProvider);
  }

  public static Billing provideBilling(PremiumModule instance, String gmsKEY, Context context) {
    // A null Billing from the module method throws here.
    return Preconditions.checkNotNullFromProvides(instance.provideBilling(gmsKEY, context));
  }
}
