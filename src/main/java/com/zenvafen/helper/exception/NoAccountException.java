/*
 * Checked exception with a fixed default message; the second constructor takes a custom one.
 */
package com.zenvafen.helper.exception;

/**
 * The operation needs a signed-in account and there is none.
 */
public class NoAccountException extends Exception {
    public NoAccountException() {
        super("No account");
    }

    public NoAccountException(String message) {
        super(message);
    }
}
