/*
 * Holds parsed Uri constants for the terms of use and privacy policy pages.
 */
package com.zenvafen.cameratranslator.common.config

import android.net.Uri

object ExternalLinks {
    val TERMS_OF_USE: Uri = Uri.parse("https://company.example/terms_of_use")
    val PRIVACY_POLICY: Uri = Uri.parse("https://company.example/policy")
}
