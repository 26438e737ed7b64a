package com.google.firebase.database;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Stand-in for Firebase's Query: a location of the local tree, optionally keeping only the
 * children whose given child equals a value.
 */
public class Query {

    final LocalTree tree;
    final List<String> path;
    final String orderByChild;
    final Object equalTo;

    Query(LocalTree tree, List<String> path, String orderByChild, Object equalTo) {
        this.tree = tree;
        this.path = path;
        this.orderByChild = orderByChild;
        this.equalTo = equalTo;
    }

    public Query orderByChild(String child) {
        // A second orderByChild replaces the first and drops any equalTo, while Firebase throws
        // IllegalArgumentException when orderBy calls are combined.
        return new Query(tree, path, child, null);
    }

    public Query equalTo(String value) {
        return new Query(tree, path, orderByChild, value);
    }

    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    public DatabaseReference getRef() {
        return ref();
    }

    DatabaseReference ref() {
        return new DatabaseReference(tree, path);
    }

    Object currentValue() {
        Object value = tree.get(path);
        if (orderByChild == null || equalTo == null || !(value instanceof Map)) {
            return value;
        }
        Map<String, Object> filtered = new LinkedHashMap<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
            Object child = entry.getValue() instanceof Map ? ((Map<?, ?>) entry.getValue()).get(orderByChild) : null;
            if (Objects.equals(child, equalTo)) {
                filtered.put((String) entry.getKey(), entry.getValue());
            }
        }
        return filtered.isEmpty() ? null : filtered;
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        tree.register(new LocalTree.Registration(this, listener, null));
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        // The listener runs at once on the calling thread, before this method returns, while
        // Firebase delivers the snapshot later on the main thread.
        listener.onDataChange(new DataSnapshot(getKey(), currentValue(), ref()));
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        tree.register(new LocalTree.Registration(this, null, listener));
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        tree.unregister(listener);
    }

    public void removeEventListener(ChildEventListener listener) {
        tree.unregister(listener);
    }
}
