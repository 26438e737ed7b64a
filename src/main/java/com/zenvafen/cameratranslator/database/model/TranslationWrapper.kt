/*
 * Bundles a Translation with its stored row id, favourite flag and deleted flag.
 */
package com.zenvafen.cameratranslator.database.model

import com.zenvafen.helper.translate.Translation

class TranslationWrapper(val translation: Translation, val id: Long, val fav: Boolean, val deleted: Boolean) {}
