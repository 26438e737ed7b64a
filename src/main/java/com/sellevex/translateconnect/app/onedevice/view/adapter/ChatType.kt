/*
 * Three sides with no data; their ordinals run 0, 1, 2 in the order written.
 */
package com.sellevex.translateconnect.app.onedevice.view.adapter

/**
 * Side of the one-device chat a message stands on: the left or right speaker, or centred while
 * its language is not known yet.
 */
enum class ChatType {
    LEFT,
    RIGHT,
    CENTER
}
