/*
 * Holds string constants naming why a premium panel is shown, grouped under general, limit-reached
 * and crown headings; as const vals they are inlined wherever used.
 */
package com.sellevex.app.common.premium

object Reasons {

    /* General */
    const val FIRST = "first"
    const val SETTINGS = "settings"
    const val PUSH_NOTIFICATION = "push_notification"
    const val DAILY_OPEN = "daily_open"
    const val EXIT_PANEL = "exit_panel"

    /* Limit Reached */
    const val TALK_LIMIT = "talk_limit"
    const val TALK_AUTOMIC = "talk_automic"

    /* Crown */
    const val CROWN = "crown"

    /**
     * Values from here down are uppercase strings, unlike the lowercase ones above, so any
     * exact-string comparison must match that case.
     */
    const val PREMIUM_LANGUAGE = "PREMIUM_LANGUAGE"
    const val ADVANCED_LANGUAGES = "ADVANCED_LANGUAGES"

    const val UNLIMITED_TEXT_MODE_OPEN = "UNLIMITED_TEXT_MODE_OPEN"
    const val UNLIMITED_TRANSLATION_WORDS = "UNLIMITED_TRANSLATION_WORDS"
    const val UNLIMITED_PHOTOS = "UNLIMITED_PHOTOS"
    const val UNLIMITED_OBJECT_RECOGNITION_AR = "UNLIMITED_OBJECT_RECOGNITION_AR"
    const val UNLIMITED_OBJECT_RECOGNITION = "UNLIMITED_OBJECT_RECOGNITION"
    const val UNLIMITED_DOCUMENTS = "UNLIMITED_DOCUMENTS"
    const val UNLIMITED_PAGES = "UNLIMITED_PAGES"

}
