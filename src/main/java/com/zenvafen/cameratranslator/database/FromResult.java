/*
 * Holds one source text with its language code, list position, star colour and deleted flag. It
 * also keeps an in-memory list of ToResult translations, attached through addToResult.
 * Translations are looked up by their translation order, and favourite status is derived from the
 * star colour.
 */
package com.zenvafen.cameratranslator.database;

import java.util.ArrayList;
import java.util.List;

public class FromResult {

    public static final int NO_FAVOURITE = 0xFF9E9E9E;

    public static final int FAVOURITE = 0x00000000;

    private Long id;

    private String languageCode;

    private String text;

    private Long listPosition;

    private Integer starColor;

    private Boolean deleted;

    public FromResult() {

    }

    public FromResult(Long id, String languageCode, String text, Long listPosition,
            Integer starColor) {
        this.id = id;
        this.languageCode = languageCode;
        this.text = text;
        this.listPosition = listPosition;
        this.starColor = starColor;
        // This constructor marks the entry as not deleted; the six-argument form takes the flag as
        // given.
        this.deleted = false;
    }

    public FromResult(Long id, String languageCode, String text, Long listPosition,
            Integer starColor, Boolean deleted) {
        this.id = id;
        this.languageCode = languageCode;
        this.text = text;
        this.listPosition = listPosition;
        this.starColor = starColor;
        this.deleted = deleted;
    }

    /**
     * No constructor fills this list; it starts empty for each object and grows only through
     * addToResult.
     */
    final List<ToResult> toResultList = new ArrayList<>();

    public void addToResult(ToResult toResult) {
        this.toResultList.add(toResult);
    }

    public Boolean getDeleted() {
        return deleted;
    }

    public Long getId() {
        return id;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public Long getListPosition() {
        return listPosition;
    }

    public Integer getStarColor() {
        return starColor;
    }

    public String getText() {
        return text;
    }

    public List<ToResult> getToResultList() {
        return toResultList;
    }

    /**
     * Scans in insertion order and returns the first ToResult whose order equals the argument, or
     * null if none does; with orders 0 and 1 stored in that order, asking for 1 returns the second
     * entry.
     */
    public ToResult getTranslationResultByOrder(final int translationOrder) {
        for (ToResult toResult : this.toResultList) {
            if (toResult.getTranslationOrder() == translationOrder) return toResult;
        }
        return null;
    }

    /**
     * Any colour other than NO_FAVOURITE counts as a favourite, including FAVOURITE itself.
     */
    public boolean isFav() {
        return starColor.intValue() != NO_FAVOURITE;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public void setListPosition(Long listPosition) {
        this.listPosition = listPosition;
    }

    public void setStarColor(Integer starColor) {
        this.starColor = starColor;
    }

    public void setText(String text) {
        this.text = text;
    }
}
