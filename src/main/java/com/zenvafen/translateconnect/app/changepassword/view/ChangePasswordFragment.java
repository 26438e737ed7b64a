/*
 * Mosby fragment that acts as the change-password view. It gets its presenter from the
 * application's DI component and binds the two password fields and the button with ButterKnife.
 * Every text change goes to the presenter, and the presenter's checks drive the fields' error
 * messages. Clicking the button asks the presenter to confirm. The presenter calls back to toggle
 * the button, to show success by leaving the screen and opening a dialog, or to report failure
 * through the host activity.
 */
package com.zenvafen.translateconnect.app.changepassword.view;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hannesdorfmann.mosby3.mvp.MvpFragment;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.rengwuxian.materialedittext.validation.METValidator;
import com.zenvafen.dialogs.CustomDialog;
import com.zenvafen.dialogs.DialogStyle;
import com.zenvafen.translateconnect.R;
import com.zenvafen.translateconnect.app.changepassword.presenter.ChangePasswordPresenter;
import com.zenvafen.translateconnect.dependencyInjection.ConnectDIInterface;

public class ChangePasswordFragment extends MvpFragment<ChangePasswordView, ChangePasswordPresenter> implements ChangePasswordView {
    @BindView(R.id.new_password_edit_text)
    MaterialEditText newPasswordEditText;

    @BindView(R.id.confirm_new_password_edit_text)
    MaterialEditText confirmNewPasswordEditText;

    @BindView(R.id.change_password_button)
    Button changePasswordButton;

    private ChangePasswordFragmentListener listener;

    @NonNull
    @Override
    public ChangePasswordPresenter createPresenter() {
        // The application must implement `ConnectDIInterface`, or this cast throws
        // `ClassCastException`.
        return ((ConnectDIInterface)(requireActivity().getApplication())).getDIManager().getAppComponent().getChangePasswordPresenter();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement `ChangePasswordFragmentListener`; otherwise the cast
        // throws as soon as the fragment attaches.
        listener = (ChangePasswordFragmentListener)context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_v2v_change_password, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that a failure reported after detach is ignored by the null check in
        // `showSomethingWentWrong`.
        listener = null;
    }

    /**
     * Pausing clears any confirm chain still in progress, so the user has to tap the button again
     * after returning.
     */
    @Override
    public void onPause() {
        super.onPause();
        /* Dispose all task in progress */
        presenter.dispose();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before the fields below are used, because it is what assigns them.
        ButterKnife.bind(this, view);

        // With auto-validation on, the field re-runs this validator as the user edits and shows
        // the length warning whenever the presenter rejects the text.
        newPasswordEditText.setAutoValidate(true);
        newPasswordEditText.addValidator(new METValidator(getString(R.string.sign_up_screen_password_length_warning)) {
            @Override
            public boolean isValid(@NonNull CharSequence text, boolean isEmpty) {
                return presenter.validatePassword(text.toString());
            }
        });

        newPasswordEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Sends the full current text after each edit, so the presenter always holds the
            // latest new password.
            @Override
            public void afterTextChanged(Editable s) {
                presenter.onTypePassword(s.toString());
            }
        });

        confirmNewPasswordEditText.setAutoValidate(true);
        // This check reads the presenter's stored new password, which the watcher above keeps up
        // to date.
        confirmNewPasswordEditText.addValidator(new METValidator(getString(R.string.sign_up_screen_confirmation_password_is_not_correct)) {
            @Override
            public boolean isValid(@NonNull CharSequence text, boolean isEmpty) {
                return presenter.validateConfirmPassword(text.toString());
            }
        });

        confirmNewPasswordEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                presenter.onTypeConfirmPassword(s.toString());
            }
        });

        changePasswordButton.setOnClickListener(v -> {
            presenter.onConfirmChangePassword();
        });

        // Starts disabled because neither field holds valid text yet; the presenter enables it
        // through `setEnabledConfirmButton`.
        changePasswordButton.setEnabled(false);
    }

    @Override
    public void setEnabledConfirmButton(boolean enabled) {
        changePasswordButton.setEnabled(enabled);
    }

    @Override
    public void showChangePasswordSuccessfully() {
        /* Close this fragment */
        getFragmentManager().popBackStack();

        /*Show dialog to notify the user*/
        CustomDialog.Builder builder = new CustomDialog.Builder(DialogStyle.TRANSLATE_VOICE)
                .titleIconRes(R.drawable.ic_launcher_white)
                .title(R.string.app_name)
                .message(R.string.change_password_screen_change_password_successfully)
                .positive(R.string.ok);

        CustomDialog customDialog = builder.build(getActivity());
        customDialog.show(getActivity().getSupportFragmentManager());
    }

    @Override
    public void showSomethingWentWrong() {
        // The listener is null after `onDetach`, so a late failure callback does nothing.
        if(listener != null) {
            listener.showSomethingWentWrong();
        }
    }

    /**
     * Implemented by the host activity, which decides how to present a generic failure.
     */
    public interface ChangePasswordFragmentListener {
        void showSomethingWentWrong();
    }
}
