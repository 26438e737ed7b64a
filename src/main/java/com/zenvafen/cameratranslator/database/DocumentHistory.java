/*
 * Holds one document history record as plain fields with getters and setters; the four-argument
 * constructor fills every stored value.
 */
package com.zenvafen.cameratranslator.database;

import java.util.Date;

/**
 * One opened document, stored in DOCUMENT_HISTORY; the extension is kept in memory only.
 */
public class DocumentHistory {

    private Long id;

    private String uri;

    /**
     * The getter returns the same Date object it holds, so changing that object changes this
     * record.
     */
    private Date date;

    private boolean isFirstItem;

    private String extension;

    public DocumentHistory() {
    }

    /**
     * extension is not a parameter, so it stays null until setExtension is called.
     */
    public DocumentHistory(Long id, String uri, Date date, boolean isFirstItem) {
        this.id = id;
        this.uri = uri;
        this.date = date;
        this.isFirstItem = isFirstItem;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public boolean getIsFirstItem() {
        return isFirstItem;
    }

    public void setIsFirstItem(boolean isFirstItem) {
        this.isFirstItem = isFirstItem;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }
}
