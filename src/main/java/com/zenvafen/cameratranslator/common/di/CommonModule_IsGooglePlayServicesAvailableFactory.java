/*
 * Turns a Context into a Boolean for Dagger by passing it to
 * CommonModule.isGooglePlayServicesAvailable. Each get() resolves the Context provider and calls
 * the module again, because this class stores no result.
 */
package com.zenvafen.cameratranslator.common.di;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonModule_IsGooglePlayServicesAvailableFactory implements Factory<Boolean> {
  private final CommonModule module;

  private final Provider<Context> contextProvider;

  public CommonModule_IsGooglePlayServicesAvailableFactory(CommonModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Boolean get() {
    // The static helper returns a primitive boolean, so the value is boxed here and needs no null
    // check.
    return isGooglePlayServicesAvailable(module, contextProvider.get());
  }

  public static CommonModule_IsGooglePlayServicesAvailableFactory create(CommonModule module,
      Provider<Context> contextProvider) {
    return new CommonModule_IsGooglePlayServicesAvailableFactory(module, contextProvider);
  }

  /**
   * Calls the module directly with a ready Context, so callers can use it without building a
   * factory or a provider.
   */
  public static boolean isGooglePlayServicesAvailable(CommonModule instance, Context context) {
    return instance.isGooglePlayServicesAvailable(context);
  }
}
