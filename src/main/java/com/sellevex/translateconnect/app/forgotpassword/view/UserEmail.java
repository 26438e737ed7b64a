/*
 * Plain bean for data binding; email stays null until written, and its form is not checked here.
 */
package com.sellevex.translateconnect.app.forgotpassword.view;

/**
 * What the forgot-password form holds; the binding writes the typed email into it.
 */
public class UserEmail {

    private String email;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
