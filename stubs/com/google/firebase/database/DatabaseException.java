package com.google.firebase.database;

/**
 * Stand-in for Firebase's DatabaseException.
 */
public class DatabaseException extends RuntimeException {

    public DatabaseException(String message) {
        super(message);
    }
}
