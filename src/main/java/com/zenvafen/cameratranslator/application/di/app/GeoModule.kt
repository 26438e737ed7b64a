/*
 * Builds the chain behind region lookup. A geocoder and the fused location client, both made from
 * the injected Context, are combined into the region repository. Because nothing is scoped, each
 * repository gets new dependencies.
 */
package com.zenvafen.cameratranslator.application.di.app

import android.content.Context
import android.location.Geocoder

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.zenvafen.helper.location.RegionRepository
import com.zenvafen.helper.location.RegionRepositoryImpl

import dagger.Module
import dagger.Provides

import java.util.Locale

/**
 * Where the device is, for the language suggestions of the region. Unscoped: each request builds
 * its own geocoder, location client and repository.
 */
@Module
class GeoModule {

    @Provides
    fun provideGeocoder(context: Context): Geocoder = Geocoder(context, Locale.getDefault())

    @Provides
    fun provideFusedLocationProviderClient(context: Context): FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)

    /**
     * Dagger fills both arguments from the two provider methods above.
     */
    @Provides
    fun provideRegionRepository(
        geocoder: Geocoder,
        fusedLocationProviderClient: FusedLocationProviderClient
    ): RegionRepository = RegionRepositoryImpl(geocoder, fusedLocationProviderClient)
}
