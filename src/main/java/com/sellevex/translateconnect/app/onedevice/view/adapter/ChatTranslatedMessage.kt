/*
 * Holds a translated text with its language code and flag, and whether it is currently being
 * spoken.
 */
package com.sellevex.translateconnect.app.onedevice.view.adapter

data class ChatTranslatedMessage(var languageCode: String, var flagId: Int,
                                 var text: String, var speaking: Boolean)
