/*
 * A fun interface, so a lambda can implement it; VMBaseDialog uses it to forward ratings.
 */
package com.zenvafen.dialogs21.listeners

/**
 * Told the stars the user gives on the rating bar of a CustomDialog21.
 */
fun interface CustomDialogRateListener {
    fun onRate(rating: Float)
}
