/*
 * Supplies a String by passing a Context to PremiumModule.provideGMSKEY each time get runs. That
 * String matches the key provider that PremiumModule_ProvideBillingFactory asks for.
 */
package com.zenvafen.cameratranslator.premium.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PremiumModule_ProvideGMSKEYFactory implements Factory<String> {
  private final PremiumModule module;

  private final Provider<Context> contextProvider;

  public PremiumModule_ProvideGMSKEYFactory(PremiumModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // Because the value is re-read through the module on every call, this factory never stores the
    // String.
    return provideGMSKEY(module, contextProvider.get());
  }

  public static PremiumModule_ProvideGMSKEYFactory create(PremiumModule module,
      Provider<Context> contextProvider) {
    return new PremiumModule_ProvideGMSKEYFactory(module, contextProvider);
  }

  public static String provideGMSKEY(PremiumModule instance, Context context) {
    // A null String from the module method throws instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideGMSKEY(context));
  }
}
