/*
 * Chooses the token source by login method. Connect is checked first, and Facebook only when the
 * user is not logged in with Connect; this holds both when reading the stored token and when
 * refreshing it. A Connect refresh logs in again with the stored email and password, while a
 * Facebook refresh exchanges the Facebook SDK's current access token through
 * AutenticatorService.loginFB. In both cases the server token is saved in the account manager
 * before it is returned, so the next getCurrentToken reads it. Every failure is logged and turned
 * into null for TokenInterceptor.
 */
package com.zenvafen.translateconnect.core.net.service.authentication;

import com.facebook.AccessToken;
import com.zenvafen.translateconnect.core.accountmanager.ConnectAccountManager;
import com.zenvafen.translateconnect.core.net.service.AutenticatorService;
import com.zenvafen.translateconnect.core.net.service.TranslateToRequestGenerator;
import com.zenvafen.translateconnect.core.net.service.TranslateToRequestParam;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import timber.log.Timber;

/**
 * Un interceptor de peticiones que añade como autorización un token dependiendo de si el
 * usuario se ha logueado con Connect o con Facebook
 */
public class TokenInterceptorConnectAndFacebook extends TokenInterceptor {

    /**
     * Holds the login flags, stored credentials and tokens. Both hooks read it, and each
     * successful refresh writes to it.
     */
    private final ConnectAccountManager mConnectAccountManager;

    private final AutenticatorService mAuthenticatorService;

    public TokenInterceptorConnectAndFacebook(ConnectAccountManager controlador, AutenticatorService autenticatorService) {
        mConnectAccountManager = controlador;
        this.mAuthenticatorService = autenticatorService;
    }

    @Override
    protected String getCurrentToken() {
        // Connect wins when both flags are set, because the Facebook flag is read only when the
        // Connect flag is false.
        try {
            return mConnectAccountManager
                    .isLoggedWithConnect()
                    .flatMap(isLoggedWithConnect -> {
                        if(isLoggedWithConnect){
                            return mConnectAccountManager.getTokenConnect();
                        }else{
                            return mConnectAccountManager.isLoggedWithFacebook()
                                    .flatMap(isLoggedWithFacebook -> {
                                        if(isLoggedWithFacebook){
                                            return mConnectAccountManager.getTokenFacebook();
                                        }else{
                                            // This is an error rather than a null value because a
                                            // Single cannot emit null.
                                            return Single.error(new Exception("No está logueado"));
                                        }
                                    });
                        }
                    }).blockingGet();
        } catch (RuntimeException e){
            // blockingGet rethrows the chain's checked exceptions wrapped in RuntimeException, so
            // this catch covers every error path above.
            Timber.d(e, "Error al obtener el token actual");
            return null;
        }
    }

    @Override
    protected String refreshToken() {
        try {
            // A null result means neither source could refresh, and the interceptor then sends the
            // original request unchanged.
            return retrieveAndUpdateToken().blockingGet();
        }catch (RuntimeException e){
            Timber.d(e, "Error al refrescar el token");
            return null;
        }
    }

    /**
     * Uses the same Connect-then-Facebook precedence as getCurrentToken.
     */
    private Single<String> retrieveAndUpdateToken(){
        return mConnectAccountManager
                .isLoggedWithConnect()
                .flatMap(isLoggedWithConnect -> {
                    if(isLoggedWithConnect){
                        return retrieveAndUpdateTokenFromConnect();
                    }else{
                        return mConnectAccountManager.isLoggedWithFacebook()
                                .flatMap(isLoggedWithFacebook -> {
                                    if(isLoggedWithFacebook){
                                        return retrieveAndUpdateTokenFromFacebook();
                                    }else{
                                        return Single.error(new Exception("No está logueado"));
                                    }
                                });
                    }
                });
    }

    /**
     * The credentials are read inside Single.create, so they are fetched at subscription time, and
     * missing ones become an error instead of a null passed downstream.
     */
    private Single<String> retrieveAndUpdateTokenFromConnect(){
        return Single
                .create((SingleEmitter<EmailPasswordBean> emitter) -> {
                    String email = mConnectAccountManager.getUserEmail();
                    String password = mConnectAccountManager.getUserPassword();
                    if(email != null && password != null){
                        // The email and password travel together as one item, so both are
                        // available later when the token is saved.
                        emitter.onSuccess(new EmailPasswordBean(email, password));
                    }else{
                        emitter.onError(new Exception("No se encuentran las credenciales del usuario"));
                    }
                })
                .flatMap(emailPasswordBean -> {
                    return TranslateToRequestParam
                            .createLoginRequestParam("PRIRIDEX", emailPasswordBean.getEmail(), emailPasswordBean.getPassword())
                            .flatMap(loginRequestParam -> mAuthenticatorService.login("application/json", TranslateToRequestGenerator.createLoginRequestParameter(loginRequestParam)))
                            .flatMap(loginResponse -> {
                                String token = loginResponse.getToken();
                                // The token is emitted only after it has been saved; if the save
                                // fails, the refresh fails and returns null.
                                return mConnectAccountManager.setLoggedWithConnect(emailPasswordBean.getEmail(), token)
                                        .andThen(Single.just(token));
                            });
                });
    }

    /**
     * The SDK token is read at subscription. A missing or expired token fails before any network
     * call, because loginFB is reached only through flatMap on success.
     */
    private Single<String> retrieveAndUpdateTokenFromFacebook(){
        return Single
                .create((SingleEmitter<String> emitter) -> {
                    AccessToken accessToken = AccessToken.getCurrentAccessToken();
                    if(accessToken != null && !accessToken.isExpired()) emitter.onSuccess(accessToken.getToken());
                    else emitter.onError(new Exception("No está logueado con facebook"));
                })
                .flatMap(mAuthenticatorService::loginFB)
                .flatMap(loginResponse -> {
                    // The token stored and returned is the one from the server's login response,
                    // not the Facebook token sent to loginFB.
                    String token = loginResponse.getToken();
                    return mConnectAccountManager.setLoggedWithFacebook(token)
                            .andThen(Single.just(token));
                });
    }

    /**
     * An immutable pair that carries the email and password through the Single chain.
     */
    private static class EmailPasswordBean {

        private final String email;
        private final String password;

        public EmailPasswordBean(String email, String password) {
            this.email = email;
            this.password = password;
        }

        public String getEmail() {
            return email;
        }

        public String getPassword() {
            return password;
        }

    }

}
