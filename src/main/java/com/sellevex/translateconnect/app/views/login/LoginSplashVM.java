/*
 * Drives the login splash screen: the view calls methods here and observes three LiveData streams:
 * action for steps the view must start (PririDex or Facebook login), login status for the progress
 * and errors of a credential login, and result for cancelling. A credential login checks the input
 * locally, then checks connectivity, asks TranslateToService for a token and registers it through
 * ConnectAccountManager. A Facebook login exchanges the Facebook token through AutenticatorService
 * before marking the session. Rx work runs on the io scheduler and results come back on the main
 * thread, and every subscription is kept in one CompositeDisposable that is disposed in onCleared.
 */
package com.sellevex.translateconnect.app.views.login;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.sellevex.premium.PremiumHelper;
import com.sellevex.translateconnect.core.accountmanager.ConnectAccountManager;
import com.sellevex.translateconnect.core.net.service.AutenticatorService;
import com.sellevex.translateconnect.core.net.service.TranslateToService;
import com.zenvafen.helper.exception.NoInternetException;
import com.zenvafen.helper.utils.AppUtil;

import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

/**
 * ViewModel que coge el control de lo que se muestra en la vista de login de la aplicación.
 * <p>
 * Dentro de esta clase se gestionan las acciones que puede realizar el usuario
 * dentro de su vista como hacer login
 *
 */
public class LoginSplashVM extends ViewModel {
    /**
     * Checks email and password format and supplies the connectivity check that loginUser runs
     * before any request.
     */
    private final AppUtil mAppUtil;
    private final PremiumHelper mPremiumHelper;
    private final TranslateToService mTranslateToService;
    private final ConnectAccountManager mConnectAccountManager;
    private final AutenticatorService mAuthenticatorService;

    /**
     * These are set with setValue, so only from the main thread; mAction and mResult are the same
     * instances handed to connectLoginDelegate, so values it posts reach the same observers as
     * values set here.
     */
    private final MutableLiveData<Result> mResult;
    private final MutableLiveData<Action> mAction;
    private final MutableLiveData<LoginStatus> mLoginStatus;

    /**
     * Holds the subscriptions from loggedWithFacebook and loginUser so that onCleared can stop
     * them; once disposed, any subscription added later is disposed at once.
     */
    private final CompositeDisposable disposables;

    private String mEmailToRegister;

    /**
     * Enum que representa el tipo de acción que está pidiendo el usuario
     */
    public enum Action {
        /**
         * The user wants to log in with PririDex
         *
         * @see #login() for use
         */
        LOGIN,

        /**
         * The user calls the action to reset his password
         */
        FORGOT_PASSWORD,

        /**
         * The user wants to sign up for connect service
         */
        REGISTER,

        /**
         * The user wants to log in with Facebook avoid the PririDex log in
         *
         * @see #loginWithFacebook() for use
         */
        LOGIN_WITH_FACEBOOK
    }

    /**
     * Enum que representa los estados del login del usuario durante
     * el proceso de introducción de credeciales
     *
     * @see #getLoginStatus()
     */
    public enum LoginStatus {
        /**
         * The mail that the user entered is incorrect
         */
        BAD_EMAIL,
        /**
         * The password that the user entered is incorrect
         */
        BAD_PASSWORD,

        /**
         * The app is making or waiting for a request to the TranslateTo servers
         */
        WAITING,

        /**
         * The login with the user credentials was successful
         */
        SUCCESSFUL,

        /**
         * The request for credentials does not exist on TranslateTo servers
         */
        BAD_CREDENTIALS,

        /**
         * The user is not connected to the internet
         */
        NO_INTERNET_CONNECTION,

        /**
         * There has been an unknown error
         */
        SOMETHING_WAS_WRONG
    }

    /**
     * Enumero de resultados posibles cuando cuando se produce una acción sobre la terminal del
     * usuario
     * <p>
     * Los resultados posibles pueden ser: El usuario se ha logueado (LOGGED), o el usuario ha
     * cancelado la acción(CANCEL)
     */
    public enum Result {
        /**
         * Se cancela la acción de loguearse.
         */
        CANCEL,

        /**
         * El usuario ha iniciado sesión satisfactoriamente en TranslaTo
         */
        LOGGED
    }

    /**
     * Central delegate to manage all callbacks from connect services
     */
    public final ConnectLoginDelegate connectLoginDelegate;

    /**
     * Crea una nueva instancia de LoginSplashVM con las dependencias necesarias para su
     * funcionamiento.
     *
     * @param premiumHelper para consultar con el servicio Premium de la aplicación
     * @param appUtil       para validar las credenciales y consultar la conexión a internet
     */
    public LoginSplashVM(PremiumHelper premiumHelper, AppUtil appUtil, TranslateToService translateToService,
            ConnectAccountManager accountManager, AutenticatorService autenticatorService) {
        mResult = new MutableLiveData<>();
        mAction = new MutableLiveData<>();
        mLoginStatus = new MutableLiveData<>();
        disposables = new CompositeDisposable();

        mEmailToRegister = null;

        mPremiumHelper = premiumHelper;
        mAppUtil = appUtil;
        mTranslateToService = translateToService;
        mConnectAccountManager = accountManager;
        mAuthenticatorService = autenticatorService;

        // The delegate shares the action and result streams instead of owning its own, so it must
        // be built after both exist.
        connectLoginDelegate = new ConnectLoginDelegate(mAction, mResult);
    }

    /**
     * Cancela el proceso de logeo del usuario
     *
     * @see #mResult
     * @see Result
     */
    public void cancelLogin() {
        mResult.setValue(Result.CANCEL);
    }

    /**
     * Obtiene las acciones que el usuario puede realizar en el proceso de login o sigup.
     *
     * @return las acciones posibles del usuario
     */
    public LiveData<Action> getAction() {
        // Exposed as read-only LiveData, so only this ViewModel and the delegate, which holds the
        // mutable instance, can emit actions.
        return mAction;
    }

    /**
     * Obtiene los estados posibles del login del usuario durante el proceso de login.
     *
     * @return los estados del login del usuario
     * @see LoginStatus
     */
    public LiveData<LoginStatus> getLoginStatus() {
        return mLoginStatus;
    }

    /**
     * Obtiene los estados resultados posibles del login del usuario.
     *
     * @return los resultados posibles del login
     */
    public LiveData<Result> getResult() {
        return mResult;
    }

    /**
     * Consulta con el servicio Premium para saber si el usuario es premium o no.
     *
     * @return {@code true} si el usuario es premium y {@code false} si es free
     */
    public boolean isPremiumUser() {
        return mPremiumHelper.isUserPremium();
    }

    /**
     * Notifica que el usuario se ha logado en correctamente con facebook
     */
    public void loggedWithFacebook(String facebookToken) {
        // WAITING is set at once, before the request is built, so the view shows progress even if
        // the chain fails right away.
        mLoginStatus.setValue(LoginStatus.WAITING);
        // loginFB exchanges the Facebook token for a server response, and only the token from that
        // response, not the Facebook one, is stored as the session by setLoggedWithFacebook; a
        // failure in either step goes to onError.
        disposables.add(mAuthenticatorService.loginFB(facebookToken)
                .flatMapCompletable(response -> mConnectAccountManager.setLoggedWithFacebook(response.getToken()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        mLoginStatus.setValue(LoginStatus.SUCCESSFUL);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.d(e, "Error despues del login con facebook");
                        // Every failure here, including lack of connectivity, is reported as
                        // SOMETHING_WAS_WRONG, while loginUser tells the error kinds apart.
                        mLoginStatus.setValue(LoginStatus.SOMETHING_WAS_WRONG);
                    }
                }));
    }

    /**
     * Inicia el proceso del login de la cuenta con PririDex
     */
    public void login() {
        // No request is made here; only a view observing getAction acts on LOGIN.
        mAction.setValue(Action.LOGIN);
    }

    /**
     * Realiza el proceso de autenticación de un usuario de la aplicación TranslateTo Connect.
     *
     * @param userEmail    el correo electrónico del usuario de la aplicación TranslateTo
     * @param userPassword la contraseña del usuario de la aplicación TranslateTo
     */
    public void loginUser(String userEmail, String userPassword) {
        // The format checks run in order, email first, so when both are invalid the status is
        // BAD_EMAIL and no network call is made.
        if (!mAppUtil.isEmailValid(userEmail)) {
            mLoginStatus.setValue(LoginStatus.BAD_EMAIL);
        } else if (!mAppUtil.isPasswordValid(userPassword)) {
            mLoginStatus.setValue(LoginStatus.BAD_PASSWORD);
        } else {
            mLoginStatus.setValue(LoginStatus.WAITING);
            // The connectivity check sets no scheduler of its own, so the subscribeOn below runs
            // it on io together with the login request.
            disposables.add(mAppUtil.hasInternetConnectionWithoutScheduler()
                    .flatMap(new Function<Boolean, SingleSource<String>>() {
                        @Override
                        public SingleSource<String> apply(Boolean hasInternet) throws Exception {
                            // When offline the chain fails with NoInternetException and never
                            // reaches the server; onError turns that into NO_INTERNET_CONNECTION.
                            if (hasInternet) {
                                return mTranslateToService.login("PRIRIDEX", userEmail, userPassword);
                            } else {
                                return Single.error(NoInternetException.create());
                            }
                        }
                    }).flatMapCompletable(new Function<String, CompletableSource>() {
                        @Override
                        public CompletableSource apply(String token) throws Exception {
                            // Registers the device account with the email and the token returned
                            // by the server; see ConnectAccountManager.setLoggedWithConnect for
                            // the Facebook logout and login mode it also writes.
                            return mConnectAccountManager.setLoggedWithConnect(userEmail, token);
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableCompletableObserver() {

                        @Override
                        public void onComplete() {
                            // Credentials are stored, with remember set to true, only after the
                            // account is registered, so a rejected login never overwrites the
                            // saved email and password.
                            mConnectAccountManager.setCredentials(userEmail, userPassword, true);
                            mLoginStatus.setValue(LoginStatus.SUCCESSFUL);
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            // Errors are checked from the most specific: offline first, then
                            // credentials the service rejected, and anything else is logged and
                            // reported as SOMETHING_WAS_WRONG.
                            if (throwable instanceof NoInternetException) {
                                mLoginStatus.setValue(LoginStatus.NO_INTERNET_CONNECTION);
                            } else if (throwable instanceof TranslateToService.BadCredentialsException) {
                                mLoginStatus.setValue(LoginStatus.BAD_CREDENTIALS);
                            } else {
                                Timber.d(throwable, "Error durante el login");
                                mLoginStatus.setValue(LoginStatus.SOMETHING_WAS_WRONG);
                            }
                        }
                    }));
        }
    }

    /**
     * Inicia el proceso de loguear al usuario con facebook
     * <p>
     * Avisa a la vista de que debe iniciar el proceso de loguear al usuario
     * con facebook
     */
    public void loginWithFacebook() {
        // Like login, this only signals the view; no request starts here.
        mAction.setValue(Action.LOGIN_WITH_FACEBOOK);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing stops any pending login chain, so its observer never sets LiveData after the
        // ViewModel is cleared.
        disposables.dispose();
    }
}
