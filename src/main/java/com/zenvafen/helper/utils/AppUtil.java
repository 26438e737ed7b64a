/*
 * The plain checks return at once, while the Single methods do their work only when subscribed;
 * hasInternetConnection picks its threads itself.
 */
package com.zenvafen.helper.utils;

import io.reactivex.Single;

/**
 * Checks of what the user types (e-mail, password) and of the connection, and the system screens
 * the connect screens open.
 */
public interface AppUtil {

    boolean isEmailValid(String email);

    boolean isPasswordValid(String password);

    boolean doesStringMatch(String first, String second);

    boolean isStringEmpty(String text);

    /**
     * Answers on the main thread.
     */
    Single<Boolean> hasInternetConnection();

    /**
     * Runs on whichever thread subscribes, leaving the choice of threads to the caller.
     */
    Single<Boolean> hasInternetConnectionWithoutScheduler();

    Single<Boolean> validateEmailAndPassword(String email, String password);

    void openBluetoothSettings();

    void shareApp(String subject, String text);
}
