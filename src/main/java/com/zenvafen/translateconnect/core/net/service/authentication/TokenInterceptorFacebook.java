/*
 * Supplies tokens to TokenInterceptor only for users logged in with Facebook, reading them from
 * the account manager. A refresh sends the Facebook SDK's current access token to
 * AutenticatorService.loginFB and saves the returned server token before handing it back. A
 * failure at any step is logged and returned as null, which makes the interceptor send the request
 * without an Authorization header.
 */
package com.zenvafen.translateconnect.core.net.service.authentication;

import com.facebook.AccessToken;
import com.zenvafen.translateconnect.core.accountmanager.ConnectAccountManager;
import com.zenvafen.translateconnect.core.net.service.AutenticatorService;

import io.reactivex.Single;

import timber.log.Timber;

/**
 * Un interceptor de peticiones que añade como autorización un token obtenido mediante FB
 */
public class TokenInterceptorFacebook extends TokenInterceptor {

    private final ConnectAccountManager mConnectAccountManager;
    private final AutenticatorService mAutenticatorService;

    public TokenInterceptorFacebook(ConnectAccountManager mConnectAccountManager, AutenticatorService mAutenticatorService) {
        this.mConnectAccountManager = mConnectAccountManager;
        this.mAutenticatorService = mAutenticatorService;
    }

    @Override
    protected String getCurrentToken() {
        try {
            // Being logged out is raised as an error because a Single cannot emit null; the catch
            // below maps it to null. blockingGet wraps the checked exception in RuntimeException,
            // so that catch receives it.
            return mConnectAccountManager
                    .isLoggedWithFacebook()
                    .flatMap(isLogged -> {
                        if(isLogged){
                            return mConnectAccountManager.getTokenFacebook();
                        } else {
                            return Single.error(new Exception("No está logueado con facebook"));
                        }
                    })
                    .blockingGet();
        } catch (RuntimeException e){
            Timber.d(e, "Error al obtener el token actual mediante facebook");
            return null;
        }
    }

    @Override
    protected String refreshToken() {
        try {
            // Blocks the OkHttp thread until the login exchange and the save have both finished.
            return retrieveAndUpdateToken().blockingGet();
        }catch (RuntimeException e){
            Timber.d(e, "Error al refrescar el token mediante facebook");
            return null;
        }
    }

    private Single<String> retrieveAndUpdateToken(){
        return mConnectAccountManager.isLoggedWithFacebook()
                .flatMap(isLoggedWithFacebook -> {
                    if(isLoggedWithFacebook){
                        // A refresh needs both the account flag and a live SDK token. If the flag
                        // is set but the token is expired, the refresh fails here without calling
                        // the server.
                        AccessToken accessToken = AccessToken.getCurrentAccessToken();
                        if(accessToken != null && !accessToken.isExpired()) {
                            return mAutenticatorService
                                    .loginFB(accessToken.getToken())
                                    .flatMap(loginResponse -> {
                                        String token = loginResponse.getToken();
                                        // The value saved and returned is the token from the login
                                        // response, so later getCurrentToken calls read it from
                                        // the account manager.
                                        return mConnectAccountManager.setLoggedWithFacebook(token)
                                                .andThen(Single.just(token));
                                    });
                        }else {
                            return Single.error(new Exception("No está logueado con facebook"));
                        }
                    } else {
                        return Single.error(new Exception("No está logueado con facebook"));
                    }
                });
    }

}
