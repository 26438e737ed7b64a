/*
 * Supplies the localized words Period joins to numbers: the a-forms when a value is 1, the plural
 * forms after any other value.
 */
package com.sellevex.premium.visual

/**
 * The words used to write periods ("3 days", "a month", "free trial") in the user's language.
 */
interface DetailedConstants {
    val freeTrial: String
    val day: String
    val days: String
    val aDay: String
    val week: String
    val weeks: String
    val aWeek: String
    val month: String
    val months: String
    val aMonth: String
    val year: String
    val years: String
    val aYear: String
}
