/*
 * Contract the login presenter uses to drive the screen: filling the credentials and remember-me
 * box, toggling the sign-in button and wait indicator, showing error dialogs, and moving to
 * sign-up, forgot password or a finished login.
 */
package com.sellevex.translateconnect.app.login.view;

import com.hannesdorfmann.mosby3.mvp.MvpView;

public interface LoginView extends MvpView {

    void setEmail(String email);

    void setPassword(String password);

    void setRememberUser(boolean rememberUser);

    void setEnableLoginButton(boolean enableLoginButton);

    void showPleaseWait();

    void hidePleaseWait();

    void finishLogin();

    void showForgotPassword();

    void showSignUp();

    void showEmailIsNotCorrect();

    void showPasswordIsNotCorrect();

    void showEmailOrPasswordIsNotCorrect();

    void showNoInternetConnection();

    void showSomethingWentWrong();

    void showLogin();

}
