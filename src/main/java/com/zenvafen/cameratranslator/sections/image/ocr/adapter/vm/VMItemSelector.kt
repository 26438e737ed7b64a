/*
 * Wraps one TranslationWrapper for a selector row and, on selection, writes it into an
 * ObservableField supplied by the caller.
 */
package com.zenvafen.cameratranslator.sections.image.ocr.adapter.vm

import androidx.databinding.ObservableField
import com.zenvafen.cameratranslator.database.model.TranslationWrapper

class VMItemSelector(
    private val translation: TranslationWrapper,
    val selectedTranslation: ObservableField<TranslationWrapper>
) {

    /**
     * Read once at construction, so later changes to the wrapped translation do not update this
     * text.
     */
    val text = translation.translation.fromText

    fun isEqual(translationWrapper: TranslationWrapper) : Boolean{
        // Uses ==, so the result depends on TranslationWrapper's equals.
        return translation == translationWrapper
    }

    fun select(){
        selectedTranslation.set(translation)
    }

}
