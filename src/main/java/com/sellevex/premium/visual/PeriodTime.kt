/*
 * Parses a period string into a single count and unit for display. Each digits-plus-letter pair is
 * kept per unit. Larger units are then folded into smaller ones, and the smallest positive unit is
 * returned with its combined count. The result is null when no pair with a positive count is
 * found.
 */
package com.sellevex.premium.visual

data class PeriodTime(
    val value: Int,
    val unit: PeriodUnit) {

    companion object {
        private val rePeriod = Regex("((\\d+)([DWMY]))")
        private val rePeriodUnit = Regex("([DWMY])")
        private val rePeriodValue = Regex("(\\d+)")

        fun parsePeriod(period: String): PeriodTime? {
            var periodYear = 0
            var periodMonth = 0
            var periodWeek = 0
            var periodDay = 0

            // A repeated unit overwrites the earlier value, so "1M2M" keeps 2 months; a zero
            // count, or a count too large for an Int, is skipped.
            for(matchResult in rePeriod.findAll(period)) {
                val value = rePeriodUnit.find(matchResult.value)?.value.orEmpty()
                val unit = PeriodUnit.findByCode(value)
                val sValue = rePeriodValue.find(matchResult.value)?.value
                val value2 = sValue?.toIntOrNull()
                if (unit != null && value2 != null && value2 > 0) {
                    when (unit) {
                        PeriodUnit.DAY -> periodDay = value2
                        PeriodUnit.WEEK -> periodWeek = value2
                        PeriodUnit.MONTH -> periodMonth = value2
                        PeriodUnit.YEAR -> periodYear = value2
                        else -> {}
                    }
                }
            }

            // Fold larger units into the smallest unit present
            if (periodMonth > 0) {
                // Each step adds only the next larger unit, and only when the smaller unit is
                // already positive: "1Y2M" gives 2 + 12 = 14 months, and "1M1W" gives 1 + 4 = 5
                // weeks.
                periodMonth += (periodYear * 12)
            }
            if (periodWeek > 0) {
                periodWeek += (periodMonth * 4)
            }
            if (periodDay > 0) {
                periodDay += (periodWeek * 7)
            }

            // The smallest positive unit decides the result, so "1Y2M" returns PeriodTime(14,
            // MONTH) and "1Y" alone returns PeriodTime(1, YEAR).
            return when {
                periodDay > 0 -> PeriodTime(periodDay, PeriodUnit.DAY)
                periodWeek > 0 -> PeriodTime(periodWeek, PeriodUnit.WEEK)
                periodMonth > 0 -> PeriodTime(periodMonth, PeriodUnit.MONTH)
                periodYear > 0 -> PeriodTime(periodYear, PeriodUnit.YEAR)
                else -> null
            }
        }
    }

}
