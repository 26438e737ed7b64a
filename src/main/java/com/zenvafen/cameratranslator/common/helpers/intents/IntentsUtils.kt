/*
 * Strips an Intent's extras, action and data in place, so it carries nothing.
 */
package com.zenvafen.cameratranslator.common.helpers.intents

import android.content.Intent
import android.os.Bundle

fun Intent.clear() {
    replaceExtras(Bundle())
    action = ""
    data = null
}
