/*
 * Wraps an integer panel result code without boxing and tests it against three fixed codes; any
 * other value matches none of the checks.
 */
package com.sellevex.premium.launcher

@JvmInline
value class PanelResult(val code: Int) {
    fun isCanceled() = code == CANCELED
    fun isPurchased() = code == PURCHASED
    fun isHtmlError() = code == HTML_ERROR

    companion object {
        const val CANCELED = 0
        const val PURCHASED = -1
        const val HTML_ERROR = -10
    }
}
