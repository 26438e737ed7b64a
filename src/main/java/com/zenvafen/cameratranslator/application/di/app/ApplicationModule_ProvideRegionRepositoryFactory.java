/*
 * Supplies a RegionRepository built by ApplicationModule.provideRegionRepository from an Android
 * Geocoder and a Google Play services FusedLocationProviderClient. get() resolves the Geocoder
 * provider first and the location client second, then passes both to the module and throws if it
 * returns null. The static proxy method takes both objects directly and returns the module's
 * result unchecked.
 */
package com.zenvafen.cameratranslator.application.di.app;

import android.location.Geocoder;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.zenvafen.helper.location.RegionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideRegionRepositoryFactory implements Factory<RegionRepository> {
  private final ApplicationModule module;

  /**
   * Resolved on every get(), so whether repositories share a Geocoder depends on how that binding
   * is scoped.
   */
  private final Provider<Geocoder> geocoderProvider;

  private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  public ApplicationModule_ProvideRegionRepositoryFactory(ApplicationModule module,
      Provider<Geocoder> geocoderProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider) {
    this.module = module;
    this.geocoderProvider = geocoderProvider;
    this.fusedLocationProviderClientProvider = fusedLocationProviderClientProvider;
  }

  @Override
  public RegionRepository get() {
    // A null from the module surfaces as a NullPointerException with this message, so callers of
    // get() never receive null.
    return Preconditions.checkNotNull(module.provideRegionRepository(geocoderProvider.get(), fusedLocationProviderClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegionRepository> create(ApplicationModule module,
      Provider<Geocoder> geocoderProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider) {
    return new ApplicationModule_ProvideRegionRepositoryFactory(module, geocoderProvider, fusedLocationProviderClientProvider);
  }

  /**
   * Lets a caller build the repository from objects it already holds, skipping both providers.
   */
  public static RegionRepository proxyProvideRegionRepository(ApplicationModule instance,
      Geocoder geocoder, FusedLocationProviderClient fusedLocationProviderClient) {
    return instance.provideRegionRepository(geocoder, fusedLocationProviderClient);
  }
}
