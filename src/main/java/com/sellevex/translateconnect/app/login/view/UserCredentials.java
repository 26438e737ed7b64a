/*
 * Plain bean for data binding; both fields stay null until written, and neither is checked here.
 */
package com.sellevex.translateconnect.app.login.view;

/**
 * What the login form holds; the binding writes the typed email and password into it.
 */
public class UserCredentials {

    private String email;
    private String password;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
