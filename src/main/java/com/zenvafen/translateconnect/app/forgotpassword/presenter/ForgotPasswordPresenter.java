/*
 * Runs the forgot-password flow. It checks the typed email through AppUtil to enable or disable
 * the send button. On send, it confirms connectivity, builds a recovery request parameter and
 * passes it to TranslateToService, while the view switches from the send button to a wait
 * indicator and back. The outcome is shown as either a check-email dialog or an error dialog.
 * Subscriptions go into a CompositeDisposable that dispose() clears, and each public method
 * reaches the view only through ifViewAttached, so with no view attached it does nothing.
 */
package com.zenvafen.translateconnect.app.forgotpassword.presenter;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.zenvafen.helper.exception.NoInternetException;
import com.zenvafen.helper.utils.AppUtil;
import com.zenvafen.translateconnect.app.forgotpassword.view.ForgotPasswordView;
import com.zenvafen.translateconnect.core.net.response.RecoveryPasswordResponse;
import com.zenvafen.translateconnect.core.net.service.TranslateToRequestParam;
import com.zenvafen.translateconnect.core.net.service.TranslateToService;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ForgotPasswordPresenter extends MvpBasePresenter<ForgotPasswordView> {

    @Inject TranslateToService translateToService;
    @Inject AppUtil appUtil;

    /**
     * Holds the subscription from each send; clear() disposes them but leaves the bag usable, so
     * sends after a pause can still be added.
     */
    CompositeDisposable disposableBag = new CompositeDisposable();

    @Inject
    public ForgotPasswordPresenter() {

    }

    public void dispose() {
        disposableBag.clear();
    }

    public void onClickSendResetLink(String email) {
        ifViewAttached((view) -> {
            // Hiding the button while waiting keeps a second tap from starting a second request;
            // every outcome below restores it.
            view.displayWait(true);
            view.displaySendResetLinkButton(false);

            Disposable disposable = appUtil.hasInternetConnection()
                    .flatMap((success) -> {
                        // A false connectivity result becomes an error, so it lands in the
                        // subscribe error branch with any other failure and the service is not
                        // called.
                        if(success)
                            return Single.just(email);
                        else
                            return Single.error(NoInternetException.create());
                    })
                    .flatMap((e) -> TranslateToRequestParam.createRecoveryPasswordRequestParam(email))
                    .subscribe(
                            (param) -> translateToService.recoveryPassword(param, new TranslateToService.RecoveryPasswordListener() {
                                @Override
                                public void onFailure() {
                                    view.showSomethingWentWrong();
                                    view.displayWait(false);
                                    view.displaySendResetLinkButton(true);
                                }

                                @Override
                                public void onSuccess(RecoveryPasswordResponse recoveryPasswordResponse) {
                                    view.showCheckEmail();
                                    view.displayWait(false);
                                    view.displaySendResetLinkButton(true);
                                }
                            })
                            , throwable -> {
                                // Reached on no connection or a failure while building the request
                                // parameter; it shows the same generic error as a service failure.
                                view.showSomethingWentWrong();
                                view.displayWait(false);
                                view.displaySendResetLinkButton(true);
                            });

            // Added so dispose() can cancel a connectivity check or parameter build still in
            // progress when the screen pauses.
            disposableBag.add(disposable);
        });
    }

    public void start() {
        ifViewAttached((view) -> {
            view.displayWait(false);
        });
    }

    /**
     * Called on every text change and once at start, so the button's enabled state always follows
     * the current field content.
     */
    public void updateSendResetButton(String email) {
        ifViewAttached((view) -> {
            view.setEnabledSendResetLinkButton(validateEmail(email));
        });
    }

    /**
     * Shared by the button state and the edit text's validator, so the field error and the button
     * never disagree.
     */
    public boolean validateEmail(String email) {
        return appUtil.isEmailValid(email);
    }
}
