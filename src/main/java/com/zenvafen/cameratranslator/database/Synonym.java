/*
 * Plain holder for one SYNONYM row, with a field for each column and its getter and setter; the
 * five-argument constructor sets them all at once.
 */
package com.zenvafen.cameratranslator.database;

/**
 * Synonyms of a word as a JSON list, stored in SYNONYM with the time they were fetched.
 */
public class Synonym {

    /**
     * Null on a new object; SynonymDao sets it from the rowid after insert.
     */
    private Long id;

    private String word;

    private String result;

    private String languageCode;

    /**
     * Boxed, so it can be null, which SynonymDao stores as NULL.
     */
    private Long timestamp;

    public Synonym() {
    }

    /**
     * The argument order matches the SYNONYM column order that SynonymDao reads.
     */
    public Synonym(Long id, String word, String result, String languageCode, Long timestamp) {
        this.id = id;
        this.word = word;
        this.result = result;
        this.languageCode = languageCode;
        this.timestamp = timestamp;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }
}
