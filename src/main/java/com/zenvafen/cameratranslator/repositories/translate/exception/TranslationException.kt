package com.zenvafen.cameratranslator.repositories.translate.exception

/**
 * A translation or translation-storage call that could not be completed.
 */
class TranslationException(message: String, cause: Throwable? = null) : Exception(message, cause)
