/*
 * Turns a Translation into a V2VFromResult holding one V2VToResult. It copies each side's language
 * code and text, and looks up each side's flag id from its language code through LanguageHelper.
 */
package com.zenvafen.translateconnect.core.util;

import com.zenvafen.helper.translate.LanguageHelper;
import com.zenvafen.helper.translate.Translation;
import com.zenvafen.translateconnect.core.model.V2VFromResult;
import com.zenvafen.translateconnect.core.model.V2VToResult;

public class V2VTranslationMapper {

    public static V2VFromResult toV2VFromResult(LanguageHelper languageHelper, Translation translation) {
        V2VFromResult fromResult = new V2VFromResult();
        // Both ids stay null; nothing here gives either result a stored identity.
        fromResult.setId(null);
        fromResult.setLanguageCode(translation.getFromLanguageCode());
        fromResult.setText(translation.getFromText());
        fromResult.setFlagId(languageHelper.getFlagId(translation.getFromLanguageCode()));

        V2VToResult toResult = new V2VToResult();
        toResult.setId(null);
        toResult.setLanguageCode(translation.getToLanguageCode());
        toResult.setText(translation.getToText());
        fromResult.addToResult(toResult);
        toResult.setFlagId(languageHelper.getFlagId(translation.getToLanguageCode()));

        return fromResult;
    }
}
