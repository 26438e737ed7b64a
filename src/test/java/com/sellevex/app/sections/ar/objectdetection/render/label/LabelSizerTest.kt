/*
 * Checks LabelSizer's world size for a 500 by 250 view: 1 by 0.5 at distance 1, twice the width at
 * distance 2, and a width that stays at 0.3 at distance 0.01.
 */
package com.sellevex.app.sections.ar.objectdetection.render.label

import android.view.View
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LabelSizerTest {

    private val label = View(ApplicationProvider.getApplicationContext()).apply {
        // Laying the view out directly sets its width to 500 and height to 250 without a measure
        // pass.
        layout(0, 0, 500, 250)
    }

    @Test
    fun aLabelGrowsWithItsDistanceSoItKeepsItsSizeOnScreen() {
        val sizer = LabelSizer(500)

        sizer.distance = 1f
        val near = sizer.getSize(label)
        sizer.distance = 2f
        val far = sizer.getSize(label)

        assertEquals(1f, near.x, 0.001f)
        assertEquals(0.5f, near.y, 0.001f)
        assertEquals(2 * near.x, far.x, 0.001f)
    }

    @Test
    fun aLabelVeryCloseToTheCameraDoesNotShrinkBelowItsMinimum() {
        val sizer = LabelSizer(500)

        sizer.distance = 0.01f

        assertEquals(0.3f, sizer.getSize(label).x, 0.001f)
    }
}
