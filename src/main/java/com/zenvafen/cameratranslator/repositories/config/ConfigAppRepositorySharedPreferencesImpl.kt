/*
 * Implements the settings with SharedPreferences, each stored property backed by a cache delegate
 * built from the preferences, a key and a default, so reads and writes go through that delegate.
 * The font size bounds are plain in-memory fields starting at 12 and 36, so changes to them are
 * not stored and each new instance starts from those values again.
 */
package com.zenvafen.cameratranslator.repositories.config

import android.content.SharedPreferences

import com.sellevex.delegate.sharedpreferences.cache.SharedPreferencesCacheDelegateBoolean
import com.sellevex.delegate.sharedpreferences.cache.SharedPreferencesCacheDelegateInt

class ConfigAppRepositorySharedPreferencesImpl (
    prefs: SharedPreferences
) : ConfigAppRepository {

    companion object {
        private const val FONT_SIZE_KEY = "FONT_SIZE_IN_DP_KEY"
        /**
         * The stored key keeps its FROM_VOICE suffix, and changing this string would stop existing
         * saved values of autoTranslate from being read.
         */
        private const val ENABLE_AUTO_TRANSLATE = "ENABLE_AUTO_TRANSLATE_FROM_VOICE"
        private const val ENABLE_AUTO_SPEAK_TRANSLATION = "ENABLE_AUTO_SPEAK_TRANSLATION"
        private const val ENABLE_OPEN_NEW_TEXT_AFTER_CLEAN = "ENABLE_OPEN_NEW_TEXT_AFTER_CLEAN"
        private const val CAMERA_FRONT = "CAMERA_FRONT"
        private const val FONT_SIZE_DEFAULT = 24
        private const val REMOTE_CONFIG_ACTIVATION_PENDING = "REMOTE_CONFIG_ACTIVATION_PENDING"
    }

    private val fontsizeDelegate = SharedPreferencesCacheDelegateInt(prefs, FONT_SIZE_KEY, FONT_SIZE_DEFAULT)
    /**
     * All boolean settings, including cameraFront and remoteConfigActivationPending, read as true
     * when nothing is stored yet.
     */
    private val autoTranslateDelegate = SharedPreferencesCacheDelegateBoolean(prefs, ENABLE_AUTO_TRANSLATE, true)
    private val autoSpeakTranslationDelegate = SharedPreferencesCacheDelegateBoolean(prefs, ENABLE_AUTO_SPEAK_TRANSLATION, true)
    private val openNewTextAfterCleanDelegate = SharedPreferencesCacheDelegateBoolean(prefs, ENABLE_OPEN_NEW_TEXT_AFTER_CLEAN, true)
    private val cameraFrontDelegate = SharedPreferencesCacheDelegateBoolean(prefs, CAMERA_FRONT, true)
    private val remoteConfigActivationPendingDelegate = SharedPreferencesCacheDelegateBoolean(prefs,
        REMOTE_CONFIG_ACTIVATION_PENDING, true)

    override var fontsize by fontsizeDelegate

    override var autoTranslate by autoTranslateDelegate

    override var autoSpeakTranslation by autoSpeakTranslationDelegate

    override var openNewTextAfterClean by openNewTextAfterCleanDelegate

    override var cameraFront by cameraFrontDelegate

    override var remoteConfigActivationPending by remoteConfigActivationPendingDelegate

    override var fontsizeMin: Int = 12

    override var fontsizeMax: Int = 36
}
