package com.google.firebase.database;

/**
 * Stand-in for Firebase Realtime Database: one database kept in this process, on this machine,
 * with the same tree, listeners and transactions the app uses. Nothing leaves the machine.
 */
public class FirebaseDatabase {

    private static FirebaseDatabase instance;

    private final LocalTree tree = new LocalTree();

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(tree, java.util.Collections.emptyList());
    }

    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }
}
