/*
 * Hosts the forgot-password screen as the passive side of a presenter pair: it inflates the
 * binding, wires the email field and buttons, and forwards input to ForgotPasswordPresenter. The
 * presenter calls back through the ForgotPasswordView methods to toggle the button, spinner and
 * field. The email text is read from the shared userEmail model handed to the layout, not from the
 * edit text. Dialog messages go to the hosting context through ForgotPasswordFragmentListener,
 * which is held only between onAttach and onDetach.
 */
package com.sellevex.translateconnect.app.forgotpassword.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.sellevex.translateconnect.R;
import com.sellevex.translateconnect.app.editTextUtils.EditTextValidator;
import com.sellevex.translateconnect.app.forgotpassword.presenter.ForgotPasswordPresenter;
import com.sellevex.translateconnect.databinding.TranslateConnectForgotPasswordBinding;
import com.sellevex.translateconnect.dependencyInjection.ConnectDIInterface;
import com.hannesdorfmann.mosby3.mvp.MvpFragment;

public class ForgotPasswordFragment extends MvpFragment<ForgotPasswordView, ForgotPasswordPresenter> implements ForgotPasswordView {

    /**
     * Implemented by the host context; it receives a string resource id for the message dialog the
     * host shows.
     */
    public interface ForgotPasswordFragmentListener{
        void showCustomDialog(@StringRes int resId);
    }

    /*
        VARIABLES
     */
    private TranslateConnectForgotPasswordBinding binding;

    //**** MODEL ****
    private final UserEmail userEmail = new UserEmail();


    /**
     * Null before onAttach and after onDetach, so every use checks it first.
     */
    private ForgotPasswordFragmentListener listener;

    /*
        METHODS
     */
    /*
        METHODS - Override
     */
    @NonNull
    @Override
    public ForgotPasswordPresenter createPresenter() {
        // The presenter comes from the app component, so the Application object must implement
        // ConnectDIInterface or this cast throws ClassCastException.
        ConnectDIInterface connectDIInterface = (ConnectDIInterface) requireActivity().getApplication();
        return connectDIInterface.getDIManager().getAppComponent().getForgotPasswordPresenter();
    }

    @Override
    public void displaySendResetLinkButton(boolean display) {
        binding.layoutBody.buttonResetLink.setVisibility(display ? View.VISIBLE : View.GONE);
    }

    @Override
    public void displayWait(boolean display) {
        binding.layoutBody.progressBarWaiting.setVisibility(display ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Starts the presenter, then asks it to set the reset button's initial state from the
        // email currently in the model.
        presenter.start();

        presenter.updateSendResetButton(userEmail.getEmail());

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Throws ClassCastException if the host context does not implement
        // ForgotPasswordFragmentListener.
        listener = (ForgotPasswordFragmentListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = TranslateConnectForgotPasswordBinding.inflate(inflater, container, false);
        binding.layoutBody.setUserEmail(userEmail);

        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();

        listener = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels presenter work and returns the screen to its idle state, with the spinner
        // hidden, the reset button shown and the email field enabled, so a paused request does not
        // leave the form locked.
        presenter.dispose();
        displayWait(false);
        displaySendResetLinkButton(true);
        setEnabledEmailEditText(true);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Listener to validate the email
        EditTextValidator.INSTANCE.addValidator(
                binding.layoutBody.priridexEditTextEmail,
                R.string.sign_up_screen_please_enter_a_valid_email,
                editable -> {
                    // Runs on each email edit. The presenter's verdict enables or disables the
                    // reset button and is also returned to the validator as the field's validity.
                    boolean enableSendResetLinkButton = presenter.validateEmail(userEmail.getEmail());
                    setEnabledSendResetLinkButton(enableSendResetLinkButton);
                    return enableSendResetLinkButton;
                }
        );

        //Click Send reset link
        binding.layoutBody.buttonResetLink.setOnClickListener(v -> clickSendResetLink());

        binding.layoutBody.priridexEditTextEmail.setOnEditorActionListener((v, actionId, event) -> {
            // Pressing Done on the keyboard sends the same request as the button; returning true
            // consumes the action, while other actions fall through.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                clickSendResetLink();
                return true;
            }
            return false;
        });

        binding.layoutHeader.imageViewBack.setOnClickListener(v-> requireActivity().onBackPressed());
    }

    @Override
    public void setEnabledEmailEditText(boolean enable) {
        binding.layoutBody.priridexEditTextEmail.setEnabled(enable);
    }

    @Override
    public void setEnabledSendResetLinkButton(boolean enable) {
        binding.layoutBody.buttonResetLink.setEnabled(enable);
    }

    @Override
    public void showCheckEmail() {
        if (listener != null) {
            listener.showCustomDialog(R.string.forgot_password_screen_please_check_your_email);
        }
    }

    @Override
    public void showSomethingWentWrong() {
        if (listener != null) {
            listener.showCustomDialog(R.string.login_screen_some_thing_went_wrong);
        }
    }

    /*
        METHODS - Others
     */
    private void clickSendResetLink(){
        // Passes the model's email to the presenter; both the button click and the keyboard Done
        // action go through here.
        String email = userEmail.getEmail();
        presenter.onClickSendResetLink(email);
    }
}
