/*
 * Immutable result: all five fields are set once in the constructor, and Serializable lets it
 * travel in a Bundle or Intent extra.
 */
package com.zenvafen.helper.translate;

import java.io.Serializable;

/**
 * One translated text: source and target codes and texts, and the target's transliteration when the
 * service gives one.
 */
public class Translation implements Serializable {

    private final String fromLanguageCode;
    private final String toLanguageCode;
    private final String fromText;
    private final String toText;
    private final String transliteration;

    /**
     * No argument is checked, so any field may be null.
     */
    public Translation(String fromLanguageCode, String toLanguageCode, String fromText, String toText, String transliteration) {
        this.fromLanguageCode = fromLanguageCode;
        this.toLanguageCode = toLanguageCode;
        this.fromText = fromText;
        this.toText = toText;
        this.transliteration = transliteration;
    }

    public String getFromLanguageCode() {
        return fromLanguageCode;
    }

    public String getToLanguageCode() {
        return toLanguageCode;
    }

    public String getFromText() {
        return fromText;
    }

    public String getToText() {
        return toText;
    }

    public String getTransliteration() {
        return transliteration;
    }
}
