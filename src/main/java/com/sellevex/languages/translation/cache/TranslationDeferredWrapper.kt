package com.sellevex.languages.translation.cache

import com.sellevex.languages.translation.model.Translation
import kotlinx.coroutines.Deferred

/**
 * A translation that may still be on its way. created is true for the call that started the
 * request and false for those that found it already started (or a text that needs none);
 * translationDeferred is null when no request could be made.
 */
class TranslationDeferredWrapper(
    val created: Boolean,
    val translationDeferred: Deferred<Translation?>?
)
