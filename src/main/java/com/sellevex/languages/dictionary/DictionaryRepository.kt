/*
 * DictionaryRepositoryImpl implements it with a file cache and a download; callers must call it
 * from a coroutine.
 */
package com.sellevex.languages.dictionary

import com.sellevex.languages.dictionary.model.DictionaryEntry

/**
 * Dictionary look-up of a word in a language; null when the dictionary has no entry for it.
 */
interface DictionaryRepository {
    suspend fun getDictionaryEntry(languageCode: String, text: String): DictionaryEntry?
}
