/*
 * Looks up a word on the IO dispatcher. The text is trimmed and lower-cased, its cache file is
 * read if it exists, and otherwise the answer is downloaded and written to that file. Both paths
 * yield an Answer in the same JSON shape, and toEntry turns it into a DictionaryEntry stamped with
 * the file's time. A 404 gives null and writes nothing, so the word is asked for again next time;
 * other HTTP failures throw IOException to the caller.
 */
package com.sellevex.languages.dictionary

import android.content.Context
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.sellevex.languages.dictionary.database.entities.EntityDefinition
import com.sellevex.languages.dictionary.database.entities.EntityExample
import com.sellevex.languages.dictionary.database.entities.EntitySense
import com.sellevex.languages.dictionary.database.entities.EntityWord
import com.sellevex.languages.dictionary.model.DictionaryEntry
import com.sellevex.languages.dictionary.model.DictionarySense
import com.sellevex.thesaurus.priridex.PriridexAuthenticator
import com.zenvafen.helper.translate.TranslateServers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Word entries from the Priridex dictionary (GET <priridex>/dictionary?language=..&word=..; 404
 * when the word has no entry), kept in a local cache of one file per word under the cache
 * directory. When the cache holds more words than cacheThreshold() the oldest are dropped.
 */
class DictionaryRepositoryImpl(
    context: Context,
    private val authenticator: PriridexAuthenticator,
    private val baseUrl: () -> String = { TranslateServers.getPriridexEndPoint() },
    private val cacheThreshold: () -> Long
) : DictionaryRepository {

    // One JSON shape serves both the server body and the cache files, since store writes it with
    // the same Gson; every field may be missing.
    private data class Answer(
        @SerializedName("word") val word: String?,
        @SerializedName("senses") val senses: List<Sense>?
    )

    private data class Sense(
        @SerializedName("type") val type: Int?,
        @SerializedName("definitions") val definitions: List<String>?,
        @SerializedName("examples") val examples: List<String>?
    )

    private val gson = Gson()
    // The client waits 15 s to connect and 30 s per read; a timeout surfaces as an IOException
    // from execute.
    private val client = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build()
    private val cacheDir = File(context.cacheDir, "dictionary")

    override suspend fun getDictionaryEntry(languageCode: String, text: String): DictionaryEntry? =
        withContext(Dispatchers.IO) {
            /**
             * "  Hello " becomes "hello", so every casing and spacing of a word shares one cache
             * file and one request.
             */
            val word = text.trim().lowercase(Locale.ROOT)
            val cached = cacheFile(languageCode, word)
            val answer = if (cached.exists()) {
                gson.fromJson(cached.readText(), Answer::class.java)
            } else {
                // Only a parsed answer is stored; the null from a 404 leaves no file.
                download(languageCode, word)?.also { store(cached, it) }
            }
            /**
             * lastModified is the time the file was written, in milliseconds since the epoch, so a
             * cached entry reports when it was downloaded; a null answer ends as null.
             */
            answer?.toEntry(languageCode, word, cached.lastModified())
        }

    private fun download(languageCode: String, word: String): Answer? {
        val url = "${baseUrl()}/dictionary".toHttpUrl().newBuilder()
            .addQueryParameter("language", languageCode)
            .addQueryParameter("word", word)
            .build()
        val request = Request.Builder().url(url)
        // The authenticator's headers are added to every request through header(), which replaces
        // an earlier value of the same name.
        authenticator.headers().forEach { (name, value) -> request.header(name, value) }
        client.newCall(request.build()).execute().use { response ->
            if (response.code == 404) return null
            val body = response.body?.string()
            // Any other error, or a missing body, throws with the status code in the message.
            if (!response.isSuccessful || body == null) throw IOException("Priridex dictionary HTTP ${response.code}")
            return gson.fromJson(body, Answer::class.java)
        }
    }

    // For language "en" the name is en_ followed by the word's hashCode and .json; the hash may be
    // negative.
    private fun cacheFile(languageCode: String, word: String) =
        File(cacheDir, "${languageCode}_${word.hashCode()}.json")

    private fun store(file: File, answer: Answer) {
        // Creates the directory on first use, before the write.
        cacheDir.mkdirs()
        file.writeText(gson.toJson(answer))
        val files = cacheDir.listFiles() ?: return
        // With a threshold of 100 and 103 files, extra is 3 and the three oldest by modification
        // time are deleted. The file just written is the newest, so it goes last.
        val extra = files.size - cacheThreshold()
        if (extra > 0) files.sortedBy { it.lastModified() }.take(extra.toInt()).forEach { it.delete() }
    }

    private fun Answer.toEntry(languageCode: String, text: String, updated: Long): DictionaryEntry {
        // The server's word is used, and the normalized text fills in when it is missing.
        val entityWord = EntityWord(language = languageCode, text = word ?: text, updated = updated)
        // Each sense's id is its index in the list, and its definitions and examples point to that
        // index. A missing type becomes 0 and missing lists become empty.
        return DictionaryEntry(entityWord, senses.orEmpty().mapIndexed { index, sense ->
            DictionarySense(
                EntitySense(id = index, type = sense.type ?: 0, word = entityWord.id),
                sense.definitions.orEmpty().map { EntityDefinition(sense = index, text = it) },
                sense.examples.orEmpty().map { EntityExample(sense = index, text = it) }
            )
        })
    }
}
