/*
 * Target side of one turn, filled through setters and kept in a V2VFromResult's list. The language
 * code and its flag id are set in one call, so the flag always belongs to the code set with it.
 */
package com.sellevex.translateconnect.core.model;

/**
 * The translation of one one-device turn: its text and target language with that language's flag.
 */
public class V2VToResult {

    private int id;
    private String text;
    private String languageCode;
    private int flagId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public int getFlagId() {
        return flagId;
    }

    public void setLanguageCode(String languageCode, int flagId) {
        this.languageCode = languageCode;
        this.flagId = flagId;
    }
}
