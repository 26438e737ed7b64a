/*
 * The contract the presenter uses to toggle the button and wait indicator, set the button's
 * enabled state and show either outcome dialog.
 */
package com.zenvafen.translateconnect.app.forgotpassword.view;

import com.hannesdorfmann.mosby3.mvp.MvpView;

public interface ForgotPasswordView extends MvpView {
    void displaySendResetLinkButton(boolean display);
    void displayWait(boolean display);
    void setEnabledSendResetLinkButton(boolean enabled);
    void showCheckEmail();
    void showSomethingWentWrong();
}
