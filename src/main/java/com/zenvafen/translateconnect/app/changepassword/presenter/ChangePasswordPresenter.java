/*
 * Presenter for a change-password screen. It keeps the two typed passwords and re-checks whether
 * the confirm button may be enabled each time either one changes. On confirm it runs an Rx chain
 * that checks connectivity, loads the stored account, builds a request parameter and passes it to
 * the service, which reports success or failure to the view. Each subscription goes into a
 * composite that `dispose` clears, and the fragment calls `dispose` on pause. Every entry point
 * does its work only while a view is attached.
 */
package com.zenvafen.translateconnect.app.changepassword.presenter;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.zenvafen.helper.exception.NoInternetException;
import com.zenvafen.helper.utils.AppUtil;
import com.zenvafen.translateconnect.app.changepassword.view.ChangePasswordView;
import com.zenvafen.translateconnect.core.accountmanager.TranslateToAccountManager;
import com.zenvafen.translateconnect.core.net.response.ChangePasswordResponse;
import com.zenvafen.translateconnect.core.net.service.TranslateToRequestParam;
import com.zenvafen.translateconnect.core.net.service.TranslateToService;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ChangePasswordPresenter extends MvpBasePresenter<ChangePasswordView> {
    @Inject
    AppUtil appUtil;

    @Inject
    TranslateToAccountManager translateToAccountManager;

    @Inject
    TranslateToService translateTo;

    /**
     * `clear()` disposes the current subscriptions but leaves the composite usable, so a later
     * confirm can still add its subscription after a pause.
     */
    private CompositeDisposable disposableBag = new CompositeDisposable();

    /**
     * Stays null until the first keystroke in the new-password field; `validateConfirmPassword`
     * returns false while it is null.
     */
    private String password;

    private String confirmPassword;

    @Inject
    public ChangePasswordPresenter() {
    }

    /**
     * Enables the button only when both checks pass. For example, if the new password is accepted
     * by `appUtil` but the confirmation differs by one character, `equals` fails and the button
     * stays disabled.
     */
    private void updateConfirmButton() {
        ifViewAttached(view -> {
            /* Enable confirm button */
            view.setEnabledConfirmButton(validatePassword(password) && validateConfirmPassword(confirmPassword));
        });
    }

    public void dispose() {
        disposableBag.clear();
    }

    /**
     * Any error in the chain lands in the error consumer below and shows the generic failure. This
     * covers no connection (`NoInternetException`), a failing account lookup and a failing
     * parameter build.
     */
    public void onConfirmChangePassword() {
        ifViewAttached(view -> {
            Disposable disposable = appUtil.hasInternetConnection()
                    .flatMap(hasInternetConnection -> {
                        /* Verify Internet Connection */
                        if (hasInternetConnection) {
                            return translateToAccountManager.getAccount();
                        } else {
                            return Single.error(NoInternetException.create());
                        }
                    })
                    .flatMap(translateToAccountModel -> {
                        // Reads the `password` and `confirmPassword` fields when this step runs,
                        // not when the button was tapped. The account supplies the token and
                        // email.
                        return TranslateToRequestParam.createChangePasswordRequestParam(
                                translateToAccountModel.getToken(),
                                translateToAccountModel.getEmail(),
                                password,
                                confirmPassword);
                    })
                    .subscribe(param -> {
                        // The service reports through this listener rather than through the chain.
                        // Disposing the subscription after this point does not remove the
                        // listener.
                        translateTo.changePassword(param, new TranslateToService.ChangePasswordListener() {
                            @Override
                            public void onFailure() {
                                /* Show Something Went Wrong */
                                view.showSomethingWentWrong();
                            }

                            @Override
                            public void onSuccess(ChangePasswordResponse result) {
                                /* Notify to the view that the password has been changed */
                                view.showChangePasswordSuccessfully();
                            }
                        });
                    }, ex -> {
                        view.showSomethingWentWrong();
                    });
            disposableBag.add(disposable);
        });
    }

    /**
     * The parameter is named `password`, but it is stored as `confirmPassword`. The button state
     * is then re-evaluated against both values.
     */
    public void onTypeConfirmPassword(String password) {
        ifViewAttached(view -> {
            confirmPassword = password;
            updateConfirmButton();
        });
    }

    public void onTypePassword(String password) {
        ifViewAttached(view -> {
            this.password = password;
            updateConfirmButton();
        });
    }

    /**
     * Compares the argument with the stored new password, not with the field `confirmPassword`.
     * The result is false when no new password has been typed yet, or when the argument is null.
     */
    public boolean validateConfirmPassword(String password) {
        return this.password != null && this.password.equals(password);
    }

    /**
     * Delegates entirely to `appUtil`'s password rule. The fragment's field validator uses the
     * same rule, so the error message and the button state agree.
     */
    public boolean validatePassword(String password) {
        return appUtil.isPasswordValid(password);
    }
}
