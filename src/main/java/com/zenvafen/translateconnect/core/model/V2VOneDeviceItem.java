/*
 * One entry of a voice-to-voice exchange on a single device: an id, a side Type, a speaking flag
 * and a V2VFromResult. The constructor seeds that result with exactly one V2VToResult, so
 * updateFromResult can write into slot 0 in place.
 */
package com.zenvafen.translateconnect.core.model;

import timber.log.Timber;

public class V2VOneDeviceItem {

    public enum Type {
        LEFT,
        RIGHT,
        AUTO
    }

    private Integer id;
    private Type type;
    private V2VFromResult fromResult;
    private boolean isSpeaking;

    /**
     * Builds empty from and to results that share the item's id, widened to long.
     */
    public V2VOneDeviceItem(int id, Type type) {
        Timber.d("create history: %d", id);
        this.id = id;
        this.isSpeaking = false;
        fromResult = new V2VFromResult();
        fromResult.setText("");
        fromResult.setId((long) id);
        V2VToResult toResult = new V2VToResult();
        toResult.setText("");
        toResult.setId((long) id);
        fromResult.addToResult(toResult);
        this.type = type;
    }

    public V2VFromResult getFromResult() {
        return fromResult;
    }

    public Integer getId() {
        return id;
    }

    public Type getType() {
        return type;
    }

    public boolean isSpeaking() {
        return isSpeaking;
    }

    public void setFromResult(V2VFromResult fromResult) {
        this.fromResult = fromResult;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setSpeaking(boolean speaking) {
        isSpeaking = speaking;
    }

    public void setType(Type type) {
        this.type = type;
    }

    /**
     * Copies text and language codes into the existing objects instead of replacing them, so
     * anyone holding this item's from or to result sees the update. newValue must carry at least
     * one to result, or get(0) throws.
     */
    public void updateFromResult(V2VFromResult newValue) {
        fromResult.setText(newValue.getText());
        fromResult.setLanguageCode(newValue.getLanguageCode());
        V2VToResult newToResult = newValue.getToResultList().get(0);
        V2VToResult toResultNow = fromResult.getToResultList().get(0);
        toResultNow.setText(newToResult.getText());
        toResultNow.setLanguageCode(newToResult.getLanguageCode());
    }
}
