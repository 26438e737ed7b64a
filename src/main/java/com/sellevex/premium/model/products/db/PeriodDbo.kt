/*
 * Stores a period as a count and a unit text for the database; toModel rebuilds the Period and
 * throws ParseDboException when PeriodUnit.fromISO8601 gives null for the unit.
 */
package com.sellevex.premium.model.products.db

import com.sellevex.premium.model.products.Period
import com.sellevex.premium.model.products.PeriodUnit

data class PeriodDbo (
    val times: Int,
    val unit: String
) {
    @Throws(ParseDboException::class)
    internal fun toModel(): Period =
        Period(times, PeriodUnit.fromISO8601(unit) ?: throw ParseDboException("PeriodDbo.unit no soportado"))
}
