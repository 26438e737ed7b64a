/*
 * Truncates over-long initial text. With the flag true, a 150000-character string comes back as
 * its first 100000 characters.
 */
package com.zenvafen.cameratranslator.common.launchers.newtext

internal inline fun String.checkInitText(throwIfHigherMax: Boolean): String {
    return if (throwIfHigherMax && length > maxInitTextLength) {
        substring(0, maxInitTextLength)
    } else {
        this;
    }
}

//Limits
private const val maxInitTextLength = 100000
