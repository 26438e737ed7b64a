/*
 * Checks that the Talk section's tooltip counter rises at most once per day. The by-day file
 * stores when the key last counted, and the counter file stores the count. Backdating the
 * timestamp a full day lets the next open count again.
 */
package com.zenvafen.cameratranslator.data.tooltips

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TooltipCounterByDayTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val talk = TooltipCounters.COUNTER_SECTION_TALK
    /**
     * The same key is used in both preference files, built as application, screen and section
     * joined by colons.
     */
    private val key = "${talk.application}:${talk.screen}:${talk.section}"

    /**
     * Reads the count from the counter file, 0 when the key is absent.
     */
    private fun talkCount() = context.getSharedPreferences("tooltips-counter.dat", Context.MODE_PRIVATE).getInt(key, 0)

    @Test
    fun talkOpensCountOncePerDay() {
        // Both objects are built with reset set, and the test expects the count to start from
        // zero.
        val counterByDay = TooltipCounterByDay(context, TooltipRepositoryImpl(context, reset = true), reset = true)

        counterByDay.increaseCounterByDay(talk)
        counterByDay.increaseCounterByDay(talk)
        // Two opens on the same day leave a single count.
        assertEquals(1, talkCount())

        // The last count was yesterday: today's first open counts again.
        context.getSharedPreferences("tooltips-counter-by-day.dat", Context.MODE_PRIVATE).edit()
            .putLong(key, System.currentTimeMillis() - 24L * 60 * 60 * 1000).commit()
        // The stored time is now 86,400,000 ms (24 hours) old, so this open counts. The open right
        // after it, on the same day, does not.
        counterByDay.increaseCounterByDay(talk)
        counterByDay.increaseCounterByDay(talk)
        assertEquals(2, talkCount())
    }
}
