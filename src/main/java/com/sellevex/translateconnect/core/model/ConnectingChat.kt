/*
 * Mutable chat connection details; every field is nullable and defaults to null.
 */
package com.sellevex.translateconnect.core.model

class ConnectingChat(var chatUid: String? = null, var creatorUsername : String? = null, var userUid : String? = null, var userAvatar : String? = null) {

    companion object {


        const val INCOMING_USER_UID = "userUid"
    }

}
