package com.sellevex.translateconnect.core.accountmanager;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.accounts.NetworkErrorException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sellevex.translateconnect.app.views.login.ActivityLoginSplash;

/**
 * Only addAccount is implemented; it hands the system an intent for ActivityLoginSplash, the host
 * of the log-in, sign-up and forgot-password screens, so those screens handle adding an account.
 */
public class TranslateToAuthenticator extends AbstractAccountAuthenticator {

    private Context context;

    public TranslateToAuthenticator(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public Bundle addAccount(AccountAuthenticatorResponse accountAuthenticatorResponse, String accountType,
                             String authTokenType, String[] requiredFeatures, Bundle bundle) throws NetworkErrorException {

        Intent intent = new Intent(this.context, ActivityLoginSplash.class);
        // The response is passed on for the host to report the outcome back to the AccountManager;
        // ActivityLoginSplash reads neither extra: it adds the account itself once logged in.
        intent.putExtra("ARG_IS_ADDING_NEW_ACCOUNT", true);
        intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, accountAuthenticatorResponse);
        Bundle result = new Bundle();
        result.putParcelable(AccountManager.KEY_INTENT, intent);
        return result;
    }

    /**
     * Returns null; tokens are stored explicitly with setAuthToken, so this authenticator never
     * issues one.
     */
    @Override
    public Bundle getAuthToken(AccountAuthenticatorResponse accountAuthenticatorResponse, Account account,
                               String s, Bundle bundle) throws NetworkErrorException {
        return null;
    }

    @Override
    public Bundle editProperties(AccountAuthenticatorResponse accountAuthenticatorResponse, String s) {
        return null;
    }

    @Override
    public String getAuthTokenLabel(String s) {
        return null;
    }

    @Override
    public Bundle confirmCredentials(AccountAuthenticatorResponse accountAuthenticatorResponse, Account account,
                                     Bundle bundle) throws NetworkErrorException {
        return null;
    }

    @Override
    public Bundle updateCredentials(AccountAuthenticatorResponse accountAuthenticatorResponse, Account account,
                                    String s, Bundle bundle) throws NetworkErrorException {
        return null;
    }

    @Override
    public Bundle hasFeatures(AccountAuthenticatorResponse accountAuthenticatorResponse, Account account,
                              String[] strings) throws NetworkErrorException {
        return null;
    }

}
