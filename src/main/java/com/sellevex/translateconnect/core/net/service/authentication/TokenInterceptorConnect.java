/*
 * Supplies bearer tokens to TokenInterceptor for users signed in with email and password.
 * getCurrentToken reads the stored token, and refreshToken logs in again with the stored
 * credentials, saving the new token before returning it. Both block the OkHttp thread on RxJava
 * chains and turn any failure into null. A null current token makes TokenInterceptor go straight
 * to a refresh, and a null refreshed token makes it send the request without an Authorization
 * header.
 */
package com.sellevex.translateconnect.core.net.service.authentication;

import com.sellevex.translateconnect.core.accountmanager.ConnectAccountManager;
import com.sellevex.translateconnect.core.net.response.LoginResponse;
import com.sellevex.translateconnect.core.net.service.AutenticatorService;
import com.sellevex.translateconnect.core.net.service.TranslateToRequestGenerator;
import com.sellevex.translateconnect.core.net.service.TranslateToRequestParam;

import io.reactivex.Single;

import timber.log.Timber;

public class TokenInterceptorConnect extends TokenInterceptor {
    private final ConnectAccountManager mConnectAccountManager;
    private final AutenticatorService autenticatorService;

    public TokenInterceptorConnect(ConnectAccountManager connectAccountManager, AutenticatorService autenticatorService) {
        mConnectAccountManager = connectAccountManager;
        this.autenticatorService = autenticatorService;
    }

    @Override
    protected String getCurrentToken() {
        try {
            // When the connect flag is false, the Single.error ends up in the catch, so the method
            // returns null instead of a token.
            return mConnectAccountManager.isLoggedWithConnect()
                    .flatMap(b -> b ? mConnectAccountManager.getTokenConnect() : Single.error(new Exception("No está logueado con connect")))
                    .blockingGet();
        } catch (RuntimeException e) {
            // blockingGet rethrows checked errors such as these Exceptions wrapped in a
            // RuntimeException, so this catch covers every error path of the chain.
            Timber.d(e, "Error al obtener el token actual mediante connect");
            return null;
        }
    }

    @Override
    protected String refreshToken() {
        try {
            return retrieveAndUpdate().blockingGet();
        } catch (RuntimeException e) {
            Timber.d(e, "Error al refrescar el token mediante connect");
            return null;
        }
    }

    /**
     * Steps run in order: check the flag, read the credentials, build the login params, call
     * login, take the token, store it, and then emit it. Because of andThen, the token is emitted
     * only after setLoggedWithConnect completes.
     */
    private Single<String> retrieveAndUpdate() {
        return mConnectAccountManager.isLoggedWithConnect().flatMap(b -> {
            if (!b) {
                return Single.error(new Exception("No está logueado con connect"));
            }

            String connectEmail = mConnectAccountManager.getUserEmail();
            String connectPassword = mConnectAccountManager.getUserPassword();

            // Missing credentials end the refresh with an error, so refreshToken returns null.
            if (connectEmail == null || connectPassword == null) {
                return Single.error(new Exception("No se encuentras las credenciales del usuario"));
            }

            // This fixed device identifier is passed as the first login parameter.
            String DEVICE = "PRIRIDEX";

            return TranslateToRequestParam.createLoginRequestParam(DEVICE, connectEmail, connectPassword)
                    .flatMap(params -> autenticatorService.login("application/json",
                            TranslateToRequestGenerator.createLoginRequestParameter(params)))
                    .map(LoginResponse::getToken)
                    .flatMap(token ->
                            mConnectAccountManager.setLoggedWithConnect(connectEmail, token).andThen(Single.just(token)));
        });
    }


}
