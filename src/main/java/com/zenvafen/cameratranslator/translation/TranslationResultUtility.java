/*
 * Declares the actions a translation result screen can take on result text or a sound file.
 */
package com.zenvafen.cameratranslator.translation;

import java.io.File;

public interface TranslationResultUtility {
    void copyTranslationText(String text);
    void createPDFFromTranslationText(String text);
    void shareTextToDictionary(String text);
    void shareTranslationSound(File soundFile);
    void shareTranslationText(String text);
}
