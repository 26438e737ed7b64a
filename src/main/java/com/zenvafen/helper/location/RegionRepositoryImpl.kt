/*
 * Resolves the country by reverse-geocoding the last known fused location, emitting exactly one
 * code on every path.
 */
package com.zenvafen.helper.location

import android.annotation.SuppressLint
import android.location.Geocoder

import com.google.android.gms.location.FusedLocationProviderClient

import io.reactivex.Single

import java.util.Locale

/**
 * The country of the last known location; without a location (no permission, none known, no
 * geocoder answer) the country of the device's locale.
 */
class RegionRepositoryImpl(
    private val geocoder: Geocoder,
    private val fusedLocationProviderClient: FusedLocationProviderClient
) : RegionRepository {

    @SuppressLint("MissingPermission")
    override fun getGeolocalizedCountryCode(): Single<String> = Single.create<String> { emitter ->
        val fallback = Locale.getDefault().country
        // A SecurityException thrown while requesting the location also ends in the fallback.
        try {
            fusedLocationProviderClient.lastLocation
                .addOnSuccessListener { location ->
                    val country = location?.let {
                        try {
                            // Only one address is asked for; a null location, no address, no
                            // country code or a geocoder exception all become null and so the
                            // fallback.
                            geocoder.getFromLocation(it.latitude, it.longitude, 1)?.firstOrNull()?.countryCode
                        } catch (e: Exception) {
                            null
                        }
                    }
                    emitter.onSuccess(country ?: fallback)
                }
                .addOnFailureListener { emitter.onSuccess(fallback) }
        } catch (e: SecurityException) {
            emitter.onSuccess(fallback)
        }
    }
}
