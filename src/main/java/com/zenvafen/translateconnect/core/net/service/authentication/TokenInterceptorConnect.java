/*
 * Supplies tokens to TokenInterceptor from the account manager, and only for users logged in with
 * Connect. Both hooks block on Singles from the account manager, log any failure and turn it into
 * null, which makes the interceptor fall back to a request without a token. A refresh logs in
 * again with the stored email and password through AutenticatorService. It then saves the new
 * token, so later getCurrentToken calls return it.
 */
package com.zenvafen.translateconnect.core.net.service.authentication;

import com.zenvafen.translateconnect.core.accountmanager.ConnectAccountManager;
import com.zenvafen.translateconnect.core.net.response.LoginResponse;
import com.zenvafen.translateconnect.core.net.service.AutenticatorService;
import com.zenvafen.translateconnect.core.net.service.TranslateToRequestGenerator;
import com.zenvafen.translateconnect.core.net.service.TranslateToRequestParam;

import io.reactivex.Single;

import timber.log.Timber;

/**
 * Un interceptor de peticiones que añade como autorización un token obtenido mediante el usuario
 * logueado en Connect
 */
public class TokenInterceptorConnect extends TokenInterceptor {

    private final ConnectAccountManager mConnectAccountManager;
    private final AutenticatorService autenticatorService;

    public TokenInterceptorConnect(ConnectAccountManager controlador, AutenticatorService autenticatorService) {
        this.mConnectAccountManager = controlador;
        this.autenticatorService = autenticatorService;
    }

    @Override
    protected String getCurrentToken() {
        // blockingGet waits on the OkHttp call thread and rethrows checked errors from the chain
        // wrapped in RuntimeException, which is why catching that type covers every failure path.
        try {
            return mConnectAccountManager
                    .isLoggedWithConnect()
                    .flatMap(loggedWithConnect -> {
                        if (loggedWithConnect) {
                            return mConnectAccountManager.getTokenConnect();
                        } else {
                            // Not being logged in is signalled as an error because a Single cannot
                            // emit null; the catch below maps it to null.
                            return Single.error(new Exception("No está logueado con connect"));
                        }
                    })
                    .blockingGet();
        } catch (RuntimeException e){
            Timber.d(e, "Error al obtener el token actual mediante connect");
            return null;
        }
    }

    @Override
    protected String refreshToken() {
        try {
            // The blocking pattern is the same. Missing credentials, a failed login or a failed
            // save all give null, and the interceptor then sends the request without a token.
            return retrieveAndUpdate().blockingGet();
        }catch (RuntimeException e){
            Timber.d(e, "Error al refrescar el token mediante connect");
            return null;
        }
    }

    /**
     * The order matters. The login must succeed before the token is saved, and the token is
     * emitted only after setLoggedWithConnect completes, so a failed save also fails the refresh.
     */
    private Single<String> retrieveAndUpdate(){
        return mConnectAccountManager.isLoggedWithConnect()
                .flatMap(isLogged -> {
                    if(isLogged){
                        String email = mConnectAccountManager.getUserEmail();
                        String password = mConnectAccountManager.getUserPassword();
                        if(email != null && password != null){
                            // The login parameters are built asynchronously, then converted into
                            // the request body for AutenticatorService.login, sent as JSON.
                            return TranslateToRequestParam.createLoginRequestParam("PRIRIDEX", email, password)
                                    .flatMap(loginParameter -> autenticatorService.login("application/json", TranslateToRequestGenerator.createLoginRequestParameter(loginParameter)))
                                    .map(LoginResponse::getToken)
                                    .flatMap(token -> {
                                        return mConnectAccountManager.setLoggedWithConnect(email, token)
                                                .andThen(Single.just(token));
                                    });
                        }else{
                            return Single.error(new Exception("No se encuentras las credenciales del usuario"));
                        }
                    }else{
                        return Single.error(new Exception("No está logueado con connect"));
                    }
                });
    }

}
