/*
 * Makes every availability check report Google Play services as present and current, so code that
 * checks the device takes its Google branches in tests.
 */
package com.zenvafen.cameratranslator.application

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The device's Google Play services (robolectric.properties names it for every test): the device is
 * a phone with Google Play services installed and up to date, so the app takes its Google branches.
 */
@Implements(GoogleApiAvailability::class)
class DeviceGooglePlayServices {

    /**
     * Returns SUCCESS whatever the context, so no check ever sees a missing or outdated service.
     */
    @Implementation
    fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SUCCESS
}
