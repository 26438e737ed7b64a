/*
 * Plain holder of the account's e-mail, token and validation flag, filled only by its
 * constructors; the no-argument one leaves them null and false.
 */
package com.sellevex.translateconnect.core.accountmanager;

/**
 * The connect account held by the account manager: e-mail, token and whether it still needs to be
 * validated. Empty after the account is removed.
 */
public class TranslateToAccountModel {

    private String email;

    private String token;

    private boolean needValidation;

    public TranslateToAccountModel() {
    }

    public String getEmail() {
        return email;
    }

    public String getToken() {
        return token;
    }

    public boolean isNeedValidation() {
        return needValidation;
    }

    /**
     * Accounts built this way are marked as needing no validation.
     */
    public TranslateToAccountModel(String email, String token) {
        this(email, token, false);
    }

    public TranslateToAccountModel(String email, String token, boolean needValidation) {
        this.email = email;
        this.token = token;
        this.needValidation = needValidation;
    }

}
