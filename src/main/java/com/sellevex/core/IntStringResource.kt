/*
 * Resolves text from a literal string first, then a positive string resource id through the given
 * context, then the fallback valueDef.
 */
package com.sellevex.core

import android.content.Context
import com.sellevex.core.type.IntString

class IntStringResource(
    intValue: Int? = null,
    stringValue: String? = null
) : IntString(intValue, stringValue) {
    fun getValue(context: Context?, valueDef: String? = null): String? {
        return stringValue?.let { stringValue } ?: run {
            if (intValue != null && intValue > 0) {
                // A null context returns null here, not valueDef.
                context?.getString(intValue)
            } else
                valueDef
        }
    }

    val isEmpty: Boolean
        get() = stringValue == null && (intValue == null || intValue == 0)
}
