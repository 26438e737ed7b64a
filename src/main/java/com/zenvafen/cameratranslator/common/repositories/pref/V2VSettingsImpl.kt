/*
 * Supplies V2VSettings values from two preference stores. The welcome-panel flag, email and
 * password are only read here, from the private APP_SETTINGS file opened through the context. The
 * push token and the SHOW_AUTOMIC_DIALOG flag live in the injected preferences and are both read
 * and written. Missing keys yield false, null, an empty token, or true for the dialog flag.
 */
package com.zenvafen.cameratranslator.common.repositories.pref

import android.content.Context
import android.content.SharedPreferences
import com.sellevex.translateconnect.core.accountmanager.V2VSettings

class V2VSettingsImpl (context: Context, private val settingsSharedPreferences: SharedPreferences) : V2VSettings {

    private val v2vSettingsSharedPreferences: SharedPreferences =
        context.getSharedPreferences("APP_SETTINGS", Context.MODE_PRIVATE)

    override fun getV2VWelcomePanelShowed(): Boolean {
        return v2vSettingsSharedPreferences.getBoolean(
            "V2V_WELCOME_PANEL_SHOWED",
            false
        )
    }

    override fun getUserEmail(): String? {
        return v2vSettingsSharedPreferences.getString(
            "V2V_USER_EMAIL",
            null
        )
    }

    override fun getPassword(): String? {
        return v2vSettingsSharedPreferences.getString(
            "V2V_USER_PASSWORD",
            null
        )
    }

    override fun getPushDeviceToken(): String? {
        return settingsSharedPreferences.getString(PUSH_DEVICE_TOKEN, "")
    }

    override fun setPushDeviceToken(pushDeviceToken: String?) {
        // apply updates memory at once and writes to disk in the background. Storing a null token
        // removes the key, so later reads return "".
        settingsSharedPreferences.edit().putString(PUSH_DEVICE_TOKEN, pushDeviceToken).apply()
    }

    override fun getShowAutomicDialog(): Boolean {
        return settingsSharedPreferences.getBoolean(
            SHOW_AUTOMIC_DIALOG,
            true
        )
    }

    override fun setDontShowAgainAutomicDialog() {
        settingsSharedPreferences.edit().putBoolean(SHOW_AUTOMIC_DIALOG, false).apply()
    }

    companion object {
        private const val PUSH_DEVICE_TOKEN = "PUSH_DEVICE_TOKEN"
        private const val SHOW_AUTOMIC_DIALOG = "show_automic_dialog"

    }

}
