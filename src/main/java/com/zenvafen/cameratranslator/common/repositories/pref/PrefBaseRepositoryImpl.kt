package com.zenvafen.cameratranslator.common.repositories.pref

import android.content.SharedPreferences
import com.sellevex.baseui.night.NightModeHelper
import com.sellevex.delegate.sharedpreferences.cache.SharedPreferencesCacheDelegateFloat
import com.sellevex.delegate.sharedpreferences.cache.SharedPreferencesCacheDelegateInt

class PrefBaseRepositoryImpl(prefs: SharedPreferences) : PrefBaseRepository {

    companion object {
        const val NIGHT_MODE_KEY = "NIGHT_MODE"
        const val PANELS_SHOWED_KEY = "PANELS_SHOWED"
        const val APP_RATED = "APP_RATED"
    }

    /**
     * -1 is returned until a night mode has been stored.
     */
    private var nightMode by SharedPreferencesCacheDelegateInt(prefs, NIGHT_MODE_KEY, -1)

    private var panelsShowed by SharedPreferencesCacheDelegateInt(prefs, PANELS_SHOWED_KEY)

    /**
     * -1f is returned until a rating value has been stored.
     */
    private var appRated by SharedPreferencesCacheDelegateFloat(prefs, APP_RATED, -1f)

    override fun getAppRated(): Float {
        return appRated
    }

    override fun getNightMode(): Int {
        return nightMode
    }

    /**
     * Converts the stored app-level value into the platform's night-mode constant; the stored
     * value itself is unchanged.
     */
    override fun getNightModeAndroid(): Int {
        return NightModeHelper.convertToAndroid(nightMode)
    }
    override fun getPanelsShowed(): Int {
        return panelsShowed
    }

    override fun setAppRated(value: Float) {
        appRated = value
    }

    override fun setNightMode(value: Int) {
        nightMode = value
    }

    override fun setPanelsShowed(value: Int) {
        panelsShowed = value
    }
}
