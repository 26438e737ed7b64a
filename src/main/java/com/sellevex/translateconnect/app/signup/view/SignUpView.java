/*
 * Each failed check has its own callback, so the view picks the text shown; SignUpFragment maps
 * several pairs of them to one text.
 */
package com.sellevex.translateconnect.app.signup.view;

import com.hannesdorfmann.mosby3.mvp.MvpView;

/**
 * Callbacks from SignUpPresenter to the sign-up screen: one message per failed check, the wait
 * indicator, and the end of a successful sign-up.
 */
public interface SignUpView extends MvpView {

    void showMissingFirstName();

    void showMissingLastName();

    void showMissingEmail();

    void showEmailIsNotValid();

    void showMissingPassword();

    void showInvalidPassword();

    void showConfirmationPasswordIsNotCorrect();

    void showTosNotChecked();

    void showPleaseWait();

    void hidePleaseWait();

    /**
     * Passes on the credentials that were signed up with, so the host can go on with them.
     */
    void finishSignUp(String email, String password);

    void showSomethingWentWrong();

    void showEmailIsAlreadyExisted();

    void showCheckInformation();
}
