/*
 * Data binding adapter that sets the finish-call button icon from a chat room status: a hang-up
 * icon while the call is connected or connecting, otherwise an exit icon.
 */
package com.sellevex.translateconnect.app.twodevices.view

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageButton
import androidx.databinding.BindingAdapter

import com.sellevex.premium.visual.setSrcCompat
import com.sellevex.translateconnect.R
import com.sellevex.translateconnect.app.twodevices.viewModel.status.ChatRoomInfo
import com.sellevex.translateconnect.app.twodevices.viewModel.status.ChatRoomInfo.Status.CONNECTED
import com.sellevex.translateconnect.app.twodevices.viewModel.status.ChatRoomInfo.Status.CONNECTING
import com.sellevex.translateconnect.app.twodevices.viewModel.status.ChatRoomInfo.Status.ENDED
import com.sellevex.translateconnect.app.twodevices.viewModel.status.ChatRoomInfo.Status.EXIT
import com.sellevex.translateconnect.app.twodevices.viewModel.status.ChatRoomInfo.Status.MISSED

@BindingAdapter("imageButtonFinishCallStatus")
fun setStatusCallImage(view: AppCompatImageButton, status: ChatRoomInfo.Status?) {

    // With no else branch, this when must name every status plus null, so adding a status stops
    // compilation until it is placed here; a null status shows the exit icon.
    @DrawableRes val imageId = when (status) {

        CONNECTED, CONNECTING -> R.drawable.translate_connect_ic_hangup_call

        MISSED, ENDED, EXIT, null -> R.drawable.translate_connect_ic_exit_to_app

    }

    view.setSrcCompat(imageId)
}
