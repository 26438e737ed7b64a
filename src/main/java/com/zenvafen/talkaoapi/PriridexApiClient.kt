/*
 * Wraps three HTTP endpoints of the Priridex service in blocking calls that return Gson-decoded
 * objects. Each public method builds an OkHttp request against the base address, which the
 * supplied function yields anew on every call, and hands it to the private get helper. That helper
 * runs the request, turns a failed status or a missing body into an IOException and decodes the
 * JSON into the asked class. One OkHttpClient and one Gson instance serve every call.
 */
package com.zenvafen.talkaoapi

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.zenvafen.helper.translate.TranslateServers
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Client of the Priridex API (translation, languages and synonyms). Blocking calls: callers run
 * them off the main thread. The address comes from TranslateServers.
 */
class PriridexApiClient(private val baseUrl: () -> String = { TranslateServers.getPriridexEndPoint() }) {

    // Every field is nullable because Gson leaves a field null when its key is missing from the
    // answer, so callers must supply their own fallbacks.
    data class PriridexTranslation(
        @SerializedName("from") val from: String?,
        @SerializedName("to") val to: String?,
        @SerializedName("text") val text: String?,
        @SerializedName("translation") val translation: String?,
        @SerializedName("transliteration") val transliteration: String?,
        @SerializedName("usage") val usage: Int?
    )

    data class Synonyms(
        @SerializedName("word") val word: String?,
        @SerializedName("synonym") val synonym: List<String>?
    )

    private data class Language(@SerializedName("language") val language: String?)

    // Gson skips null fields by default, so a null key sends a body with no "key" property at all.
    private data class TranslateRequest(
        @SerializedName("key") val key: String?,
        @SerializedName("from") val from: String,
        @SerializedName("to") val to: String,
        @SerializedName("text") val text: String
    )

    private val gson = Gson()
    // A connection that takes over 15 s to open, or a read that waits over 30 s, fails the call
    // with an IOException from OkHttp.
    private val client = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build()

    private fun <T> get(request: Request, type: Class<T>): T {
        /**
         * use closes the response on every path, including the throws below, so the connection
         * goes back to the pool.
         */
        client.newCall(request).execute().use { response ->
            val body = response.body?.string()
            if (!response.isSuccessful || body == null) {
                throw IOException("Priridex HTTP ${response.code}")
            }
            // Gson decodes an empty body to null, which this turns into an IOException, so the
            // result is never null.
            return gson.fromJson(body, type) ?: throw IOException("Priridex empty answer")
        }
    }

    fun translate(clientKey: String?, fromLanguageCode: String, toLanguageCode: String, text: String): PriridexTranslation {
        val body = gson.toJson(TranslateRequest(clientKey, fromLanguageCode, toLanguageCode, text))
            .toRequestBody("application/json; charset=utf-8".toMediaType())
        // The request is POSTed as JSON to /translate under the current base address.
        return get(Request.Builder().url("${baseUrl()}/translate").post(body).build(), PriridexTranslation::class.java)
    }

    /**
     * The Priridex name of the language of an app code ("en-US" -> "en").
     */
    fun getLanguage(languageCode: String): String {
        // addQueryParameter percent-encodes the code, so "en-US" is sent as /language?code=en-US;
        // a malformed base address makes toHttpUrl throw IllegalArgumentException.
        val url = "${baseUrl()}/language".toHttpUrl().newBuilder().addQueryParameter("code", languageCode).build()
        // A JSON object without a language value is treated like a missing language rather than
        // returned as null.
        return get(Request.Builder().url(url).build(), Language::class.java).language
            ?: throw IOException("Priridex language not found: $languageCode")
    }

    fun getSynonyms(language: String, word: String): Synonyms {
        // Both values travel as encoded query parameters of a GET to /synonyms.
        val url = "${baseUrl()}/synonyms".toHttpUrl().newBuilder()
            .addQueryParameter("language", language)
            .addQueryParameter("word", word)
            .build()
        return get(Request.Builder().url(url).build(), Synonyms::class.java)
    }
}
