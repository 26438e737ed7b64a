/*
 * Plain holder for one TO_RESULT row: a field per column with getters and setters, and a
 * constructor that takes all five in column order.
 */
package com.zenvafen.cameratranslator.database;

/**
 * One translation of a FromResult, stored in TO_RESULT and linked to its source by fromResultId.
 */
public class ToResult {

    /**
     * Null on a new object until ToResultDao writes the rowid back after insert.
     */
    private Long id;

    /**
     * Holds the id of the FromResult this translation belongs to; nothing here checks that it
     * exists.
     */
    private Long fromResultId;

    private String languageCode;

    private String text;

    /**
     * Boxed, so null is allowed and is stored as NULL in TRANSLATION_ORDER.
     */
    private Integer translationOrder;

    public ToResult() {
    }

    public ToResult(Long id, Long fromResultId, String languageCode, String text,
            Integer translationOrder) {
        this.id = id;
        this.fromResultId = fromResultId;
        this.languageCode = languageCode;
        this.text = text;
        this.translationOrder = translationOrder;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getFromResultId() {
        return fromResultId;
    }

    public void setFromResultId(Long fromResultId) {
        this.fromResultId = fromResultId;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Integer getTranslationOrder() {
        return translationOrder;
    }

    public void setTranslationOrder(Integer translationOrder) {
        this.translationOrder = translationOrder;
    }
}
