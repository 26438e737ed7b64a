/*
 * Maps store period letters to units and back.
 */
package com.sellevex.premium.model.products

/**
 * Units of a store period, with their ISO 8601 codes.
 */
enum class PeriodUnit(val iso8601: String) {
    DAY("D"),
    WEEK("W"),
    MONTH("M"),
    YEAR("Y");

    companion object {
        /**
         * "M" gives MONTH; "m" or an unknown letter gives null.
         */
        fun fromISO8601(code: String): PeriodUnit? = values().firstOrNull { it.iso8601 == code }
    }
}
