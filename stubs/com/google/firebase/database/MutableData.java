package com.google.firebase.database;

/**
 * Stand-in for Firebase's MutableData: the value a transaction reads and replaces.
 */
public class MutableData {

    private final String key;
    Object value;

    MutableData(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }

    public <T> T getValue(Class<T> type) {
        return LocalTree.convert(value, type);
    }

    public void setValue(Object newValue) {
        value = LocalTree.toPlain(newValue);
    }
}
