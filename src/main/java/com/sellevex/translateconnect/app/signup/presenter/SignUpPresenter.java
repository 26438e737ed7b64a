/*
 * Validates a sign-up form in a fixed order and, only when every check passes, sends it to
 * TranslateToService and maps each callback onto the attached view. The appUtil and
 * translateToService fields are set by injection after construction, so neither may be used inside
 * the constructor. The three validate methods expose the same AppUtil checks for per-field
 * feedback without submitting anything.
 */
package com.sellevex.translateconnect.app.signup.presenter;

import com.sellevex.translateconnect.app.signup.view.SignUpView;
import com.sellevex.translateconnect.core.net.response.LoginResponse;
import com.sellevex.translateconnect.core.net.service.TranslateToRequestParam;
import com.sellevex.translateconnect.core.net.service.TranslateToService;
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.zenvafen.helper.utils.AppUtil;

import javax.inject.Inject;

public class SignUpPresenter extends MvpBasePresenter<SignUpView> {

    @Inject
    AppUtil appUtil;

    @Inject
    TranslateToService translateToService;

    @Inject
    public SignUpPresenter() {
    }

    public void start() {

    }

    public void signUp(final TranslateToRequestParam param) {
        // Does nothing when no view is attached; the listener keeps the captured view v and calls
        // it directly rather than checking attachment again.
        ifViewAttached((SignUpView v) -> {

            // Checks run top to bottom and only the first failure is shown, e.g. an empty last
            // name with a malformed email shows only the missing last name.
            if (appUtil.isStringEmpty(param.getFirstName())) {
                v.showMissingFirstName();
            } else if (appUtil.isStringEmpty(param.getLastName())) {
                v.showMissingLastName();
            } else if (appUtil.isStringEmpty(param.getEmail())) {
                v.showMissingEmail();
            } else if (!appUtil.isEmailValid(param.getEmail())) {
                v.showEmailIsNotValid();
            } else if (appUtil.isStringEmpty(param.getPassword())) {
                v.showMissingPassword();
            } else if (!appUtil.isPasswordValid(param.getPassword())) {
                v.showInvalidPassword();
            } else if (!appUtil.doesStringMatch(param.getPassword(), param.getConfirmPassword())) {
                v.showConfirmationPasswordIsNotCorrect();
            } else if (!param.isTosChecked()) {
                v.showTosNotChecked();
            } else {
                // The wait indicator is hidden in each of the four callbacks; on success it is
                // hidden before finishSignUp receives the submitted email and password.
                v.showPleaseWait();
                translateToService.signUp(param, new TranslateToService.SignUpListener() {
                    @Override
                    public void onSuccess(LoginResponse loginResponse) {
                        v.hidePleaseWait();
                        v.finishSignUp(param.getEmail(), param.getPassword());
                    }

                    @Override
                    public void onFailure() {
                        v.showSomethingWentWrong();
                        v.hidePleaseWait();
                    }

                    @Override
                    public void onEmailAlreadyExist() {
                        v.showEmailIsAlreadyExisted();
                        v.hidePleaseWait();
                    }

                    @Override
                    public void onCheckInformation() {
                        v.showCheckInformation();
                        v.hidePleaseWait();
                    }
                });
            }
        });
    }

    public boolean validatePasswordLength(String password) {
        return appUtil.isPasswordValid(password);
    }

    public boolean validateEmail(String email) {
        return appUtil.isEmailValid(email);
    }

    public boolean validateConfirmationPassword(String password, String confirmationPassword) {
        return appUtil.doesStringMatch(password, confirmationPassword);
    }

}
