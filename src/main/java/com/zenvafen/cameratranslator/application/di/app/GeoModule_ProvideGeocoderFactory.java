/*
 * Builds an android.location.Geocoder from a Context via GeoModule.provideGeocoder. The Context
 * comes from contextProvider at each get(), so constructing the factory does not touch that
 * provider.
 */
package com.zenvafen.cameratranslator.application.di.app;

import android.content.Context;
import android.location.Geocoder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GeoModule_ProvideGeocoderFactory implements Factory<Geocoder> {
  private final GeoModule module;

  private final Provider<Context> contextProvider;

  public GeoModule_ProvideGeocoderFactory(GeoModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static GeoModule_ProvideGeocoderFactory create(GeoModule module,
      Provider<Context> contextProvider) {
    return new GeoModule_ProvideGeocoderFactory(module, contextProvider);
  }

  /**
   * Throws NullPointerException if the module returns null, so a Geocoder injected through this
   * factory is never null.
   */
  public static Geocoder provideGeocoder(GeoModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideGeocoder(context));
  }

  @Override
  public Geocoder get() {
    return provideGeocoder(module, contextProvider.get());
  }
}
