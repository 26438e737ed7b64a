/*
 * Wraps a chat message with a one-shot animation flag. consumeAnimation returns true only on its
 * first call, and only if canAnimate was true, then false on every later call.
 */
package com.sellevex.translateconnect.app.onedevice.view.adapter

class ChatMessageItem(val message: ChatMessage, canAnimate: Boolean = true) {
    private var firstAnimation: Boolean = canAnimate

    fun consumeAnimation(): Boolean {
        return if (firstAnimation) {
            firstAnimation = false
            true
        } else {
            false
        }
    }
}
