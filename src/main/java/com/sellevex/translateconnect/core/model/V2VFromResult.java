/*
 * Mutable result of one turn. The spoken side is set through setters, and each translation is
 * appended with addToResult in call order. setLanguageCode sets the code and the flag together, so
 * they cannot get out of step. getToResultList hands out the live list, so callers can change it
 * directly.
 */
package com.sellevex.translateconnect.core.model;

import java.util.ArrayList;
import java.util.List;

/**
 * What was said in one one-device turn, in its language with that language's flag, and its
 * translations.
 */
public class V2VFromResult {

    private int id;
    private String text;
    private String languageCode;
    private int flagId;
    private final List<V2VToResult> toResultList = new ArrayList<>();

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

    public List<V2VToResult> getToResultList() {
        return toResultList;
    }

    public void addToResult(V2VToResult toResult) {
        toResultList.add(toResult);
    }
}
