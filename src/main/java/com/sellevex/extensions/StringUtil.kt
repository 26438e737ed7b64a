/*
 * String helpers for display: upper-casing the first character, URL decoding with a fallback, an
 * integer check, and HTML parsing chosen by API level.
 */
package com.sellevex.extensions

import android.os.Build
import android.text.Html
import android.text.Spanned

import java.net.URLDecoder
import java.util.Locale

fun String.capitalizeFirst(): String {
    return if (this.isNotEmpty()) {
        // Locale.ROOT keeps the result the same under any device locale, so "abc" gives "Abc".
        this.substring(0, 1).uppercase(Locale.ROOT) + this.substring(1)
    } else {
        this
    }
}

fun String.fixCharacters(): String {
    return try {
        // Any decode failure, such as a malformed percent escape, returns the string unchanged; a
        // plus sign decodes to a space.
        URLDecoder.decode(this, "UTF-8")
    } catch (exception: Exception) {
        this
    }
}

fun String.isInteger(): Boolean {
    // Uses Int range, so "3000000000" is false.
    return this.toIntOrNull() != null
}

@Suppress("DEPRECATION")
fun String.toHtml(): Spanned {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // Legacy mode keeps the behavior of the one-argument call used before N.
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    } else {
        Html.fromHtml(this)
    }
}
