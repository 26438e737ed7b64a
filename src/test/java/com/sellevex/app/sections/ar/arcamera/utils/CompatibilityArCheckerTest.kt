/*
 * Checks that CompatibilityArChecker.checkDevice accepts an activity whose device reports OpenGL
 * ES 3.0 and rejects one that reports 2.0.
 */
package com.sellevex.app.sections.ar.arcamera.utils

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.pm.ConfigurationInfo
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CompatibilityArCheckerTest {

    private fun activityWithOpenGl(version: Int): Activity {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val manager = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // reqGlEsVersion keeps the major version in its upper 16 bits, so 0x30000 means 3.0 and
        // 0x20000 means 2.0.
        shadowOf(manager).setDeviceConfigurationInfo(ConfigurationInfo().apply { reqGlEsVersion = version })
        return activity
    }

    @Test
    fun aDeviceWithOpenGlEs3CanOpenObjectMode() {
        assertTrue(CompatibilityArChecker.checkDevice(activityWithOpenGl(0x30000)))
    }

    @Test
    fun aDeviceBelowOpenGlEs3IsNotCompatible() {
        assertFalse(CompatibilityArChecker.checkDevice(activityWithOpenGl(0x20000)))
    }
}
