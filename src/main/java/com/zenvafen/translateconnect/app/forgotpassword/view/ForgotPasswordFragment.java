/*
 * Hosts the forgot-password screen and takes its presenter from the application's dependency
 * component. Text changes feed updateSendResetButton, and a tap on the button feeds
 * onClickSendResetLink. The presenter drives the screen back through the view methods, and the two
 * dialog outcomes are handed to the hosting activity. The lifecycle order matters: onAttach caches
 * the activity listener, onViewCreated binds widgets and listeners, and onActivityCreated sets the
 * initial state. onPause cancels pending work and resets the button and wait indicator.
 */
package com.zenvafen.translateconnect.app.forgotpassword.view;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hannesdorfmann.mosby3.mvp.MvpFragment;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.rengwuxian.materialedittext.validation.METValidator;
import com.zenvafen.translateconnect.R;
import com.zenvafen.translateconnect.app.forgotpassword.presenter.ForgotPasswordPresenter;
import com.zenvafen.translateconnect.dependencyInjection.ConnectDIInterface;

public class ForgotPasswordFragment extends MvpFragment<ForgotPasswordView, ForgotPasswordPresenter> implements ForgotPasswordView {

    /**
     * The hosting activity must implement this; onAttach casts the context to it and throws
     * ClassCastException otherwise.
     */
    public interface ForgotPasswordFragmentListener {
        void showCustomDialog(int msgID);
    }

    /**
     * Package-visible so the view binding class can assign the widgets.
     */
    @BindView(R.id.email_edit_text) MaterialEditText emailEditText;
    @BindView(R.id.send_reset_link_button) Button sendResetLinkButton;
    @BindView(R.id.wait_progress_bar) ProgressBar waitProgressBar;


    private ForgotPasswordFragmentListener listener;

    /**
     * Reads the field at tap time, so the request uses whatever text is current, not the text last
     * validated.
     */
    View.OnClickListener ClickSendResetLink = (view) -> {
        presenter.onClickSendResetLink(emailEditText.getText().toString());
    };

    @NonNull
    @Override
    public ForgotPasswordPresenter createPresenter() {
        // The cast requires the Application to implement ConnectDIInterface, otherwise
        // ClassCastException.
        return ((ConnectDIInterface) requireActivity().getApplication())
                .getDIManager()
                .getAppComponent()
                .getForgotPasswordPresenter();
    }

    @Override
    public void displaySendResetLinkButton(boolean display) {
        // GONE rather than INVISIBLE, so the hidden widget also gives up its layout space.
        sendResetLinkButton.setVisibility(display ? View.VISIBLE : View.GONE);
    }

    @Override
    public void displayWait(boolean display) {
        waitProgressBar.setVisibility(display ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setEnabledSendResetLinkButton(boolean enabled) {
        sendResetLinkButton.setEnabled(enabled);
    }

    @Override
    public void showCheckEmail() {
        // The listener is null after onDetach, so a result arriving then shows no dialog.
        if(listener != null)
            listener.showCustomDialog(R.string.forgot_password_screen_please_check_your_email);
    }

    @Override
    public void showSomethingWentWrong() {
        if(listener != null)
            listener.showCustomDialog(R.string.login_screen_some_thing_went_wrong);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated, so views are bound. Text already in the field, such as
        // restored state, gets a matching button state before any typing.
        presenter.start();
        presenter.updateSendResetButton(emailEditText.getText().toString());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a context that does not implement the listener fails here.
        listener = (ForgotPasswordFragmentListener)context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system adds the view to the container itself.
        return inflater.inflate(R.layout.fragment_v2v_forgot_password, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pending subscriptions are cancelled first, then the UI is reset so a resumed screen is
        // not left with a spinner and a hidden button.
        presenter.dispose();
        displayWait(false);
        displaySendResetLinkButton(true);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must run before any widget field is used below, since the fields are null until bound.
        ButterKnife.bind(this, view);

        // Auto-validation shows the error text under the field while typing, using the same
        // presenter check that enables the button.
        emailEditText.setAutoValidate(true);
        emailEditText.addValidator(new METValidator(getString(R.string.sign_up_screen_please_enter_a_valid_email)) {
            @Override
            public boolean isValid(@NonNull CharSequence text, boolean isEmpty) {
                return presenter.validateEmail(text.toString());
            }
        });
        emailEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so each keystroke re-evaluates the button state.
                presenter.updateSendResetButton(s.toString());
            }
        });


        sendResetLinkButton.setOnClickListener(ClickSendResetLink);
    }
}
