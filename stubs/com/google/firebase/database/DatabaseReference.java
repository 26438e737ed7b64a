package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Firebase's DatabaseReference over the local tree: writes apply at once and then
 * call their completion listener.
 */
public class DatabaseReference extends Query {

    public interface CompletionListener {
        void onComplete(DatabaseError error, DatabaseReference ref);
    }

    DatabaseReference(LocalTree tree, List<String> path) {
        super(tree, path, null, null);
    }

    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        childPath.addAll(LocalTree.split(pathString));
        return new DatabaseReference(tree, childPath);
    }

    public DatabaseReference push() {
        return child(tree.nextPushKey());
    }

    public void setValue(Object value) {
        tree.set(path, value);
    }

    public void setValue(Object value, CompletionListener listener) {
        tree.set(path, value);
        // The listener runs before setValue returns, while Firebase calls it later on the main
        // thread.
        listener.onComplete(null, this);
    }

    public void removeValue() {
        tree.set(path, null);
    }

    /**
     * Each key is a path under this location; all of them are written before any listener hears.
     */
    public void updateChildren(Map<String, Object> update, CompletionListener listener) {
        synchronized (tree) {
            for (Map.Entry<String, Object> entry : update.entrySet()) {
                List<String> childPath = new ArrayList<>(path);
                childPath.addAll(LocalTree.split(entry.getKey()));
                tree.setQuietly(childPath, entry.getValue());
            }
        }
        tree.dispatch();
        listener.onComplete(null, this);
    }

    public void runTransaction(Transaction.Handler handler) {
        Transaction.Result result;
        synchronized (tree) {
            MutableData data = new MutableData(getKey(), tree.get(path));
            // The handler runs once with no retry, while Firebase may run it again when the server
            // value differs.
            result = handler.doTransaction(data);
            if (result.isSuccess()) {
                tree.setQuietly(path, result.data.value);
            }
        }
        tree.dispatch();
        handler.onComplete(null, result.isSuccess(), new DataSnapshot(getKey(), tree.get(path), this));
    }
}
