/*
 * Asynchronous source of a country code, delivered once as a Single.
 */
package com.zenvafen.helper.location;

import io.reactivex.Single;

/**
 * The country the device is in, as an ISO 3166 code ("ES").
 */
public interface RegionRepository {
    Single<String> getGeolocalizedCountryCode();
}
