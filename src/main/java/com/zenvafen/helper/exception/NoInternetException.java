/*
 * Checked exception with a fixed default message or a custom one; create builds the default and
 * suits a method reference.
 */
package com.zenvafen.helper.exception;

/**
 * The operation needs a connection and the device has none.
 */
public class NoInternetException extends Exception {
    public NoInternetException() {
        super("No internet connection");
    }

    public NoInternetException(String message) {
        super(message);
    }

    public static NoInternetException create() {
        return new NoInternetException();
    }
}
