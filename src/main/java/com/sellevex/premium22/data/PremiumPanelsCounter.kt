/*
 * Stores one int per named bucket in the injected preferences; a bucket never written reads as
 * null, unlike one written as 0.
 */
package com.sellevex.premium22.data

import android.content.SharedPreferences
import javax.inject.Inject
import javax.inject.Named

/**
 * Counters of the premium panels (how many times each was shown or closed), kept between starts.
 */
class PremiumPanelsCounter @Inject constructor(
    @Named("premium_panels_counter") private val preferences: SharedPreferences
) {
    /**
     * Null when the bucket was never written.
     */
    fun getBucketInt(bucket: String): Int? =
        if (preferences.contains(bucket)) preferences.getInt(bucket, 0) else null

    fun putBucket(bucket: String, value: Int) {
        // apply writes to disk in the background, but the in-memory value changes at once, so
        // getBucketInt sees it immediately.
        preferences.edit().putInt(bucket, value).apply()
    }
}
