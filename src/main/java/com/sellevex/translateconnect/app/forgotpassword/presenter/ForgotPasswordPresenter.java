/*
 * Presenter for a password reset screen, built on Mosby's MVP base presenter. onClickSendResetLink
 * checks connectivity, turns the email into a request parameter and passes it to
 * TranslateToService together with a listener. Waiting mode is switched on first and switched off
 * on every outcome. updateSendResetButton enables the send button according to email validity.
 * Subscriptions are collected in one CompositeDisposable, which dispose clears while leaving it
 * usable for later calls.
 */
package com.sellevex.translateconnect.app.forgotpassword.presenter;

import com.sellevex.translateconnect.app.forgotpassword.view.ForgotPasswordView;
import com.sellevex.translateconnect.core.net.response.RecoveryPasswordResponse;
import com.sellevex.translateconnect.core.net.service.TranslateToRequestParam;
import com.sellevex.translateconnect.core.net.service.TranslateToService;
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.zenvafen.helper.exception.NoInternetException;
import com.zenvafen.helper.utils.AppUtil;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ForgotPasswordPresenter extends MvpBasePresenter<ForgotPasswordView> {

    @Inject
    TranslateToService translateToService;
    @Inject
    AppUtil appUtil;
    CompositeDisposable disposableBag = new CompositeDisposable();

    @Inject
    public ForgotPasswordPresenter (){

    }

    public void dispose() {
        disposableBag.clear();
    }

    public void onClickSendResetLink(String email){
        // Does nothing when no view is attached; the view captured here is the one the callbacks
        // update later.
        ifViewAttached(view -> {
            viewWaitingMode(view, true);

            // A false connectivity result becomes a NoInternetException error, so no request is
            // built. Errors from either flatMap reach the throwable handler, which shows the same
            // generic message as a failed request.
            Disposable disposable = appUtil.hasInternetConnection()
                    .flatMap(aBoolean -> {
                        if (aBoolean) {
                            return Single.just(email);
                        }
                        return Single.error(NoInternetException.create());

                    }).flatMap(TranslateToRequestParam::createRecoveryPasswordRequestParam)
                    .subscribe(param -> translateToService.recoveryPassword(param, new TranslateToService.RecoveryPasswordListener() {
                        @Override
                        public void onFailure() {
                            view.showSomethingWentWrong();
                            viewWaitingMode(view, false);
                        }

                        @Override
                        public void onSuccess(RecoveryPasswordResponse response) {
                            view.showCheckEmail();
                            viewWaitingMode(view, false);
                        }
                    }),
                    throwable -> {
                        view.showSomethingWentWrong();
                        viewWaitingMode(view, false);
                    });

            disposableBag.add(disposable);
        });
    }

    /**
     * Only clears the wait indicator; the button and the email field keep their current state.
     */
    public void start(){
        ifViewAttached(view -> {
            view.displayWait(false);
        });
    }


    public void updateSendResetButton(String email) {
        ifViewAttached(view -> {
            boolean enabled = validateEmail(email);
            view.setEnabledSendResetLinkButton(enabled);
        });
    }

    /**
     * true shows progress, hides the send button and disables the email field; false reverses all
     * three.
     */
    private void viewWaitingMode(ForgotPasswordView view, boolean waitingMode) {
        view.displayWait(waitingMode);
        view.displaySendResetLinkButton(!waitingMode);
        view.setEnabledEmailEditText(!waitingMode);
    }

    public boolean validateEmail (String email){
        return appUtil.isEmailValid(email);
    }
}
