package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Firebase's DataSnapshot: a copy of one location of the local tree.
 */
public class DataSnapshot {

    private final String key;
    private final Object value;
    private final DatabaseReference ref;

    DataSnapshot(String key, Object value, DatabaseReference ref) {
        this.key = key;
        this.value = value;
        this.ref = ref;
    }

    public String getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }

    public <T> T getValue(Class<T> type) {
        // Gson maps by field names, so Firebase's getter, setter and @PropertyName rules do not
        // apply here.
        return LocalTree.convert(value, type);
    }

    public boolean exists() {
        return value != null;
    }

    public DatabaseReference getRef() {
        return ref;
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                String childKey = (String) entry.getKey();
                children.add(new DataSnapshot(childKey, entry.getValue(), ref.child(childKey)));
            }
        }
        return children;
    }
}
