/*
 * Holds two constant string keys, each a colon-joined prefix and name.
 */
package com.sellevex.translateconnect.app

object Analytics {
    const val TALK_INIT = "talk:init"
    const val CONNECT_LOGIN = "connect:login"
}
