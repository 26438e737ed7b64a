/*
 * Extension functions that swap a stored translation result and then write it back together with
 * each of its to-results.
 */
package com.zenvafen.cameratranslator.database

import com.zenvafen.cameratranslator.database.extension.swap

fun TranslationDatabaseManagerHelper.swap(id: Long) {
    // An unknown id is ignored, so nothing is swapped or written.
    getFromResultById(id)?.also {
        it.swap()
        updateFromResultAndChilds(it)
    }
}

fun TranslationDatabaseManagerHelper.swap(fromResult: FromResult) {
    fromResult.swap()
    updateFromResultAndChilds(fromResult)
}

fun TranslationDatabaseManagerHelper.updateFromResultAndChilds(fromResult: FromResult) {
    updateFromResult(fromResult)
    fromResult.toResultList.forEach {
        updateToResult(it)
    }
}
