/*
 * Shows the sign-in screen and passes user actions to a LoginPresenter, which Mosby gets from
 * createPresenter and which answers through the LoginView methods. Email and password live in one
 * UserCredentials object bound to the layout. The text watchers, the sign-in button and the
 * presenter's setEmail and setPassword calls all read or write that same object. Dialogs, the wait
 * indicator and moving to sign-up, forgot password or a finished login are handed to the host
 * activity through LoginFragmentListener. The inputs start disabled and are enabled only when the
 * presenter calls showLogin.
 */
package com.sellevex.translateconnect.app.login.view;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import com.sellevex.translateconnect.R;
import com.sellevex.translateconnect.app.login.presenter.LoginPresenter;
import com.sellevex.translateconnect.databinding.TranslateConnectLoginBinding;
import com.sellevex.translateconnect.dependencyInjection.ConnectDIInterface;
import com.hannesdorfmann.mosby3.mvp.MvpFragment;
import com.zenvafen.helper.utils.ViewUtils;

public class LoginFragment extends MvpFragment<LoginView, LoginPresenter> implements LoginView {

    public static final String TAG = "LoginFragment";
    private TranslateConnectLoginBinding binding;
    /**
     * Shared credential model bound to the layout in onCreateView. It is created with the
     * fragment, so because the instance is retained it keeps its values across activity
     * recreation.
     */
    private UserCredentials userCredentials = new UserCredentials();
    /**
     * Host activity callbacks, set in onAttach and cleared in onDetach, so it is null while the
     * fragment is detached.
     */
    private LoginFragmentListener listener;

    /**
     * Implemented by the host activity, which owns the wait indicator, the dialogs and navigation
     * to the other screens.
     */
    public interface LoginFragmentListener {

        void showPleaseWait();

        void hidePleaseWait();

        void onShowForgotPassword();

        void onFinishLogin();

        void onShowSignUp(String email);

        void showCustomDialog(int textResource);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = TranslateConnectLoginBinding.inflate(inflater, container, false);

        // Binds the layout to userCredentials before the watchers are added, so the watchers and
        // click handlers below read the model rather than the EditText contents.
        binding.layoutBody.setUser(userCredentials);

        binding.layoutBody.priridexEditTextEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Checks the email held in userCredentials, not the Editable s, and uses the same
                // model's password for the combined check.
                String email = userCredentials.getEmail();
                // A valid email clears the field error and lets the presenter re-check the pair.
                // An invalid one sets an error and skips the presenter, so the sign-in button
                // state is not refreshed by this edit.
                if (presenter.isEmailValid(email)) {
                    binding.layoutBody.priridexEditTextEmail.setError(null);
                    presenter.validateEmailAndPassword(email, userCredentials.getPassword());
                } else {
                    binding.layoutBody.priridexEditTextEmail.setError(getString(R.string.login_screen_please_enter_a_valid_email));
                }
            }
        });

        binding.layoutBody.priridexEditTextPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String password = userCredentials.getPassword();
                // Mirrors the email watcher. A valid password clears the error and asks the
                // presenter to re-check both fields. Otherwise it shows the length warning and
                // does not call the presenter.
                if (presenter.isPasswordValid(password)) {
                    binding.layoutBody.priridexEditTextPassword.setError(null);
                    presenter.validateEmailAndPassword(userCredentials.getEmail(), password);
                } else {
                    binding.layoutBody.priridexEditTextPassword.setError(getString(R.string.login_screen_password_length_warning));
                }
            }
        });

        // Sends the model's current email and password plus the remember-me checkbox state. Only
        // the presenter decides what happens next.
        binding.layoutBody.buttonSignIn.setOnClickListener(v -> presenter.onClickLogin(userCredentials.getEmail(), userCredentials.getPassword(), binding.layoutBody.checkBoxRememberUser.isChecked()));

        binding.layoutBody.buttonSignUp.setOnClickListener(v -> presenter.onClickSignUp());

        binding.layoutBody.textViewForgotPassword.setOnClickListener(v -> presenter.onClickForgotPassword());

        setEnabledLogin(false);//disabled until the presenter calls showLogin.

        final LinearLayout linearLayoutRoot = binding.linearLayoutRoot;
        //add global layout listener to detect whether the keyboard is shown or hidden
        linearLayoutRoot.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            // Root view height minus this layout's height. The layout shrinks when the soft
            // keyboard takes space. For example, a 2000 px root and a 1300 px layout give 700, and
            // at density 3 the 200 dp threshold is 600 px, so the agreement text is hidden.
            int heightDiff = linearLayoutRoot.getRootView().getHeight() - linearLayoutRoot.getHeight();
            if (heightDiff > ViewUtils.dpToPx(linearLayoutRoot.getContext(), 200)) { // if more than 200 dp, it's probably a keyboard...
                binding.layoutBody.textViewAgreement.setVisibility(View.GONE);
            } else {
                // Shows the agreement again after 100 ms. A new Handler on the calling thread's
                // looper is created on every layout pass that does not exceed the threshold.
                new Handler().postDelayed(() -> binding.layoutBody.textViewAgreement.setVisibility(View.VISIBLE), 100);
            }
        });

        binding.layoutBody.textViewTos.setOnClickListener(view -> {
            openLink(getString(R.string.translate_connect_account_tos_link));
        });

        binding.layoutBody.textViewPolicy.setOnClickListener(view -> {
            openLink(getString(R.string.translate_connect_account_policy_link));
        });

        binding.layoutHeader.imageViewBack.setOnClickListener(view -> requireActivity().onBackPressed());

        return binding.getRoot();
    }

    private void openLink(String linkUrl){
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(linkUrl));
        startActivity(browserIntent);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement LoginFragmentListener. Otherwise this cast throws
        // ClassCastException.
        this.listener = (LoginFragmentListener) context;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Starts account setup only after the presenter exists and the activity is created, then
        // locks the host activity to portrait.
        presenter.initAccount();
        if (getActivity() != null) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this fragment instance, with userCredentials and its listener fields, when the
        // activity is recreated on a configuration change.
        setRetainInstance(true);
    }

    @Override
    public void onDestroy() {
        // Notifies the presenter before the superclass tears down.
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public LoginPresenter createPresenter() {
        // The Application must implement ConnectDIInterface. The presenter comes from the app
        // component rather than being constructed here.
        return ((ConnectDIInterface) requireActivity().getApplication()).getDIManager().getAppComponent().getLoginPresenter();
    }

    @Override
    public void setEmail(String email) {
        // Writes into the shared model that the sign-in button and watchers read.
        userCredentials.setEmail(email);
    }

    @Override
    public void setPassword(String password) {
        userCredentials.setPassword(password);
    }

    @Override
    public void setRememberUser(boolean rememberUser) {
        // Needs binding, so it only works after onCreateView has run.
        binding.layoutBody.checkBoxRememberUser.setChecked(rememberUser);
    }

    @Override
    public void showPleaseWait() {
        // Silently does nothing while detached, because listener is null then.
        if (listener != null)
            listener.showPleaseWait();
    }

    @Override
    public void hidePleaseWait() {
        if (listener != null)
            listener.hidePleaseWait();
    }

    @Override
    public void finishLogin() {
        hideKeyboard();
        listener.onFinishLogin();
    }

    @Override
    public void showForgotPassword() {
        hideKeyboard();
        listener.onShowForgotPassword();
    }

    @Override
    public void showSignUp() {
        hideKeyboard();
        // Opens sign-up with an empty email rather than the one typed here.
        listener.onShowSignUp("");
    }

    @Override
    public void showEmailIsNotCorrect() {
        showCustomDialog(R.string.login_screen_please_enter_a_valid_email);
    }

    @Override
    public void showPasswordIsNotCorrect() {
        showCustomDialog(R.string.login_screen_password_is_not_correct);
    }

    @Override
    public void setEnableLoginButton(boolean enableLoginButton) {
        // Toggles only the sign-in button, unlike setEnabledLogin, which also covers the other
        // inputs.
        binding.layoutBody.buttonSignIn.setEnabled(enableLoginButton);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    /**
     * Same presenter path as the sign-in button, but with values from the caller instead of the
     * bound model and checkbox.
     */
    public void login(String email, String password, boolean rememberUser) {
        presenter.onClickLogin(email, password, rememberUser);
    }

    @Override
    public void showEmailOrPasswordIsNotCorrect() {
        showCustomDialog(R.string.login_screen_email_or_password_is_not_correct);
    }

    @Override
    public void showNoInternetConnection() {
        showCustomDialog(R.string.please_check_internet);
    }

    @Override
    public void showLogin() {
        // The only place the inputs are turned back on after onCreateView disables them.
        setEnabledLogin(true);
    }

    @Override
    public void showSomethingWentWrong() {
        showCustomDialog(R.string.login_screen_some_thing_went_wrong);
    }

    private void hideKeyboard() {
        if (getActivity() != null) {
            // Uses the content view's window token so the keyboard closes whichever field has
            // focus. Every step is skipped when the activity, view or service is missing.
            View view = getActivity().findViewById(android.R.id.content);
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null)
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * Covers the two buttons, both fields and the checkbox. The forgot-password, terms and policy
     * links and the back button stay clickable.
     */
    private void setEnabledLogin(boolean enabled) {
        binding.layoutBody.buttonSignIn.setEnabled(enabled);
        binding.layoutBody.buttonSignUp.setEnabled(enabled);
        binding.layoutBody.priridexEditTextEmail.setEnabled(enabled);
        binding.layoutBody.priridexEditTextPassword.setEnabled(enabled);
        binding.layoutBody.checkBoxRememberUser.setEnabled(enabled);
    }

    private void showCustomDialog(int textResource) {
        // Dialog requests made while detached are dropped.
        if (listener != null) {
            listener.showCustomDialog(textResource);
        }
    }

}
