/*
 * Models one chat entry whose displayed side flips once a translation is attached.
 */
package com.sellevex.translateconnect.app.onedevice.view.adapter

class ChatMessage(val id: Long, var type: ChatType,
                  var languageCode: String, var flagId: Int, var text: String? = null,
                  var translation: ChatTranslatedMessage? = null) {
    /**
     * LEFT with a translation gives RIGHT and RIGHT gives LEFT; without a translation, or for any
     * other type, type is returned unchanged.
     */
    val currentType: ChatType
        get() = if (translation != null && type == ChatType.LEFT) {
            ChatType.RIGHT
        } else if (translation != null && type == ChatType.RIGHT) {
            ChatType.LEFT
        } else {
            type
        }
}
