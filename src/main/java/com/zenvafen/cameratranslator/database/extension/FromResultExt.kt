/*
 * Helpers that treat the first entry of a FromResult's toResultList as its translation; swap
 * exchanges language code and text between the source and that first entry in place, and leaves
 * everything unchanged when the list is null or empty.
 */
package com.zenvafen.cameratranslator.database.extension

import com.zenvafen.cameratranslator.database.FromResult
import com.zenvafen.cameratranslator.database.ToResult

fun FromResult.getTranslation(): ToResult?{
    if (!toResultList.isNullOrEmpty()){
        return toResultList[0]
    }
    return null
}

fun FromResult.getTranslationText(): String?{
    if (!toResultList.isNullOrEmpty()){
        return toResultList[0].text
    }
    return null
}

fun FromResult.swap(){
    val translation = getTranslation()
    if (translation != null){
        val originTranslationFrom = languageCode
        val originTranslationTo = text
        languageCode = translation.languageCode
        text = translation.text
        translation.languageCode = originTranslationFrom
        translation.text = originTranslationTo
    }
}
