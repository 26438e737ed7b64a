/*
 * Bundles a user's id, name and avatar, building the link from the id on first read.
 */
package com.sellevex.translateconnect.app.qrcodenew.viewModel

import com.sellevex.translateconnect.app.qrcode.QrUtil

data class UserData(
    val id: String?,
    val name: String?,
    val avatar: String?
) {
    companion object {
        const val QR_SIZE = 1024
    }

    val link: String by lazy {
        QrUtil.createUrlForFriend(id)
    }
}
