/*
 * Subclass adding a usage count, boxed as Integer so it can be null.
 */
package com.zenvafen.helper.translate;

/**
 * A translation answered by the Priridex API, with the characters it counted against the client.
 */
public class TranslationPriridex extends Translation {

    private final Integer apiUsage;

    public TranslationPriridex(String fromLanguageCode, String toLanguageCode, String fromText, String toText, String transliteration, Integer apiUsage) {
        super(fromLanguageCode, toLanguageCode, fromText, toText, transliteration);
        this.apiUsage = apiUsage;
    }

    public Integer getApiUsage() {
        return apiUsage;
    }
}
