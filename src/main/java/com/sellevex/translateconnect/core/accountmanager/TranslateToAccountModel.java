package com.sellevex.translateconnect.core.accountmanager;

/**
 * The connect account held by the account manager: user, token and whether it still needs to be
 * validated. Empty after the account is removed.
 */
public class TranslateToAccountModel {

    private String user;

    private String token;

    private boolean needValidation;

    public TranslateToAccountModel() {
    }

    public String getUser() {
        return user;
    }

    public String getToken() {
        return token;
    }

    public boolean isNeedValidation() {
        return needValidation;
    }

    public TranslateToAccountModel(String user, String token) {
        this(user, token, false);
    }

    public TranslateToAccountModel(String user, String token, boolean needValidation) {
        this.user = user;
        this.token = token;
        this.needValidation = needValidation;
    }

}
