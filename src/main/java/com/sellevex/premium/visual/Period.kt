/*
 * Builds a Period from the store's period strings and exposes it to layouts both as ready text and
 * as string resource ids. formatPeriod parses each string into a PeriodTime and turns each into
 * words through the DetailedConstants, and the constructor derives the observable unit ids and the
 * trial length from the same PeriodTime values.
 */
package com.sellevex.premium.visual

import androidx.annotation.StringRes
import androidx.databinding.ObservableInt

/**
 * A subscription's period and its free trial, as values and as text ("a month", "3 days").
 */
class Period(
    val regularPeriodTime: PeriodTime?,
    val promotionalPeriodTime: PeriodTime?,
    val regular: String,
    val promotional: String?
) {
    /** The regular unit as a string resource (0: none). */
    val regularTimeUnit = ObservableInt(regularPeriodTime?.unit?.stringRes() ?: 0)

    /** The trial's unit as a string resource (0: no trial). */
    val promotionalTimeUnit = ObservableInt(promotionalPeriodTime?.unit?.stringRes() ?: 0)

    /** How many units the trial lasts, null without one. */
    val promotionalDuration: String? = promotionalPeriodTime?.value?.toString()

    companion object {
        /**
         * @param subscriptionPeriod ISO 8601 period of the subscription ("P1M")
         * @param freeTrialPeriod ISO 8601 period of the trial, empty without one
         */
        fun formatPeriod(subscriptionPeriod: String, freeTrialPeriod: String, constants: DetailedConstants): Period {
            val regular = PeriodTime.parsePeriod(subscriptionPeriod)
            // An empty trial string skips parsing, so with no trial the promotional time, its text
            // and its duration are null and its unit id is 0.
            val promotional = freeTrialPeriod.takeIf { it.isNotEmpty() }?.let { PeriodTime.parsePeriod(it) }
            // When parsing gives null, the regular text falls back to an empty string.
            return Period(
                regular,
                promotional,
                regular?.let { format(it, constants) } ?: "",
                promotional?.let { format(it, constants) }
            )
        }

        // A value of 1 takes the a-form, e.g. 1 MONTH gives constants.aMonth; any other value, 0
        // included, is written before the plural, so 3 DAY gives "3 " plus constants.days.
        private fun format(time: PeriodTime, constants: DetailedConstants): String =
            if (time.value == 1) {
                when (time.unit) {
                    PeriodUnit.DAY -> constants.aDay
                    PeriodUnit.WEEK -> constants.aWeek
                    PeriodUnit.MONTH -> constants.aMonth
                    PeriodUnit.YEAR -> constants.aYear
                }
            } else {
                "${time.value} " + when (time.unit) {
                    PeriodUnit.DAY -> constants.days
                    PeriodUnit.WEEK -> constants.weeks
                    PeriodUnit.MONTH -> constants.months
                    PeriodUnit.YEAR -> constants.years
                }
            }

        // The when covers all four units, so every parsed unit has a label resource.
        @StringRes
        private fun PeriodUnit.stringRes(): Int = when (this) {
            PeriodUnit.DAY -> R.string.lib_premium_day
            PeriodUnit.WEEK -> R.string.lib_premium_week
            PeriodUnit.MONTH -> R.string.lib_premium_month
            PeriodUnit.YEAR -> R.string.lib_premium_year
        }
    }
}
