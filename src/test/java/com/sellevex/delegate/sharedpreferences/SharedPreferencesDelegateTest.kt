/*
 * Checks the property delegates over a private preferences file. They return their default until a
 * value is stored, and writes land under the given key. The cached delegate keeps the first value
 * it read, even after the file changes.
 */
package com.sellevex.delegate.sharedpreferences

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.sellevex.delegate.sharedpreferences.cache.SharedPreferencesCacheDelegateInt
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SharedPreferencesDelegateTest {

    private val prefs = ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences("test", Context.MODE_PRIVATE)

    /**
     * The class is inner so the delegates can use the test's prefs, and each new Settings reads
     * through fresh delegates.
     */
    private inner class Settings {
        var nightMode by SharedPreferencesCacheDelegateInt(prefs, "NIGHT_MODE", -1)
        var name by SharedPreferencesDelegateString(prefs, "NAME", "none")
    }

    @Test
    fun propertiesReadTheDefaultThenWhatWasStored() {
        val settings = Settings()
        assertEquals(-1, settings.nightMode)
        assertEquals("none", settings.name)

        settings.nightMode = 2
        settings.name = "Ana"

        assertEquals(2, prefs.getInt("NIGHT_MODE", 0))
        assertEquals(2, Settings().nightMode)
        assertEquals("Ana", Settings().name)
    }

    @Test
    fun theCachedDelegateKeepsItsFirstReading() {
        val delegate = SharedPreferencesCacheDelegateInt(prefs, "COUNT", 0)
        assertEquals(0, delegate.value)

        // commit writes synchronously, so the new value is in the file before the reads that
        // follow.
        prefs.edit().putInt("COUNT", 5).commit()

        assertEquals(0, delegate.get())
        assertEquals(5, SharedPreferencesDelegateInt(prefs, "COUNT", 0).value)
    }
}
