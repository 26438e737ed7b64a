/*
 * Supplies bearer tokens to TokenInterceptor for a user signed in either with email and password
 * or with Facebook. The email-and-password session is checked first, and Facebook is used only
 * when that flag is false. Refresh follows the same order. Email login reuses the stored
 * credentials, and Facebook login exchanges the SDK's current access token for a backend token.
 * Either path stores the new token before returning it, and any failure is logged and becomes
 * null.
 */
package com.sellevex.translateconnect.core.net.service.authentication;

import com.sellevex.translateconnect.core.accountmanager.ConnectAccountManager;
import com.sellevex.translateconnect.core.net.service.AutenticatorService;
import com.sellevex.translateconnect.core.net.service.TranslateToRequestGenerator;
import com.sellevex.translateconnect.core.net.service.TranslateToRequestParam;
import com.facebook.AccessToken;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import timber.log.Timber;

public class TokenInterceptorConnectAndFacebook extends TokenInterceptor {
    private final ConnectAccountManager mConnectAccountManager;
    private final AutenticatorService mAuthenticatorService;

    public TokenInterceptorConnectAndFacebook(ConnectAccountManager connectAccountManager, AutenticatorService authenticatorService) {
        mConnectAccountManager = connectAccountManager;
        mAuthenticatorService = authenticatorService;
    }

    @Override
    protected String getCurrentToken() {
        try {
            // For example, if the connect flag is false and the Facebook flag is true, the
            // Facebook token is returned. If both flags are false, the error leads to null.
            return mConnectAccountManager.isLoggedWithConnect()
                    .flatMap(loggedWithConnect -> loggedWithConnect ? mConnectAccountManager.getTokenConnect() : mConnectAccountManager.isLoggedWithFacebook()
                            .flatMap(loggedWithFacebook -> loggedWithFacebook ? mConnectAccountManager.getTokenFacebook() : Single.error(new Exception("No está logueado"))))
                    .blockingGet();
        } catch (RuntimeException e) {
            // blockingGet wraps the checked Exception in a RuntimeException, so each error path of
            // the chain lands here.
            Timber.d(e, "Error al obtener el token actual");
            return null;
        }
    }

    @Override
    protected String refreshToken() {
        try {
            return retrieveAndUpdateToken().blockingGet();
        } catch (RuntimeException e) {
            Timber.d(e, "Error al refrescar el token");
            return null;
        }
    }

    /**
     * The precedence matches getCurrentToken, so when both flags are true only the
     * email-and-password login runs.
     */
    private Single<String> retrieveAndUpdateToken() {
        return mConnectAccountManager.isLoggedWithConnect().flatMap(loggedWithConnect -> loggedWithConnect ? retrieveAndUpdateTokenFromConnect() : mConnectAccountManager.isLoggedWithFacebook()
                .flatMap(loggedWithFacebook -> loggedWithFacebook ? retrieveAndUpdateTokenFromFacebook() : Single.error(new Exception("No está logueado"))));
    }

    private Single<String> retrieveAndUpdateTokenFromFacebook() {
        // Single.create defers reading the SDK token until subscription, which happens inside
        // refreshToken's blockingGet.
        return Single.create((SingleEmitter<String> emitter) -> {
            AccessToken facebookToken = AccessToken.getCurrentAccessToken();
            // A null or expired SDK token fails the refresh before any call to loginFB.
            if (facebookToken == null || facebookToken.isExpired()) {
                emitter.onError(new Exception("No está logueado con facebook"));
                return;
            }

            emitter.onSuccess(facebookToken.getToken());
        }).flatMap(mAuthenticatorService::loginFB).flatMap(loginResponse -> {
            // The backend token from loginFB is stored with setLoggedWithFacebook, and only then
            // is it emitted.
            String token = loginResponse.getToken();
            return mConnectAccountManager.setLoggedWithFacebook(token).andThen(Single.just(token));
        });
    }

    private Single<String> retrieveAndUpdateTokenFromConnect() {
        // The credentials are read at subscription time and passed on in an EmailPasswordBean, so
        // the next step receives both together.
        return Single.create((SingleEmitter<EmailPasswordBean> emitter) -> {
            String connectEmail = mConnectAccountManager.getUserEmail();
            String connectPassword = mConnectAccountManager.getUserPassword();

            if (connectEmail == null || connectPassword == null) {
                emitter.onError(new Exception("No se encuentran las credenciales del usuario"));
                return;
            }

            emitter.onSuccess(new EmailPasswordBean(connectEmail, connectPassword));
        }).flatMap(emailPasswordBean -> {
            // This is the same fixed device identifier that the email-only interceptor sends.
            String DEVICE = "PRIRIDEX";
            return TranslateToRequestParam.createLoginRequestParam(DEVICE, emailPasswordBean.getEmail(), emailPasswordBean.getPassword())
                    .flatMap(params -> mAuthenticatorService.login("application/json",
                            TranslateToRequestGenerator.createLoginRequestParameter(params)))
                    .flatMap(loginResponse -> {
                        String token = loginResponse.getToken();
                        // The email is stored along with the new token, and the token is emitted
                        // only after the store completes.
                        return mConnectAccountManager.setLoggedWithConnect(emailPasswordBean.getEmail(), token)
                                .andThen(Single.just(token));
                    });
        });
    }

    /**
     * An immutable pair of email and password, so both travel through a single Single value.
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
