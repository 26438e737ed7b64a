/*
 * Binds the sign-up form to a UserProfile and, on each tap of the button, builds a request from it
 * and hands it to the presenter. The presenter answers through the SignUpView callbacks, and every
 * message, the wait indicator and the final result are forwarded to the activity cast in onAttach.
 * Each forward is dropped while the fragment is detached, because listener is null then. The
 * presenter comes from the application's dependency graph, so the Application must implement
 * ConnectDIInterface.
 */
package com.sellevex.translateconnect.app.signup.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.StringRes;

import com.hannesdorfmann.mosby3.mvp.MvpFragment;
import com.sellevex.translateconnect.R;
import com.sellevex.translateconnect.app.signup.presenter.SignUpPresenter;
import com.sellevex.translateconnect.core.net.service.TranslateToRequestParam;
import com.sellevex.translateconnect.databinding.TranslateConnectSignUpBinding;
import com.sellevex.translateconnect.dependencyInjection.ConnectDIInterface;

/**
 * Sign-up screen in the Mosby MVP setup of the login screen: it sends the form to SignUpPresenter
 * and reports through the hosting activity's SignUpFragmentListener.
 */
public class SignUpFragment extends MvpFragment<SignUpView, SignUpPresenter> implements SignUpView {

    /**
     * Argument keys. They are stored through the fragment's Bundle so the values survive the
     * system recreating the fragment.
     */
    private static final String ARG_IS_SUBSCRIBED = "ARG_IS_SUBSCRIBED";
    private static final String ARG_EMAIL = "ARG_EMAIL";

    private TranslateConnectSignUpBinding binding;
    /**
     * Handed to the layout's binding as its user. The click handler reads the names, e-mail and
     * passwords from it at tap time, while the terms flag is read straight from the check box.
     */
    private final UserProfile userProfile = new UserProfile();
    private SignUpFragmentListener listener;

    /**
     * Must be implemented by the hosting activity; onAttach casts the context to this type.
     */
    public interface SignUpFragmentListener {

        void showPleaseWait();

        void hidePleaseWait();

        void onFinishSignUp(String email, String password);

        void showCustomDialog(@StringRes int textResource);
    }

    /**
     * Delegates with an empty string, so the e-mail field starts empty rather than null.
     */
    public static SignUpFragment create(boolean isSubscribed) {
        return create(isSubscribed, "");
    }

    public static SignUpFragment create(boolean isSubscribed, String email) {
        SignUpFragment fragment = new SignUpFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_IS_SUBSCRIBED, isSubscribed);
        args.putString(ARG_EMAIL, email);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = TranslateConnectSignUpBinding.inflate(inflater, container, false);
        // Without arguments the profile's e-mail is left as UserProfile creates it.
        if (getArguments() != null) {
            userProfile.setEmail(getArguments().getString(ARG_EMAIL, null));
        }
        binding.layoutBody.setUser(userProfile);
        // Validation is left to the presenter, which reports each failed check through one of the
        // show methods below instead of this handler checking anything.
        binding.layoutBody.buttonSignUp.setOnClickListener(v -> presenter.signUp(TranslateToRequestParam.builder()
                .firstName(userProfile.getFirstName())
                .lastName(userProfile.getLastName())
                .email(userProfile.getEmail())
                .password(userProfile.getPassword())
                .confirmPassword(userProfile.getPasswordConfirmation())
                .checkTos(binding.layoutBody.checkBoxTerms.isChecked())
                .build()));
        binding.layoutHeader.imageViewBack.setOnClickListener(view -> requireActivity().onBackPressed());
        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException at attach time if the hosting activity does not implement
        // SignUpFragmentListener.
        this.listener = (SignUpFragmentListener) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so an answer from the presenter that arrives after detach is ignored by the null
        // checks instead of reaching an activity that is gone.
        listener = null;
    }

    @Override
    public SignUpPresenter createPresenter() {
        // Called by Mosby when the presenter is needed. requireActivity throws if the fragment is
        // not attached, and the cast fails unless the Application implements ConnectDIInterface.
        return ((ConnectDIInterface) requireActivity().getApplication()).getDIManager().getAppComponent().getSignUpPresenter();
    }

    @Override
    public void showMissingFirstName() {
        showCustomDialog(R.string.sign_up_screen_missing_first_name);
    }

    @Override
    public void showMissingLastName() {
        showCustomDialog(R.string.sign_up_screen_missing_last_name);
    }

    @Override
    public void showMissingEmail() {
        // A missing e-mail and an invalid one show the same text.
        showCustomDialog(R.string.sign_up_screen_please_enter_a_valid_email);
    }

    @Override
    public void showEmailIsNotValid() {
        showCustomDialog(R.string.sign_up_screen_please_enter_a_valid_email);
    }

    @Override
    public void showMissingPassword() {
        // A missing password and an invalid one show the same length warning.
        showCustomDialog(R.string.sign_up_screen_password_length_warning);
    }

    @Override
    public void showInvalidPassword() {
        showCustomDialog(R.string.sign_up_screen_password_length_warning);
    }

    @Override
    public void showConfirmationPasswordIsNotCorrect() {
        showCustomDialog(R.string.sign_up_screen_confirmation_password_is_not_correct);
    }

    @Override
    public void showTosNotChecked() {
        showCustomDialog(R.string.sign_up_screen_accept_terms);
    }

    @Override
    public void showPleaseWait() {
        if (listener != null)
            listener.showPleaseWait();
    }

    @Override
    public void hidePleaseWait() {
        if (listener != null)
            listener.hidePleaseWait();
    }

    @Override
    public void finishSignUp(String email, String password) {
        if (listener != null)
            listener.onFinishSignUp(email, password);
    }

    @Override
    public void showSomethingWentWrong() {
        // Reuses a login screen string.
        showCustomDialog(R.string.login_screen_some_thing_went_wrong);
    }

    @Override
    public void showEmailIsAlreadyExisted() {
        showCustomDialog(R.string.sign_up_screen_email_already_exists);
    }

    @Override
    public void showCheckInformation() {
        showCustomDialog(R.string.sign_up_screen_check_information);
    }

    /**
     * Common exit for every message shown by this screen; it does nothing while the fragment is
     * detached.
     */
    private void showCustomDialog(int textResource) {
        if (listener != null) {
            listener.showCustomDialog(textResource);
        }
    }
}
