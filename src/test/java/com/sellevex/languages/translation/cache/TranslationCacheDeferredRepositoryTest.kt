/*
 * Checks the repository that shares translation requests as deferred results. A text asked for
 * again with the same language pair reuses the first request, and a request that ended in failure
 * is replaced on the next call. A bounded repository drops its least recently used entry. The
 * request helper returns a deferred that is already complete and counts each new request it
 * builds.
 */
package com.sellevex.languages.translation.cache

import com.sellevex.languages.translation.model.Translation
import java.io.IOException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class TranslationCacheDeferredRepositoryTest {

    private var requests = 0

    private fun request(text: String) = CompletableDeferred<Translation?>(
        Translation("en", "es", text, "es:$text")
    ).also { requests++ }

    @Test
    fun aTextIsRequestedOncePerLanguagePair() = runBlocking {
        val repository = TranslationCacheDeferredRepository()

        val first = repository.findTranslationOrCreateAsync("hello", "en", "es") { request("hello") }
        val again = repository.findTranslationOrCreateAsync("hello", "en", "es") { request("hello") }
        val otherPair = repository.findTranslationOrCreateAsync("hello", "en", "fr") { request("hello") }

        assertTrue(first.created)
        assertFalse(again.created)
        assertSame(first.translationDeferred, again.translationDeferred)
        assertTrue(otherPair.created)
        // again reused the first deferred without calling its factory, so only hello-to-es and
        // hello-to-fr were built: 2 requests.
        assertEquals(2, requests)
        assertEquals("es:hello", again.translationDeferred?.await()?.toText)
    }

    @Test
    fun aRequestThatFailedIsMadeAgainOnTheNextCall() = runBlocking {
        val repository = TranslationCacheDeferredRepository()
        val failed = CompletableDeferred<Translation?>().apply { completeExceptionally(IOException("network down")) }

        // Stores a deferred that has already failed with an IOException.
        repository.findTranslationOrCreateAsync("hello", "en", "es") { failed }
        val again = repository.findTranslationOrCreateAsync("hello", "en", "es") { request("hello") }

        assertTrue(again.created)
        assertEquals("es:hello", again.translationDeferred?.await()?.toText)
    }

    @Test
    fun theLeastRecentlyUsedRequestIsDroppedFirst() = runBlocking {
        val repository = TranslationCacheDeferredRepository(2)
        repository.findTranslationOrCreateAsync("a", "en", "es") { request("a") }
        repository.findTranslationOrCreateAsync("b", "en", "es") { request("b") }
        repository.findTranslationOrCreateAsync("a", "en", "es") { request("a") }
        // With room for 2, the second lookup of a makes b the least recently used entry, so adding
        // c drops b and keeps a.
        repository.findTranslationOrCreateAsync("c", "en", "es") { request("c") }

        assertFalse(repository.findTranslationOrCreateAsync("a", "en", "es") { request("a") }.created)
        // The lookup of a above found it without building anything, and b is built anew because it
        // was dropped.
        assertTrue(repository.findTranslationOrCreateAsync("b", "en", "es") { request("b") }.created)
    }
}
