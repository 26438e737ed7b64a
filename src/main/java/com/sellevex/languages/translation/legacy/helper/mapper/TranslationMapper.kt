package com.sellevex.languages.translation.legacy.helper.mapper

import com.sellevex.languages.translation.model.Translation
import com.zenvafen.helper.translate.TranslationPriridex

/**
 * The translation of the older helper library as this library's model; only a Priridex
 * translation carries an API usage.
 */
fun com.zenvafen.helper.translate.Translation.toLanguagesLib(): Translation = Translation(
    fromLanguageCode = fromLanguageCode,
    toLanguageCode = toLanguageCode,
    fromText = fromText,
    toText = toText,
    transliteration = transliteration,
    apiUsage = (this as? TranslationPriridex)?.apiUsage ?: 0
)
