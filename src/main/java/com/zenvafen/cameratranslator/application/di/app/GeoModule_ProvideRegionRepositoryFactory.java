/*
 * Builds a RegionRepository from two location sources, a Geocoder and a
 * FusedLocationProviderClient, by passing both to GeoModule.provideRegionRepository. Both inputs
 * are held as providers, so they are resolved only when get() runs. The geocoder is resolved
 * first, then the location client.
 */
package com.zenvafen.cameratranslator.application.di.app;

import android.location.Geocoder;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.zenvafen.helper.location.RegionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GeoModule_ProvideRegionRepositoryFactory implements Factory<RegionRepository> {
  private final GeoModule module;

  private final Provider<Geocoder> geocoderProvider;

  /**
   * Resolved after geocoderProvider in get(), because Java evaluates arguments left to right. A
   * failure while creating the Geocoder therefore stops the call before the location client is
   * requested.
   */
  private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  public GeoModule_ProvideRegionRepositoryFactory(GeoModule module,
      Provider<Geocoder> geocoderProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider) {
    this.module = module;
    this.geocoderProvider = geocoderProvider;
    this.fusedLocationProviderClientProvider = fusedLocationProviderClientProvider;
  }

  public static GeoModule_ProvideRegionRepositoryFactory create(GeoModule module,
      Provider<Geocoder> geocoderProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider) {
    return new GeoModule_ProvideRegionRepositoryFactory(module, geocoderProvider, fusedLocationProviderClientProvider);
  }

  /**
   * Static path that takes dependencies that are already built. A null RegionRepository from the
   * module throws NullPointerException.
   */
  public static RegionRepository provideRegionRepository(GeoModule instance, Geocoder geocoder,
      FusedLocationProviderClient fusedLocationProviderClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideRegionRepository(geocoder, fusedLocationProviderClient));
  }

  @Override
  public RegionRepository get() {
    return provideRegionRepository(module, geocoderProvider.get(), fusedLocationProviderClientProvider.get());
  }
}
