/*
 * App, screen and section keys shared by tooltip counters and hooks.
 */
package com.sellevex.translateconnect.app.tooltips

object IDs {
    const val APP_ID = "connect"

    const val SCREEN_TALK = "talk"

    const val SECTION_AUTOMIC = "automic"
}
