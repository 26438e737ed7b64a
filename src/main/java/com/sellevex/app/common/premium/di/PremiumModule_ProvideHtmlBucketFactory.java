/*
 * Supplies the SharedPreferences that PremiumModule.provideHtmlBucket builds from a Context. Each
 * get() asks the context provider for a Context and passes it, with the module, to the static
 * provideHtmlBucket, which calls the module method and rejects a null result.
 */
package com.sellevex.app.common.premium.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the HTML panels' SharedPreferences bucket, built by PremiumModule from a
 * Context.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PremiumModule_ProvideHtmlBucketFactory implements Factory<SharedPreferences> {
  // The module whose provideHtmlBucket does the building. It is held as an instance, not as a
  // provider.
  private final PremiumModule module;

  private final Provider<Context> contextProvider;

  public PremiumModule_ProvideHtmlBucketFactory(PremiumModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideHtmlBucket(module, contextProvider.get());
  }

  public static PremiumModule_ProvideHtmlBucketFactory create(PremiumModule module,
      Provider<Context> contextProvider) {
    return new PremiumModule_ProvideHtmlBucketFactory(module, contextProvider);
  }

  public static SharedPreferences provideHtmlBucket(PremiumModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // caller always receives a non-null SharedPreferences or an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideHtmlBucket(context));
  }
}
