/*
 * Builds a FusedLocationProviderClient for Dagger by passing the Context from contextProvider to
 * GeoModule.provideFusedLocationProviderClient. The Context is fetched at each get() rather than
 * at construction, so creating the factory does not touch the Context provider.
 */
package com.zenvafen.cameratranslator.application.di.app;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GeoModule_ProvideFusedLocationProviderClientFactory
    implements Factory<FusedLocationProviderClient> {
  private final GeoModule module;

  private final Provider<Context> contextProvider;

  public GeoModule_ProvideFusedLocationProviderClientFactory(GeoModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static GeoModule_ProvideFusedLocationProviderClientFactory create(GeoModule module,
      Provider<Context> contextProvider) {
    return new GeoModule_ProvideFusedLocationProviderClientFactory(module, contextProvider);
  }

  /**
   * Static path that takes an already resolved Context. A null client from the module is rejected
   * with NullPointerException.
   */
  public static FusedLocationProviderClient provideFusedLocationProviderClient(GeoModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideFusedLocationProviderClient(context));
  }

  @Override
  public FusedLocationProviderClient get() {
    return provideFusedLocationProviderClient(module, contextProvider.get());
  }
}
