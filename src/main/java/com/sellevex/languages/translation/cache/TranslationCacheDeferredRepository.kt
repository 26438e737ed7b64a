/*
 * The mutex makes the look-up and the insert a single step, so two coroutines asking for the same
 * key can't both call create. Through created, the returned wrapper tells the caller whether it
 * started the request.
 */
package com.sellevex.languages.translation.cache

import com.sellevex.languages.translation.model.Translation
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Shares translation requests: the first call for a text and language pair starts the request
 * with create, later calls get the same Deferred. At most maxSize requests are kept; the least
 * recently used one is dropped first.
 */
class TranslationCacheDeferredRepository(private val maxSize: Int = DEFAULT_SIZE) {

    private val mutex = Mutex()

    /**
     * Access order (the third argument, true) moves a key to the newest end on every get.
     * removeEldestEntry runs after each put and drops the least recently used entry once size
     * passes maxSize.
     */
    private val cache = object : LinkedHashMap<String, Deferred<Translation?>>(16, 0.75f, true) {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, Deferred<Translation?>>?): Boolean =
            size > maxSize
    }

    suspend fun findTranslationOrCreateAsync(
        text: String,
        fromLanguageCode: String,
        toLanguageCode: String,
        create: suspend () -> Deferred<Translation?>
    ): TranslationDeferredWrapper = mutex.withLock {
        // For "hello" from en to es the key is en|es|hello.
        val key = "$fromLanguageCode|$toLanguageCode|$text"
        // A Deferred that was cancelled or failed is replaced by a new request, since isCancelled
        // is true for both; a completed one is shared as it is.
        cache[key]?.takeIf { !it.isCancelled }?.let { return@withLock TranslationDeferredWrapper(false, it) }
        val deferred = create()
        cache[key] = deferred
        TranslationDeferredWrapper(true, deferred)
    }

    companion object {
        const val DEFAULT_SIZE = 500
    }
}
