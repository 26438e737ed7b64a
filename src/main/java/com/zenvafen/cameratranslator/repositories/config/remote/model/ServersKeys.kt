/*
 * Holds service credentials read from a JSON string with Gson, each field bound to a snake_case
 * JSON key. parseString is the entry point and always yields an instance, falling back to the
 * all-defaults object when there is no usable input. The derived getters and toApisKeysMap then
 * pick which stored fields callers actually receive.
 */
package com.zenvafen.cameratranslator.repositories.config.remote.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import timber.log.Timber

data class ServersKeys(
    @SerializedName("app_base_64_key")
    val appBase64Key: String = "YOUR_APP_BASE64_KEY",

    @SerializedName("google_translate_key")
    val googleTranslateUnprotectedKey: String = "YOUR_GOOGLE_TRANSLATE_KEY",

    @SerializedName("google_translate_key_pro")
    val googleTranslateProtectedKey: String = "YOUR_GOOGLE_TRANSLATE_KEY_PRO",

    @SerializedName("microsoft_translate_key")
    val microsoftTranslateKey: String = "YOUR_MICROSOFT_TRANSLATE_KEY",

    @SerializedName("microsoft_speech_key")
    val microsoftSpeechKey: String = "YOUR_MICROSOFT_SPEECH_KEY",

    @SerializedName("naver_client_idv2")
    val naverClientIdV2: String = "YOUR_NAVER_CLIENT_ID",

    @SerializedName("naver_client_secretv2")
    val naverClientSecretV2: String = "YOUR_NAVER_CLIENT_SECRET",

    @SerializedName("cloud_convert_key")
    val cloudConvertKey: String = "YOUR_CLOUD_CONVERT_KEY",

    @SerializedName("cloud_vision_key")
    val cloudVisionKey: String = "YOUR_CLOUD_VISION_KEY",

    @SerializedName("cloud_vision_key_pro")
    val cloudVisionKeyPro: String = "YOUR_CLOUD_VISION_KEY_PRO",

    @SerializedName("words_api_key")
    val wordsApiKey: String = "YOUR_WORDS_API_KEY",

    @SerializedName("computer_vision_key")
    val computerVisionKey: String = "YOUR_COMPUTER_VISION_KEY",

    @SerializedName("priridex_api_key")
    val priridexApiKey: String = "YOUR_PRIRIDEX_API_KEY",

    @SerializedName("priridex_api_client_key")
    val priridexApiClientKey: String = "YOUR_PRIRIDEX_API_CLIENT_KEY",

) {
    companion object {
        /**
         * Null or empty input skips Gson and returns defaults. Gson returns null for input such as
         * the JSON literal null, which is logged and also replaced by defaults. Malformed JSON
         * makes Gson throw, and that exception is not caught here.
         */
        fun parseString(keyString: String?): ServersKeys {
            val keys =  if(keyString.isNullOrEmpty()){
                null
            }
            else{
                val keys = Gson().fromJson(keyString, ServersKeys::class.java)
                if(keys == null){
                    Timber.e(Exception("Server keys object json null"))
                }
                keys
            }
            return keys ?: ServersKeys()
        }
    }

    // Always returns the "_pro" field, so googleTranslateUnprotectedKey is never returned through
    // this getter.
    val googleTranslateKey: String
        get() {
            return googleTranslateProtectedKey
        }

    // Like googleTranslateKey, this resolves to the "_pro" vision field rather than
    // cloudVisionKey.
    val googleVisionKey: String
        get(){
            return cloudVisionKeyPro
        }

    val naverCredentials: NaverCredentials
        get(){
            return NaverCredentials(
                naverClientIdV2,
                naverClientSecretV2
            )
        }

    // Builds a lookup keyed by short string names; the "google" entry goes through
    // googleTranslateKey, so it carries the protected key.
    fun toApisKeysMap(): Map<String, String>{
        return mapOf(
            "google" to googleTranslateKey,
            "microsoft" to microsoftTranslateKey,
            "naver_client_id" to naverClientIdV2,
            "naver_secret_key" to naverClientSecretV2,
            "microsoft_speech" to microsoftSpeechKey,
            "words_api" to wordsApiKey,
            "priridex" to priridexApiKey,
            "priridex_client" to priridexApiClientKey
        )
    }

    // Pairs the V2 client id and secret so they are passed together.
    data class NaverCredentials(
        val id: String,
        val secret: String
    )
}
