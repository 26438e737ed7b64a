/*
 * Holds one utterance in a single-device conversation: a source result paired with one target
 * result, plus a display side and a speaking flag. The constructor always creates that first
 * target, so code that reads element 0 of the target list has something to read. updateFromResult
 * copies new text and languages into the existing objects in place, and flips LEFT and RIGHT when
 * the two languages trade places.
 */
package com.sellevex.translateconnect.core.model;

import timber.log.Timber;

public class V2VOneDeviceItem {

  public enum Type {
    LEFT,
    RIGHT,
    AUTO
  }

  private V2VFromResult fromResult;
  private Type type;
  private Integer id;
  private boolean isSpeaking;

  /**
   * Both results get empty text and the same id as the item.
   */
  public V2VOneDeviceItem(int id, Type type) {

    Timber.d("create history: %d", id);

    this.id = id;
    this.isSpeaking = false;

    fromResult = new V2VFromResult();
    fromResult.setText("");
    fromResult.setId(id);

    V2VToResult toResult = new V2VToResult();
    toResult.setText("");
    toResult.setId(id);

    fromResult.addToResult(toResult);

    this.type = type;
  }

  public V2VFromResult getFromResult() {
    return this.fromResult;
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

  public void updateFromResult(V2VFromResult newFromResult) {

    // The old source and target language codes are read before they are overwritten, because the
    // swap check below compares against them.
    String fromLanguageCode = fromResult.getLanguageCode();
    fromResult.setText(newFromResult.getText());
    fromResult.setLanguageCode(newFromResult.getLanguageCode(), newFromResult.getFlagId());

    // newFromResult must have at least one target result, or get(0) throws.
    V2VToResult newToResult = newFromResult.getToResultList().get(0);
    V2VToResult oldToResult = fromResult.getToResultList().get(0);
    String toLanguageCode = oldToResult.getLanguageCode();
    oldToResult.setText(newToResult.getText());
    oldToResult.setLanguageCode(newToResult.getLanguageCode(), newToResult.getFlagId());

    // Swap sides when the languages were swapped
    if (fromLanguageCode != null && toLanguageCode != null) {
      // Example: old en→fr and new fr→en, so a LEFT item becomes RIGHT. AUTO stays as it is.
      if (fromLanguageCode.equals(newToResult.getLanguageCode()) && toLanguageCode.equals(newFromResult.getLanguageCode())) {
        if (this.type == Type.LEFT) {
          this.setType(Type.RIGHT);
        } else if (this.type == Type.RIGHT) {
          this.setType(Type.LEFT);
        }
      }
    }

  }
}
