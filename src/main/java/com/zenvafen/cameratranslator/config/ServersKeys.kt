/*
 * Holds API credentials that Gson fills from JSON using the SerializedName field names, and
 * regroups them for callers. Naver's v2 id and secret come back as one pair, while toApisKeysMap
 * exposes seven values under short provider names. The map's Google entry goes through
 * getGoogleTranslateKey, so both agree on which Google field is used.
 */
package com.zenvafen.cameratranslator.config

import com.google.gson.annotations.SerializedName

/**
 * Each property takes the JSON field named in its annotation, so renaming a property does not
 * change parsing.
 */
data class ServersKeys(
    @SerializedName("app_base_64_key")
    val appBase64Key: String,
    @SerializedName("google_translate_key")
    val googleTranslateUnprotectedKey: String,
    @SerializedName("google_translate_key_pro")
    val googleTranslateProtectedKey: String,
    @SerializedName("microsoft_translate_key")
    val microsoftTranslateKey: String,
    @SerializedName("microsoft_speech_key")
    val microsoftSpeechKey: String,
    @SerializedName("naver_client_idv2")
    val naverClientIdV2: String,
    @SerializedName("naver_client_secretv2")
    val naverClientSecretV2: String,
    @SerializedName("cloud_convert_key")
    val cloudConvertKey: String,
    @SerializedName("cloud_vision_key")
    val cloudVisionKey: String,
    @SerializedName("cloud_vision_key_pro")
    val cloudVisionKeyPro: String,
    @SerializedName("words_api_key")
    val wordsApiKey: String,
    @SerializedName("computer_vision_key")
    val computerVisionKey: String,
    @SerializedName("priridex_api_key")
    val priridexApiKey: String,
    @SerializedName("priridex_api_client_key")
    val priridexApiClientKey: String,
) {

    // The protected key is the one used for Google translations
    fun getGoogleTranslateKey(): String {
        return googleTranslateProtectedKey
    }

    fun getNaverCredentials(): NaverCredentials {
        return NaverCredentials(naverClientIdV2, naverClientSecretV2)
    }


    /**
     * Only the translation and speech keys are exported; cloud_convert, the vision keys,
     * app_base_64_key and priridex_api_client_key never appear in this map.
     */
    fun toApisKeysMap(): Map<String, String> {
        // mapOf keeps insertion order, so iteration yields google first and priridex last.
        val keysMap = mapOf("google" to getGoogleTranslateKey(),
            "microsoft" to microsoftTranslateKey,
            "naver_client_id" to naverClientIdV2,
            "naver_secret_key" to naverClientSecretV2,
            "microsoft_speech" to microsoftSpeechKey,
            "words_api" to wordsApiKey,
            "priridex" to priridexApiKey
        )

        return keysMap
    }

    /**
     * Holds naver_client_idv2 then naver_client_secretv2; as a data class, two pairs with equal
     * strings compare equal.
     */
    data class NaverCredentials(val id: String, val secret: String)
}
