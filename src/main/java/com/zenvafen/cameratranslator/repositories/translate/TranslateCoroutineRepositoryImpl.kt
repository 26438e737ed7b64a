/*
 * Stores, lists and updates saved translations and cached synonyms through a database helper, and
 * translates text through remote clients. Database work runs on Dispatchers.IO and goes through
 * bbddHelper, which throws TranslationException whenever the class was built without a helper. A
 * translation first tries the Priridex path (an Rx result awaited as a coroutine), then falls back
 * to a listener-based translator posted on the main looper. A retrying overload repeats that chain
 * with delays. Synonyms come from a database cache checked against a configured expiry, else from
 * the API client, and whatever is fetched is written back.
 */
package com.zenvafen.cameratranslator.repositories.translate

import android.os.Handler
import android.os.Looper
import com.sellevex.languages.translation.legacy.helper.mapper.toLanguagesLib
import com.zenvafen.cameratranslator.database.FromResult
import com.zenvafen.cameratranslator.database.TranslationDatabaseManagerHelper
import com.zenvafen.cameratranslator.database.mapper.synonymsToString
import com.zenvafen.cameratranslator.database.mapper.toFromResult
import com.zenvafen.cameratranslator.database.mapper.toListSynonyms
import com.zenvafen.cameratranslator.database.mapper.toTranslationWrapper
import com.zenvafen.cameratranslator.database.model.TranslationWrapper
import com.zenvafen.cameratranslator.database.swap
import com.zenvafen.cameratranslator.repositories.config.remote.ConfigRepository
import com.zenvafen.cameratranslator.repositories.translate.exception.TranslationException
import com.zenvafen.helper.translate.Translation
import com.zenvafen.helper.translate.Translator
import com.zenvafen.talkaoapi.PriridexApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import timber.log.Timber
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class TranslateCoroutineRepositoryImpl(
    private val translator: Translator,
    private val priridexApiClient: PriridexApiClient,
    private val getApisKeys: () -> Map<String, String>,
    private val translationDatabaseManagerHelper: TranslationDatabaseManagerHelper? = null,
    private val configRepository: ConfigRepository
) : TranslateCoroutineRepository {

    /**
     * The getter runs on every access, so each database method fails with TranslationException at
     * call time, not at construction, when the helper is null.
     */
    private val bbddHelper: TranslationDatabaseManagerHelper
        get() = translationDatabaseManagerHelper ?: throw TranslationException("Need a translationDatabaseManagerHelper not null")

    /**
     * Unlike most methods here, this one and swapTranslation call the helper on the caller's
     * dispatcher, not on IO.
     */
    override suspend fun cleanDeleted() {
        bbddHelper.cleanDeleted()
    }

    override suspend fun clearFav() {
        withContext(Dispatchers.IO) {
            bbddHelper.clearFavourites()
        }
    }

    override suspend fun clearHistory() {
        withContext(Dispatchers.IO) {
            bbddHelper.clear()
        }
    }

    override suspend fun delete(id: Long) {
        withContext(Dispatchers.IO) {
            // Looks the row up by id and hands it to the private overload, which switches to IO
            // again.
            delete(bbddHelper.getFromResultById(id))
        }
    }

    private suspend fun delete(result: FromResult) {
        withContext(Dispatchers.IO) {
            bbddHelper.deleteTranslationResults(result)
        }
    }

    override suspend fun findById(id: Long): TranslationWrapper? {
        return withContext(Dispatchers.IO) {
            bbddHelper.getFromResultById(id)?.toTranslationWrapper()
        }
    }

    override suspend fun getSynonyms(languageCode: String, text: String): List<String> {
        return withContext(Dispatchers.IO) {
            // Only texts of one or two space-separated words go further; longer texts return an
            // empty list without touching the cache or the API.
            val word = getSynonymWord(text)
                ?: return@withContext emptyList()
            // The expiry from configRepository is passed to the helper, and a non-null cached
            // entry is returned at once, skipping the network.
            bbddHelper.getSynonymsByWordAndLanguage(word, languageCode, configRepository.expireTimeStampSynonyms)
                ?.let {
                    return@withContext it.result.toListSynonyms()
                }
            val list: List<String> = try {
                languageCode.split("_").firstOrNull()
                    ?: throw Exception("Cannot get unlocated language: $languageCode")
                // The API resolves the full code into a language, then asks for synonyms; a null
                // synonym list is turned into an exception so it lands in the catch below.
                priridexApiClient.getLanguage(languageCode)
                    .let { language ->
                        priridexApiClient.getSynonyms(language, word).synonym ?: throw Exception("Cannot get unlocated language: $languageCode")
                    }
            } catch (e: Exception) {
                // Any failure in the lookup is logged and becomes an empty list, so the caller
                // never sees a network error from this method.
                Timber.e(e, "Error al solicitar los sinónimos (${languageCode}): $word")
                emptyList()
            }

            // The fetched list is stored even when it is empty after a failure, so later calls may
            // read that empty entry from the cache.
            insertInBBDDSynonyms(word, list, languageCode)
            return@withContext list
        }
    }


    private fun getSynonymWord(text: String?): String? {
        text ?: return null
        // For example, "hello world" splits into 2 parts and is kept, "a b c" gives 3 and yields
        // null, and "" splits into one empty part and is kept.
        return if (text.split(" ").size in 1..2)
            text else null
    }

    override suspend fun getTranslations(): List<TranslationWrapper> {
        return withContext(Dispatchers.IO) {
            bbddHelper.allTranslations.toTranslationWrapper()
        }
    }

    override suspend fun getTranslationsFav(): List<TranslationWrapper> {
        return withContext(Dispatchers.IO) {
            bbddHelper.allTranslationsFav.toTranslationWrapper()
        }
    }

    override suspend fun getTranslationsNotDeleted(): List<TranslationWrapper> {
        return withContext(Dispatchers.IO) {
            bbddHelper.allTranslationsNotDeleted.toTranslationWrapper()
        }
    }

    override suspend fun insertInBBDD(translation: Translation): TranslationWrapper {
        return withContext(Dispatchers.IO) {
            val result = translation.toFromResult()
            bbddHelper.insertTranslation(result)
            // The wrapper takes result.id as read after the insert, with both boolean flags false.
            TranslationWrapper(translation, result.id, false, false)
        }
    }

    override suspend fun insertInBBDDSynonyms(word: String, newSynonyms: List<String>, languageCode: String?) {
        return withContext(Dispatchers.IO) {
            bbddHelper.insertSynonym(word, languageCode, newSynonyms.synonymsToString())
        }
    }

    override suspend fun isFav(id: Long): Boolean {
        return withContext(Dispatchers.IO) {
            bbddHelper.isFav(id)
        }
    }

    override suspend fun setDeleted(id: Long, deleted: Boolean) {
        withContext(Dispatchers.IO) {
            // Loads the row, changes its deleted flag and writes the whole row back.
            bbddHelper.getFromResultById(id).let {
                it.deleted = deleted
                bbddHelper.updateFromResult(it)
            }
        }
    }

    override suspend fun setFav(id: Long, fav: Boolean) {
        withContext(Dispatchers.IO) {
            bbddHelper.getFromResultById(id).let {
                setFav(it, fav)
            }
        }
    }

    override suspend fun setFav(result: FromResult, fav: Boolean) {
        withContext(Dispatchers.IO) {
            result.apply {
                // Favourite state is stored as the star colour: 0 for a favourite, a fixed
                // non-zero value otherwise.
                starColor = if (fav) 0 else -6381922
                bbddHelper.updateFromResult(this)
            }
        }
    }

    override suspend fun swapTranslation(id: Long) {
        bbddHelper.swap(id)
    }

    override suspend fun translate(
        fromLanguageCode: String,
        toLanguageCode: String,
        isAuto: Boolean,
        text: String,
        retries: Int,
        delayRetry: Long
    ): com.sellevex.languages.translation.model.Translation {
        // Each attempt goes through the Priridex-with-fallback translate and converts the result to
        // the languages-lib model.
        suspend fun retryOperation() = translate(fromLanguageCode, toLanguageCode, isAuto, text).toLanguagesLib()
        // Every attempt but the last swallows its error; the last one lets it propagate
        if (retries > 0) {
            // Worked trace with retries = 3: the loop tries i = 0 with no delay and i = 1 after a
            // delay, logging each failure, then the code below waits again and makes a third,
            // uncaught attempt. With retries = 1 or less, the loop is empty and a single attempt
            // is made with no delay.
            for (i in 0 until retries - 1) {
                try {
                    if (i > 0) {
                        delay(delayRetry)
                    }
                    // The first success returns at once, so the remaining attempts and delays
                    // never run.
                    return retryOperation()
                } catch (ex: Exception) {
                    onErrorTranslation(ex, i)
                }
            }
        }
        // Adds the wait before the final attempt; it is skipped when there was no earlier attempt
        // to space from.
        if (retries > 1) {
            delay(delayRetry)
        }
        // This attempt is outside any try, so its exception reaches the caller.
        return retryOperation()
    }

    override suspend fun translate(
        fromLanguageCode: String,
        toLanguageCode: String,
        isAuto: Boolean,
        text: String
    ): Translation = withContext(Dispatchers.IO) {
        // Keys are read fresh on each call. A missing entry passes null for that key to the
        // translator.
        getApisKeys().let {
            try {
                translator.translateWithPriridex(
                    it["priridex_client"],
                    it["microsoft"],
                    false,
                    fromLanguageCode,
                    toLanguageCode,
                    text
                ).await()
            } catch (ex: Exception) {
                // The error is wrapped with the original exception as its cause before logging, so
                // the Priridex failure keeps its trace even though the fallback may succeed.
                Timber.e(TranslationException("Camera Translator - Error priridex translation", ex))
                // Any exception from the Priridex call, including one from await, falls back to the
                // listener-based translator.
                return@withContext translateRegular(
                    fromLanguageCode = fromLanguageCode,
                    toLanguageCode = toLanguageCode,
                    isAuto = isAuto,
                    text = text
                )
            }
        }
    }

    override suspend fun translateNew(
        fromLanguageCode: String,
        toLanguageCode: String,
        isAuto: Boolean,
        text: String
    )= withContext(Dispatchers.IO) {
        // Makes one pass through the Priridex-with-fallback chain, with no retries, and converts
        // the result to the languages-lib model.
        translate(fromLanguageCode, toLanguageCode, isAuto, text).toLanguagesLib()
    }

    private suspend fun translateRegular(
        fromLanguageCode: String,
        toLanguageCode: String,
        isAuto: Boolean,
        text: String): Translation {
        // The legacy translator is invoked from the main thread
        return suspendCancellableCoroutine { continuation ->
            Handler(Looper.getMainLooper()).post {

                // The keys map is built on the main thread here, inside the posted block, and the
                // coroutine stays suspended until one of the listener callbacks fires.
                translator
                    .translate(
                        getApisKeys(),
                        isAuto,
                        false,
                        fromLanguageCode,
                        toLanguageCode,
                        text,
                        object : Translator.TranslatorListener {
                            override fun onSuccess(translation: Translation) {
                                // The translation reaches the caller that suspended in
                                // translateRegular, and from there becomes the result of the outer
                                // translate.
                                continuation.resume(translation)
                            }

                            override fun onFailure() {
                                TranslationException("Camera Translator - Error normal translation").let { ex ->
                                    Timber.e(ex)
                                    // The failure surfaces as a TranslationException to the outer
                                    // translate. Inside the retry loop this counts as a failed
                                    // attempt.
                                    continuation.resumeWithException(ex)
                                }
                            }
                        })
            }
        }
    }

    private fun onErrorTranslation(ex: Exception, retry: Int) {
        // The logged retry number is the zero-based loop index. The final uncaught attempt is
        // never logged here.
        Timber.e(ex, "retry:$retry Translation")
    }
}
