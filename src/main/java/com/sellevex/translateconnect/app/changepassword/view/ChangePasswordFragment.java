/*
 * Shows the change-password form and forwards input to the presenter. Two EditText validators read
 * the bound UserNewPassword model, report each value to the presenter and return whether it is
 * valid. The presenter then calls back to enable or disable the confirm button. The button or the
 * keyboard's Done action starts the change. Success pops this screen and shows a dialog; failure
 * is forwarded to the host activity through ChangePasswordFragmentListener. The host activity must
 * implement that interface, and the presenter's subscriptions are cleared on every pause.
 */
package com.sellevex.translateconnect.app.changepassword.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import com.sellevex.translateconnect.R;
import com.sellevex.translateconnect.app.changepassword.presenter.ChangePasswordPresenter;
import com.sellevex.translateconnect.app.editTextUtils.EditTextValidator;
import com.sellevex.translateconnect.databinding.TranslateConnectChangePasswordBinding;
import com.sellevex.translateconnect.dependencyInjection.ConnectDIInterface;
import com.hannesdorfmann.mosby3.mvp.MvpFragment;
import com.zenvafen.dialogs.CustomDialog;
import com.zenvafen.dialogs.DialogStyle;

import java.util.Objects;

public class ChangePasswordFragment extends MvpFragment<ChangePasswordView, ChangePasswordPresenter> implements ChangePasswordView {
    /**
     * The validators read the typed text from this model, not from their lambda argument, so they
     * depend on the binding keeping it current.
     */
    private final UserNewPassword userNewPassword = new UserNewPassword();
    private TranslateConnectChangePasswordBinding binding;
    private ChangePasswordFragmentListener listener;

    public ChangePasswordFragment() {
    }

    private void clickChangePassword(){
        presenter.onConfirmChangePassword();
    }

    @Override
    public ChangePasswordPresenter createPresenter() {
        // Throws ClassCastException unless the Application implements ConnectDIInterface; the
        // presenter comes fully injected from the app component.
        return ((ConnectDIInterface) requireActivity().getApplication())
                .getDIManager()
                .getAppComponent()
                .getChangePasswordPresenter();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails with ClassCastException if the host activity does not implement
        // ChangePasswordFragmentListener.
        listener = (ChangePasswordFragmentListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = TranslateConnectChangePasswordBinding.inflate(inflater, container, false);

        binding.layoutBody.setUserNewPassword(userNewPassword);
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared here so that a failure reported after detach is ignored by the null check in
        // showSomethingWentWrong.
        listener = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Disposes the presenter's pending confirm chains, so a request still checking
        // connectivity or loading the account at pause never reaches the service.
        presenter.dispose();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        EditTextValidator.INSTANCE.addValidator(
                binding.layoutBody.priridexEditTextPassword, R.string.sign_up_screen_password_length_warning,
                text -> {
                    String passwordText = userNewPassword.getPassword();
                    // The presenter stores the value and recomputes the confirm button state
                    // before validity is returned.
                    presenter.onTypePassword(passwordText);
                    // The returned boolean tells the validator whether this field counts as valid.
                    return presenter.validatePassword(passwordText);
                });

        EditTextValidator.INSTANCE.addValidator(
                binding.layoutBody.priridexEditTextPasswordCheck, R.string.sign_up_screen_confirmation_password_is_not_correct,
                text -> {
                    String confirmPasswordText = userNewPassword.getPasswordCheck();
                    presenter.onTypeConfirmPassword(confirmPasswordText);
                    // Compared against the password the presenter last stored, not against the
                    // first field's current text.
                    return presenter.validateConfirmPassword(confirmPasswordText);
                });

        binding.layoutBody.priridexEditTextPasswordCheck.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                clickChangePassword();
                return true;
            }
            // Returning false for other actions leaves them to the default editor handling.
            return false;
        });

        binding.layoutBody.buttonChangePassword.setOnClickListener(v -> clickChangePassword());

        // The button starts disabled and is enabled only by the presenter once both values
        // validate.
        setEnabledConfirmButton(false);

        binding.layoutHeader.imageViewBack.setOnClickListener(v -> requireActivity().onBackPressed());
    }

    @Override
    public void setEnabledConfirmButton(boolean enabled) {
        binding.layoutBody.buttonChangePassword.setEnabled(enabled);
    }

    @Override
    public void showChangePasswordSuccessfully() {
        // The dialog is shown through the activity's fragment manager, so it stays up after this
        // fragment is popped; requireNonNull throws if the fragment is no longer attached.
        getFragmentManager().popBackStack();

        CustomDialog passwordChanged = new CustomDialog.Builder(DialogStyle.TRANSLATE_VOICE)
                .theme(R.style.TranslateConnect_AppTheme_PriridexDialogs_Dialog)
                .titleIconRes(R.drawable.ic_launcher_white)
                .title(R.string.app_name)
                .message(R.string.change_password_screen_change_password_successfully)
                .positive(R.string.ok)
                .build((Context) Objects.requireNonNull(getActivity()));

        passwordChanged.show(Objects.requireNonNull(getActivity()).getSupportFragmentManager());
    }

    @Override
    public void showSomethingWentWrong() {
        if (listener != null) {
            listener.showSomethingWentWrong();
        }
    }

    public interface ChangePasswordFragmentListener {
        void showSomethingWentWrong();
    }
}
