package com.google.firebase.database;

/**
 * Stand-in for Firebase's DatabaseError; the local tree never fails, so callers see it only from
 * their own code.
 */
public class DatabaseError {

    private final int code;
    private final String message;

    private DatabaseError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DatabaseException toException() {
        return new DatabaseException(message);
    }
}
