/*
 * String constants naming reasons, with lowercase values for entry points and uppercase values
 * equal to the constant names for feature-based ones. FIRST and PUSH_NOTIFICATION have the same
 * values as the matching panel IDs in PremiumPanelCreator.
 */
package com.zenvafen.cameratranslator.premium

object Reasons {
    const val FIRST = "first"
    const val SETTINGS = "settings"
    const val DAILY_OPEN = "daily_open"

    const val CROWN = "crown"

    const val TALK_LIMIT = "talk_limit"
    const val TALK_AUTOMIC = "talk_automic"

    const val PUSH_NOTIFICATION = "push_notification"

    const val UNLIMITED_DOCUMENTS = "UNLIMITED_DOCUMENTS"
    const val UNLIMITED_PAGES = "UNLIMITED_PAGES"
    const val UNLIMITED_TRANSLATION_WORDS = "UNLIMITED_TRANSLATION_WORDS"
    const val UNLIMITED_OBJECT_RECOGNITION = "UNLIMITED_OBJECT_RECOGNITION"
    const val UNLIMITED_PHOTOS = "UNLIMITED_PHOTOS"
    const val PREMIUM_LANGUAGE = "PREMIUM_LANGUAGE"
    const val ADVANCED_LANGUAGES = "ADVANCED_LANGUAGES"

}
