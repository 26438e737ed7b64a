/*
 * Keeps the rating, night-mode and shown-panels values in the given SharedPreferences through
 * property delegates, with one key for each value. The getters and setters only read or assign the
 * delegated properties. The exception is getNightModeAndroid, which passes the stored mode through
 * NightModeHelper.convertToAndroid rather than returning it directly.
 */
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
     * -1 is passed to the delegate as the value for this key when nothing is stored;
     * getNightModeAndroid converts that value too.
     */
    private var nightModeValue by SharedPreferencesCacheDelegateInt(prefs, NIGHT_MODE_KEY, -1)

    /**
     * No fallback is passed here, unlike the other two keys.
     */
    private var panelsShowedValue by SharedPreferencesCacheDelegateInt(prefs, PANELS_SHOWED_KEY)

    private var appRatedValue by SharedPreferencesCacheDelegateFloat(prefs, APP_RATED, -1f)

    override fun getAppRated(): Float {
        return appRatedValue
    }

    override fun getNightMode(): Int {
        return nightModeValue
    }

    override fun getNightModeAndroid(): Int {
        return NightModeHelper.convertToAndroid(nightModeValue)
    }
    override fun getPanelsShowed(): Int {
        return panelsShowedValue
    }

    override fun setAppRated(value: Float) {
        appRatedValue = value
    }

    override fun setNightMode(value: Int) {
        nightModeValue = value
    }

    override fun setPanelsShowed(value: Int) {
        panelsShowedValue = value
    }
}
