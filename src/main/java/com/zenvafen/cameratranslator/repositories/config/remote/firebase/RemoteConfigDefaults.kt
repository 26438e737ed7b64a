/*
 * Lists every remote config key with its fallback value and builds the defaults map for Remote
 * Config, letting a bundled asset file override any entry. toMap walks all entries and reads
 * json/<key>.json as UTF-8 text through loadJSONFromAsset. An empty result falls back to the
 * enum's own default. Getters elsewhere pass these entries to reach the same key strings.
 */
package com.zenvafen.cameratranslator.repositories.config.remote.firebase

import android.content.Context
import java.io.IOException

/**
 * Every remote config key the app reads, with the value used until (or unless) the remote one
 * arrives.
 */
enum class RemoteConfigDefaults(val key: String, val defaultValue: Any) {
    CACHE_DICTIONARIES_THRESHOLD("cache_dictionaries_threshold", 500L),
    CHARACTER_DAILY_TRANSLATION_LIMIT("character_daily_translation_limit", 5000L),
    CHARACTER_DAILY_TRANSLATION_LIMIT_TOTAL("character_daily_translation_limit_total", 20000L),
    CHARACTER_PER_TRANSLATION_LIMIT("character_per_translation_limit", 1000L),
    CHARACTER_PER_TRANSLATION_LIMIT_TOTAL("character_per_translation_limit_total", 5000L),
    /**
     * With an empty default, keys parses an empty string unless cm_keys is set remotely or by
     * json/cm_keys.json.
     */
    CM_KEYS("cm_keys", ""),
    COUNT_OBJECT_MODE_SHOW_INTERSTITIAL("count_object_mode_show_interstitial", 3L),
    COUNT_TEXT_MODE_SHOW_INTERSTITIAL("count_text_mode_show_interstitial", 3L),
    /**
     * 7 * 24 * 60 * 60 * 1000 = 604,800,000, which is seven days counted in milliseconds.
     */
    EXPIRE_TIMESTAMP_SYNONYMS("expire_timestamp_synonyms", 7L * 24 * 60 * 60 * 1000),
    /**
     * With an empty default, extraSubscriptionPlanes returns null until a value is supplied.
     */
    EXTRA_SUBSCRIPTIONS_PLANES("extra_subscriptions_planes", ""),
    LIMIT_TEXT_MODE_OPEN_TIMES("limit_text_mode_open_times", 5L),
    LIMIT_USES_OBJECT_MODE_FREE("limit_uses_object_mode_free", 5L),
    LIMIT_USES_OBJECT_MODE_TOTAL("limit_uses_object_mode_total", 20L),
    MAX_OCR_RESOLUTION("max_ocr_resolution", 2048L),
    NEW_OCR_LIMIT("new_ocr_limit", 5L),
    NEW_OCR_LIMIT_TOTAL("new_ocr_limit_total", 20L),
    SELECTOR_PAGE_LIMIT("selector_page_limit", 5L),
    TRANSLATIONS_BEFORE_RATE_APP("translations_before_rate_app", 5L),
    TRANSLATIONS_BEFORE_SHOW_ADS("translations_before_show_ads", 3L),
    TRANSLATIONS_BETWEEN_RATE_APP("translations_between_rate_app", 20L),
    TRANSLATIONS_BETWEEN_SHOW_ADS("translations_between_show_ads", 5L);

    /**
     * An override file's text replaces the default as a String, even where the default is a Long.
     * For example, a json/selector_page_limit.json file holding 10 puts the string "10" in the
     * map.
     */
    companion object {
        /**
         * The defaults handed to Remote Config; a value may be overridden by a JSON file of the
         * same key in the assets' json folder.
         */
        fun toMap(context: Context): Map<String, Any> = values().associate { entry ->
            entry.key to (loadJSONFromAsset(context, "$JSON/${entry.key}.json").ifEmpty { null } ?: entry.defaultValue)
        }
    }
}

/**
 * Returns the file's text, or an empty string when opening or reading throws an IOException, as
 * AssetManager does for a missing asset. toMap treats that empty string as no override.
 */
internal fun loadJSONFromAsset(context: Context, file: String): String  {

    var json = ""

    try {

        val inputStream = context.assets.open(file)

        // The buffer is sized from available() and filled by a single read call.
        val size = inputStream.available()

        val buffer = ByteArray(size)

        inputStream.read(buffer)

        inputStream.close()

        json = String(buffer, charset("UTF-8"))

    } catch (ex: IOException) {

        return json
    }
    return json
}

/**
 * Asset folder that toMap searches for override files.
 */
private const val JSON = "json"
