/*
 * Maps a Section to a language-section key string; only the two AR modes get their own key.
 */
package com.zenvafen.cameratranslator.common.launchers

fun Section.toLanguageSection(): String {
    return when(this) {
        Section.ObjectMode -> "AR_OBJECT_DETECTOR_SECTION"
        Section.TextMode -> "AR_TEXT_SECTION"
        else -> "OTHERS_SECTION"
    }
}
