/*
 * Starts the one-device talk screen after the injected ConnectDIManager initializes talk; that
 * initialization runs first, inside the same call.
 */
package com.zenvafen.cameratranslator.common.launchers.talk

import android.app.Activity
import android.content.Intent
import com.sellevex.translateconnect.app.onedevice.view.V2VOneDeviceActivityWithoutLogin
import com.sellevex.translateconnect.dependencyInjection.ConnectDIManager

class TalkLauncher(
    private val connectDIManager: ConnectDIManager
) {
    fun launch(activity: Activity) {
        connectDIManager.initializeTalk()
        val intent = Intent(activity, V2VOneDeviceActivityWithoutLogin::class.java)
        activity.startActivity(intent)
    }
}
