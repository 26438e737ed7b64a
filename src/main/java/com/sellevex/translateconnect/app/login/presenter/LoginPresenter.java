/*
 * Drives the login screen. At start it decides whether an account is already logged in; on a login
 * click it validates email and password and runs the request off the main thread. It then stores
 * the returned token, and optionally the credentials, before telling the view to finish. Every
 * view call goes through ifViewAttached, and the login subscription lives in mDisposables until
 * onDestroy disposes it. Dependencies arrive by field injection after the no-argument constructor
 * runs.
 */
package com.sellevex.translateconnect.app.login.presenter;

import com.sellevex.translateconnect.app.login.view.LoginView;
import com.sellevex.translateconnect.core.accountmanager.ConnectAccountManager;
import com.sellevex.translateconnect.core.accountmanager.TranslateToAccountManager;
import com.sellevex.translateconnect.core.net.service.TranslateToService;
import com.sellevex.translateconnect.core.util.RxThreadUtil;
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.zenvafen.helper.exception.NoInternetException;
import com.zenvafen.helper.utils.AesCryptoHelper;
import com.zenvafen.helper.utils.AppUtil;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class LoginPresenter extends MvpBasePresenter<LoginView> {

    /**
     * onClickLogin's error handling treats this the same as a bad-credentials response.
     */
    private static class PasswordIsNotCorrectException extends Exception {}

    @Inject
    TranslateToService translateToService;

    @Inject
    ConnectAccountManager mConnectAccountManager;

    @Inject
    AppUtil appUtil;

    @Inject
    @SuppressWarnings("unused")
    TranslateToAccountManager translateToAccountManager;

    @Inject
    @SuppressWarnings("unused")
    AesCryptoHelper aesCryptoHelper;

    /**
     * Holds login subscriptions; once onDestroy disposes it, RxJava disposes anything added later
     * at once.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Inject
    public LoginPresenter(){}

    public void initAccount() {
        ifViewAttached(view -> {
            Single<Boolean> isLogged = mConnectAccountManager.isLogged();
            // blockingGet waits on the calling thread until the account manager answers; the view
            // then either goes straight to the finished state or shows the login form.
            boolean logged = isLogged.blockingGet();

            if (logged) {
                view.finishLogin();
            } else {
                view.showLogin();
            }
        });
    }

    public boolean isEmailValid(String value) {
        return appUtil.isEmailValid(value);
    }

    public boolean isPasswordValid(String value) {
        return appUtil.isPasswordValid(value);
    }

    public void onClickForgotPassword() {
        ifViewAttached(LoginView::showForgotPassword);
    }

    public void onClickLogin(String email, String password, boolean remember) {

        ifViewAttached(view -> {
            boolean isEmailValid = appUtil.isEmailValid(email);
            boolean isPasswordValid = appUtil.isPasswordValid(password);

            // Email is checked before password, so when both are invalid only the email message is
            // shown and no request starts.
            if (!isEmailValid) {
                view.showEmailIsNotCorrect();
                return;
            }

            if (!isPasswordValid) {
                view.showPasswordIsNotCorrect();
                return;
            }

            view.showPleaseWait();

            mDisposables.add(
                    appUtil.hasInternetConnectionWithoutScheduler()
                            .flatMap(has -> {
                                if (has) {
                                    RxThreadUtil.logThread("Login translateToService");
                                    // Runs only after the connectivity check emits true; otherwise
                                    // the chain fails with NoInternetException and the service is
                                    // not called.
                                    return translateToService
                                            .login("PRIRIDEX", email, password);
                                } else {
                                    return Single.error(NoInternetException.create());
                                }
                            })
                            .flatMapCompletable(token -> mConnectAccountManager.setLoggedWithConnect(email, token))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DisposableCompletableObserver() {
                                @Override
                                public void onComplete() {
                                    // Credentials are saved with the remember flag only after both
                                    // the login and the token store have succeeded.
                                    mConnectAccountManager.setCredentials(email, password, remember);

                                    view.hidePleaseWait();
                                    view.finishLogin();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    Timber.d(e, "No se ha podido iniciar sesión");
                                    view.hidePleaseWait();

                                    // Each error maps to one message: credential failures, missing
                                    // connectivity, or a generic message for anything else; the
                                    // spinner is hidden first in every case.
                                    if (e instanceof PasswordIsNotCorrectException || e instanceof TranslateToService.BadCredentialsException) {
                                        view.showEmailOrPasswordIsNotCorrect();
                                    } else if (e instanceof NoInternetException) {
                                        view.showNoInternetConnection();
                                    } else {
                                        view.showSomethingWentWrong();
                                    }
                                }
                            })
            );
        });

    }

    public void onClickSignUp() {
        ifViewAttached(LoginView::showSignUp);
    }

    public void onDestroy() {
        mDisposables.dispose();
    }

    public void onResume() {
        ifViewAttached(view -> {
            // Prefills the form only when the user chose to be remembered. Empty or null stored
            // values are skipped, but the remember box is ticked either way.
            if (mConnectAccountManager.isRememberUser()) {
                String userEmail = mConnectAccountManager.getUserEmail();
                if (userEmail != null && !userEmail.isEmpty()) {
                    view.setEmail(userEmail);
                }

                String userPassword = mConnectAccountManager.getUserPassword();
                if (userPassword != null && !userPassword.isEmpty()) {
                    view.setPassword(userPassword);
                }
                view.setRememberUser(true);
            }
        });
    }

    public void validateEmailAndPassword(String email, String password) {
        // Each boolean the helper emits becomes the login button's enabled state, applied only
        // while a view is attached.
        appUtil.validateEmailAndPassword(email, password)
                .subscribe(enable -> ifViewAttached(view -> view.setEnableLoginButton(enable)));
    }

}
