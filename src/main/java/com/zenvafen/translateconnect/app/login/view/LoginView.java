/*
 * A presenter drives this Mosby MVP login screen through these methods: showing or hiding a wait
 * indicator, filling and enabling form fields, switching between the login, sign-up and
 * forgot-password screens, and reporting one of five errors.
 */
package com.zenvafen.translateconnect.app.login.view;

import com.hannesdorfmann.mosby3.mvp.MvpView;

public interface LoginView extends MvpView {
    void showPleaseWait();
    void hidePleaseWait();
    void setRememberUser(boolean rememberUser);
    void setEmail(String email);
    void setPassword(String password);

    void setEnableLoginButton(boolean enableLoginButton);

    void finishLogin();
    void showLogin();
    void showSignUp();
    void showForgotPassword();

    //ERRORS:
    void showPasswordIsNotCorrect();
    void showEmailIsNotCorrect();
    void showEmailOrPasswordIsNotCorrect();
    void showNoInternetConnection();
    void showSomethingWentWrong();
}
