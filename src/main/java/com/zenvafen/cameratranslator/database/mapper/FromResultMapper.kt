/*
 * Converts between the Translation model and the FromResult/ToResult entities. A Translation
 * becomes a FromResult holding exactly one ToResult. Going back reads only the first ToResult, so
 * any further ToResults are dropped. Wrappers add the entity's id, favourite flag and deleted
 * flag.
 */
package com.zenvafen.cameratranslator.database.mapper

import com.zenvafen.cameratranslator.database.FromResult
import com.zenvafen.cameratranslator.database.ToResult
import com.zenvafen.cameratranslator.database.model.TranslationWrapper
import com.zenvafen.helper.translate.Translation

fun Translation.toFromResult(): FromResult{
    val fromResult = FromResult()
    fromResult.id = null
    fromResult.languageCode = this.fromLanguageCode
    fromResult.text = this.fromText
    fromResult.deleted = false

    val toResult = ToResult()
    toResult.id = null
    toResult.languageCode = this.toLanguageCode
    toResult.translationOrder = 0
    toResult.text = this.toText

    fromResult.addToResult(toResult)
    return fromResult
}

fun FromResult.toTranslation(): Translation?{
    // Returns null when there is no ToResult; the last Translation argument is always an empty
    // string.
    return if (toResultList.isEmpty()) null else Translation(
            this.languageCode,
            toResultList[0].languageCode,
            this.text,
            toResultList[0].text,
            ""
    )
}

fun FromResult.toTranslationWrapper(): TranslationWrapper?{
    val translation = this.toTranslation()

    if (translation == null){ return null}
    return TranslationWrapper(
            translation,
            this.id,
            this.isFav,
            this.deleted
    )
}

/**
 * Items whose conversion yields null are skipped, so the result can be shorter than the input.
 */
fun List<FromResult>.toTranslationWrapper(): List<TranslationWrapper> {
    val list = mutableListOf<TranslationWrapper>()
    this.forEach {
        it.toTranslationWrapper()?.let {
            list.add(it)
        }
    }
    return list
}
