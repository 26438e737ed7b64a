/*
 * Holds a count and a unit parsed from a period string, and converts it to an ISO 8601 period text
 * or to a PeriodDbo for storage. Parsing goes through formatPeriod, which returns null instead of
 * throwing on bad input.
 */
package com.sellevex.premium.model.products

import com.sellevex.premium.model.products.db.ParseDboException
import com.sellevex.premium.model.products.db.PeriodDbo

data class Period(
    val times: Int,
    val unit: PeriodUnit
) {
    companion object {
        private val rePeriod = Regex("(\\d+)([DWMY])")

        /**
         * Looks only at the first digits-plus-letter match anywhere in the string, so "P1Y6M"
         * gives 1 YEAR and "abc" gives null; digits too large for an Int also give null.
         */
        fun formatPeriod(sPeriod: String): Period? {
            val m = rePeriod.find(sPeriod)?.groupValues
            if (m != null) {
                val times = m.getOrNull(1)?.toIntOrNull()
                if (times != null) {
                    val unit = when (m.getOrNull(2)) {
                        "D" -> PeriodUnit.DAY
                        "W" -> PeriodUnit.WEEK
                        "M" -> PeriodUnit.MONTH
                        "Y" -> PeriodUnit.YEAR
                        else -> null
                    }
                    if (unit != null) {
                        return Period(times, unit)
                    }
                }
            }
            return null
        }
    }

    /**
     * Builds "P", then the count, then the unit's iso8601 text.
     */
    fun toISO8601() = "P$times${unit.iso8601}"

    @Throws(ParseDboException::class)
    internal fun toDbo() = PeriodDbo(times, unit.iso8601)
}
