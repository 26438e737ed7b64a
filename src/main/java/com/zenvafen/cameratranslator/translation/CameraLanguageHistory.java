/*
 * Extends LanguageHistory with the from, to and OCR histories, a refresh, a one-argument swap and
 * resetLanguageChaged.
 */
package com.zenvafen.cameratranslator.translation;

import com.zenvafen.helper.translate.LanguageHistory;

public interface CameraLanguageHistory extends LanguageHistory {
    void refreshLanguageHistory();
    SelectedLanguageHistory getFromLanguageHistory();
    SelectedLanguageHistory getToLanguageHistory();
    SelectedLanguageHistory getOCRLanguageHistory();
    void swapLanguage(boolean isV2v);
	void resetLanguageChaged();
}
