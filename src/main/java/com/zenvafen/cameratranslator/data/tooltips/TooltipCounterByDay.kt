/*
 * Forwards a counter increase to TooltipRepository at most once per calendar day per counter. It
 * remembers the time of the last forwarded increase in its own preference file, under the same
 * "application:screen:section" key that the repository uses.
 */
package com.zenvafen.cameratranslator.data.tooltips

import android.content.Context

import com.sellevex.helper.tooltips.TooltipCounter
import com.sellevex.helper.tooltips.TooltipRepository

import java.util.Calendar

class TooltipCounterByDay constructor(
    context: Context,
    private val tooltipRepository: TooltipRepository,
    reset: Boolean = false
) {

    private val prefs = context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE)

    init {
        if (reset) {
            // Reset clears only the remembered days here, not the repository's counts.
            prefs.edit().clear().apply()
        }
    }

    private fun getKey(tooltipCounter: TooltipCounter) = "${tooltipCounter.application}:${tooltipCounter.screen}:${tooltipCounter.section}"

    private fun increaseCounter(counter: TooltipCounter, key: String, today: Calendar) {
        tooltipRepository.increaseCounter(counter)
        prefs.edit().putLong(key, today.timeInMillis).apply()
    }

    fun increaseCounterByDay(key: TooltipCounter) {
        val counterKey = getKey(key)
        val today = Calendar.getInstance()

        // With no stored time the increase is forwarded at once.
        if (prefs.contains(counterKey)) {
            val lastTime = Calendar.getInstance()
                .apply {
                    timeInMillis = prefs.getLong(counterKey, 0)
                }
            // Days compare by year and day of year in the default time zone. A call at 00:10 after
            // one at 23:50 the evening before counts again, and so does a clock set back to an
            // earlier day.
            val isToday = today[Calendar.YEAR] == lastTime[Calendar.YEAR]
                    && today[Calendar.DAY_OF_YEAR] == lastTime[Calendar.DAY_OF_YEAR]
            if (!isToday) {
                increaseCounter(key, counterKey, today)
            }
        } else {
            increaseCounter(key, counterKey, today)
        }
    }

    companion object {
        private const val PREF_FILENAME = "tooltips-counter-by-day.dat"
    }
}
