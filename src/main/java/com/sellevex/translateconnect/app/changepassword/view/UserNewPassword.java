/*
 * Plain bean for data binding; both fields stay null until written, and nothing here compares
 * password with passwordCheck.
 */
package com.sellevex.translateconnect.app.changepassword.view;

/**
 * What the change-password form holds; the binding writes the new password and its check into it.
 */
public class UserNewPassword {

    private String password;
    private String passwordCheck;

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPasswordCheck() {
        return passwordCheck;
    }

    public void setPasswordCheck(String passwordCheck) {
        this.passwordCheck = passwordCheck;
    }
}
