/*
 * Maps a period letter to its unit; findByCode matches exactly, so a lowercase or unknown letter
 * gives null.
 */
package com.sellevex.premium.visual

/**
 * Units of a subscription period, found by their ISO 8601 letter.
 */
enum class PeriodUnit(val code: String) {
    DAY("D"),
    WEEK("W"),
    MONTH("M"),
    YEAR("Y");

    companion object {
        fun findByCode(code: String): PeriodUnit? = values().firstOrNull { it.code == code }
    }
}
