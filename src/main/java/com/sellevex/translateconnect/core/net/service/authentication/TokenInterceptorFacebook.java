/*
 * Supplies bearer tokens to TokenInterceptor for users signed in through Facebook. getCurrentToken
 * returns the stored backend token. refreshToken exchanges the Facebook SDK's current access token
 * for a new backend token through loginFB and stores it before returning it. Any failure,
 * including a false Facebook flag, is logged and turned into null.
 */
package com.sellevex.translateconnect.core.net.service.authentication;

import com.sellevex.translateconnect.core.accountmanager.ConnectAccountManager;
import com.sellevex.translateconnect.core.net.service.AutenticatorService;
import com.facebook.AccessToken;

import io.reactivex.Single;

import timber.log.Timber;

public class TokenInterceptorFacebook extends TokenInterceptor {

    private final ConnectAccountManager mConnectAccountManager;
    private final AutenticatorService mAutenticatorService;

    public TokenInterceptorFacebook(ConnectAccountManager connectAccountManager, AutenticatorService autenticatorService) {
        mConnectAccountManager = connectAccountManager;
        mAutenticatorService = autenticatorService;
    }

    @Override
    protected String getCurrentToken() {
        try {
            // A false flag becomes an error and then null, so TokenInterceptor goes straight to
            // refreshToken.
            return mConnectAccountManager.isLoggedWithFacebook()
                    .flatMap(b -> b ? mConnectAccountManager.getTokenFacebook() : Single.error(new Exception("No está logueado con facebook")))
                    .blockingGet();
        } catch (RuntimeException e) {
            // blockingGet wraps the checked Exception in a RuntimeException, so this catch also
            // covers the flag error.
            Timber.d(e, "Error al obtener el token actual mediante facebook");
            return null;
        }
    }

    @Override
    protected String refreshToken() {
        try {
            return retrieveAndUpdateToken().blockingGet();
        } catch (RuntimeException e) {
            Timber.d(e, "Error al refrescar el token mediante facebook");
            return null;
        }
    }

    /**
     * The SDK token is read only once the flag check succeeds, inside flatMap, so no SDK lookup
     * happens for users without a Facebook session.
     */
    private Single<String> retrieveAndUpdateToken() {
        return mConnectAccountManager.isLoggedWithFacebook()
                .flatMap(b -> {
                    if (b) {
                        AccessToken facebookToken = AccessToken.getCurrentAccessToken();
                        // A null or expired SDK token fails before the backend is called, and
                        // refreshToken then returns null.
                        if (facebookToken == null || facebookToken.isExpired()) {
                            return Single.error(new Exception("No está logueado con facebook"));
                        }
                        return mAutenticatorService.loginFB(facebookToken.getToken())
                                .flatMap(loginResponse -> {
                                    String token = loginResponse.getToken();
                                    // Through andThen, the new token is emitted only after
                                    // setLoggedWithFacebook completes.
                                    return mConnectAccountManager.setLoggedWithFacebook(token)
                                            .andThen(Single.just(token));
                                });
                    } else {
                        return Single.error(new Exception("No está logueado con facebook"));
                    }
                });
    }

}
