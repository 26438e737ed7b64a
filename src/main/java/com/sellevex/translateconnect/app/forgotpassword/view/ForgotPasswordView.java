/*
 * Lists the callbacks ForgotPasswordPresenter uses to drive the screen: showing or hiding the
 * reset button and spinner, enabling input, and raising the success or failure message.
 */
package com.sellevex.translateconnect.app.forgotpassword.view;

import com.hannesdorfmann.mosby3.mvp.MvpView;

public interface ForgotPasswordView extends MvpView {

    void displaySendResetLinkButton(boolean display);

    void displayWait(boolean display);

    void setEnabledEmailEditText(boolean enable);

    void setEnabledSendResetLinkButton(boolean enable);

    void showCheckEmail();

    void showSomethingWentWrong();
}
