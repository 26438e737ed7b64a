/*
 * Keeps observable state for one chat row, so data-bound views update as a phrase moves from
 * listening to speaking to translated. Each method sets the status and marks which side is active.
 * Only listening and translated also store text for that side.
 */
package com.sellevex.translateconnect.app.onedevice.view.adapter

import androidx.databinding.ObservableField

class ItemChatBinding(val id: Int, val leftFlag: Int, val rightFlag: Int, type: Type) {

    /**
     * Each side keeps its last text, so writing one side leaves the other side's text as it was.
     */
    val leftText = ObservableField<String>()
    val rightText = ObservableField<String>()
    /**
     * A new row starts as LISTENING, even before listening is first called.
     */
    val status = ObservableField<Status>(Status.LISTENING)
    val type = ObservableField(type)

    enum class Type {
        LEFT,
        RIGHT,
        CENTER
    }

    enum class Status {
        LISTENING,
        SPEAKING,
        IDLE
    }

    fun listening(text: String, fromLeft: Boolean) {
        status.set(Status.LISTENING)
        if (fromLeft) {
            leftText.set(text)
            type.set(Type.LEFT)
        } else {
            rightText.set(text)
            type.set(Type.RIGHT)
        }
    }

    /**
     * Changes no text, so the side keeps whatever the last listening or translated call stored.
     */
    fun speaking(fromLeft: Boolean) {
        status.set(Status.SPEAKING)
        if (fromLeft) {
            type.set(Type.LEFT)
        } else {
            type.set(Type.RIGHT)
        }
    }

    fun translated(text: String, fromLeft: Boolean) {
        status.set(Status.IDLE)
        if (fromLeft) {
            leftText.set(text)
            type.set(Type.LEFT)
        } else {
            rightText.set(text)
            type.set(Type.RIGHT)
        }
    }
}
