/*
 * Drives the change-password screen. It stores the password and confirmation the view reports as
 * they are typed. The confirm button is enabled only while both pass validation. On confirm it
 * checks connectivity, loads the account, builds a request from the account's token and email plus
 * the two stored passwords, and sends it to the service. Each outcome reaches the view either as
 * success or as a single generic failure. Rx subscriptions are kept in a bag that dispose empties.
 */
package com.sellevex.translateconnect.app.changepassword.presenter;

import com.sellevex.translateconnect.app.changepassword.view.ChangePasswordView;
import com.sellevex.translateconnect.core.accountmanager.TranslateToAccountManager;
import com.sellevex.translateconnect.core.net.response.ChangePasswordResponse;
import com.sellevex.translateconnect.core.net.service.TranslateToRequestParam;
import com.sellevex.translateconnect.core.net.service.TranslateToService;
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.zenvafen.helper.exception.NoInternetException;
import com.zenvafen.helper.utils.AppUtil;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ChangePasswordPresenter extends MvpBasePresenter<ChangePasswordView> {
    /**
     * clear() is used on this bag rather than dispose(), so the bag stays usable and later
     * confirms can still add subscriptions.
     */
    private CompositeDisposable disposableBag = new CompositeDisposable();
    @Inject
    AppUtil appUtil;
    @Inject
    TranslateToAccountManager translateToAccountManager;
    @Inject
    TranslateToService translateTo;

    /**
     * Stays null until the first onTypePassword call; while it is null, validateConfirmPassword
     * returns false.
     */
    private String password;
    private String confirmPassword;

    @Inject
    public ChangePasswordPresenter() {

    }

    private void updateConfirmButton() {
        ifViewAttached(view -> {
            // This is recomputed after either field changes. Example: password "secret1" that
            // AppUtil accepts, confirmation "secret1", gives true.
            view.setEnabledConfirmButton(validatePassword(password) && validateConfirmPassword(confirmPassword));
        });
    }

    public void dispose() {
        disposableBag.clear();
    }

    public void onConfirmChangePassword() {
        ifViewAttached(view -> {
            Disposable changePasswordSubscription = appUtil.hasInternetConnection()
                    .flatMap(hasInternetConnection -> {
                        if (hasInternetConnection) {
                            return translateToAccountManager.getAccount();
                        }
                        // With no connection the chain fails with NoInternetException, which ends
                        // in the same error handler as any other failure.
                        return Single.error(NoInternetException.create());
                    })
                    .flatMap(account -> {
                        // Reads the password fields at the time the chain reaches this step, not
                        // when confirm was pressed.
                        return TranslateToRequestParam.createChangePasswordRequestParam(account.getToken(), account.getEmail(), password, confirmPassword);
                    })
                    .subscribe(changePasswordRequestParam -> {
                        translateTo.changePassword(changePasswordRequestParam, new TranslateToService.ChangePasswordListener() {
                            @Override
                            public void onFailure() {
                                view.showSomethingWentWrong();
                            }

                            @Override
                            public void onSuccess(ChangePasswordResponse changePasswordResponse) {
                                view.showChangePasswordSuccessfully();
                            }
                        });
                    }, exception -> {
                        // Every error in the chain before the service call, whether connectivity
                        // or account loading, shows the same generic message.
                        view.showSomethingWentWrong();
                    });

            disposableBag.add(changePasswordSubscription);
        });
    }

    public void onTypeConfirmPassword(String confirmPassword) {
        ifViewAttached(view -> {
            // The value is stored only when a view is attached, so text reported while detached is
            // dropped.
            this.confirmPassword = confirmPassword;
            updateConfirmButton();
        });
    }

    public void onTypePassword(String password) {
        ifViewAttached(view -> {
            this.password = password;
            updateConfirmButton();
        });
    }

    public boolean validateConfirmPassword(String confirmPasswordText) {
        // Exact, case-sensitive match: "abc" against "abc" is true, "abc" against "ABC" is false,
        // and any input is false while password is null.
        return password != null && password.equals(confirmPasswordText);
    }

    public boolean validatePassword(String passwordText) {
        // The password rules themselves live entirely in AppUtil.
        return appUtil.isPasswordValid(passwordText);
    }
}
