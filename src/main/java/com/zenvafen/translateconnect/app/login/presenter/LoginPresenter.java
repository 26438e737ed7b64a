/*
 * Drives the login screen for whatever view is attached. On start it asks the account manager
 * whether a session already exists and tells the view either to finish or to show the form; on
 * resume it refills remembered credentials. A login click checks the email and then the password
 * locally, then runs one RxJava chain on the io scheduler that checks connectivity, calls the
 * remote login, stores the returned token through the account manager and reports back on the
 * Android main thread. Every view call goes through ifViewAttached, so calls made while no view is
 * attached do nothing, and the login subscriptions share one composite that onDestroy disposes.
 */
package com.zenvafen.translateconnect.app.login.presenter;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.zenvafen.helper.exception.NoInternetException;
import com.zenvafen.helper.utils.AesCryptoHelper;
import com.zenvafen.helper.utils.AppUtil;
import com.zenvafen.translateconnect.app.login.view.LoginView;
import com.zenvafen.translateconnect.core.accountmanager.ConnectAccountManager;
import com.zenvafen.translateconnect.core.accountmanager.TranslateToAccountManager;
import com.zenvafen.translateconnect.core.net.service.TranslateToService;
import com.zenvafen.translateconnect.core.util.RxThreadUtil;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Presentador de login
 */
public class LoginPresenter extends MvpBasePresenter<LoginView> {

    /**
     * The constructor is empty and these fields are assigned only after it returns, so no
     * dependency can be used inside the constructor.
     */
    @Inject
    ConnectAccountManager mConnectAccountManager;

    @Inject
    TranslateToAccountManager translateToAccountManager;

    @Inject
    AesCryptoHelper aesCryptoHelper;

    @Inject
    AppUtil appUtil;

    @Inject
    TranslateToService translateToService;

    @Inject
    public LoginPresenter() {
        // Do nothing.
    }

    /**
     * Collects the subscription of each login request so onDestroy can cancel any still running;
     * once disposed, a CompositeDisposable disposes anything added to it straight away.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public void initAccount() {
        /* if the user exists already, show the "main" fragment */
        ifViewAttached(view -> {
            // blockingGet waits on the calling thread for the account manager's answer before the
            // screen is chosen.
            if (mConnectAccountManager.isLogged().blockingGet()) {
                view.finishLogin();
            } else {
                /* if the user does not exist, show the Login fragment */
                view.showLogin();
            }
        });
    }

    public boolean isEmailValid(final String email) {
        return appUtil.isEmailValid(email);
    }

    public boolean isPasswordValid(final String password) {
        return appUtil.isPasswordValid(password);
    }

    public void onClickForgotPassword() {
        ifViewAttached(LoginView::showForgotPassword);
    }

    /**
     * The email is checked first and the password only when the email passes, so a click shows at
     * most one validation message; for example, a bad email with a short password reports only the
     * email.
     */
    public void onClickLogin(final String email, final String password, final boolean rememberUser) {
        ifViewAttached(view -> {
            final boolean isEmailValid = appUtil.isEmailValid(email);
            final boolean isPasswordValid = appUtil.isPasswordValid(password);

            if (!isEmailValid) {
                view.showEmailIsNotCorrect();
            } else if (!isPasswordValid) {
                view.showPasswordIsNotCorrect();
            } else {
                // The wait indicator goes up before the request starts, and both onComplete and
                // onError take it down again.
                view.showPleaseWait();

                // Subscribing on io keeps the connectivity check, the login call and token storage
                // off the main thread, while observeOn moves both callbacks back to the main
                // thread before they touch the view.
                mDisposables.add(appUtil.hasInternetConnectionWithoutScheduler()
                    .flatMap(hasInternet -> {
                        if (hasInternet) {
                            RxThreadUtil.logThread("Login translateToService");
                            return translateToService.login("PRIRIDEX", email, password);
                        }
                        // With no connection the chain fails with NoInternetException, so neither
                        // the login call nor token storage runs, and onError shows the
                        // connectivity message.
                        return Single.error(NoInternetException.create());
                    })
                    .flatMapCompletable(token -> mConnectAccountManager.setLoggedWithConnect(email, token))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableCompletableObserver() {

                        // Runs only after the token has been stored, so the credentials and the
                        // remember flag are saved only for a successful login and a failed attempt
                        // leaves the stored values as they were.
                        @Override
                        public void onComplete() {
                            mConnectAccountManager.setCredentials(email, password, rememberUser);
                            view.hidePleaseWait();
                            view.finishLogin();
                        }

                        @Override
                        public void onError(final Throwable e) {
                            Timber.d(e, "No se ha podido iniciar sesión");
                            view.hidePleaseWait();

                            // Both credential exception types lead to the same combined
                            // email-or-password message, NoInternetException to the connectivity
                            // message, and any other error to the generic one.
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
            }
        });
    }

    public void onClickSignUp() {
        ifViewAttached(LoginView::showSignUp);
    }

    /**
     * Cancels a login still in progress, so neither callback runs afterwards and the view is no
     * longer touched.
     */
    public void onDestroy() {
        mDisposables.dispose();
    }

    /**
     * Fields are filled only when the remember flag is set; a null or empty email or password is
     * skipped, leaving that field as it is, while the checkbox is ticked in either case.
     */
    public void onResume() {
        ifViewAttached(view -> {
            if (mConnectAccountManager.isRememberUser()) {
                final String email = mConnectAccountManager.getUserEmail();

                if (email != null && !email.isEmpty()) {
                    view.setEmail(email);
                }

                final String password = mConnectAccountManager.getUserPassword();

                if (password != null && !password.isEmpty()) {
                    view.setPassword(password);
                }

                view.setRememberUser(true);
            }
        });
    }

    /**
     * Each call starts a new subscription, and every emitted value enables or disables the login
     * button while a view is attached.
     */
    public void validateEmailAndPassword(final String email, final String password) {
        appUtil.validateEmailAndPassword(email, password)
                .subscribe(enableButton -> ifViewAttached(view -> view.setEnableLoginButton(enableButton)));
    }

    /**
     * onError checks for this type alongside the service's bad-credentials exception; its private
     * constructor means only code inside LoginPresenter can create one.
     */
    static class PasswordIsNotCorrectException extends Exception {
        private PasswordIsNotCorrectException() {
        }
    }
}
