/*
 * Formats a Date with a SimpleDateFormat pattern using Locale.ROOT, by default day/month/year with
 * 24-hour time.
 */
package com.sellevex.extensions

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun Date.toDateString(format : String = "dd/MM/yyyy HH:mm") : String{
    val formatter = SimpleDateFormat(format, Locale.ROOT)
    return formatter.format(this)
}
