/*
 * Language code and text of one translation. The empty constructor lets the realtime database fill
 * them, and nothing changes them after construction.
 */
package com.sellevex.translateconnect.core.model;

/**
 * One translation of a chat message, stored under the user it is for.
 */
public class Translate {

    private String language;

    private String text;

    public Translate() {
    }

    public Translate(String language, String text) {
        this.language = language;
        this.text = text;
    }

    public String getLanguage() {
        return language;
    }

    public String getText() {
        return text;
    }

}
