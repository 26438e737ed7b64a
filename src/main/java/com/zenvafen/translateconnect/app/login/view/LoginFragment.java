/*
 * Shows the login form and passes every user action to LoginPresenter, while implementing
 * LoginView so the presenter can drive the screen back. Dialogs, the wait indicator and navigation
 * go to the hosting activity, which must implement LoginFragmentListener because onAttach casts to
 * it. The form starts hidden in onCreateView and appears only when initAccount, called from
 * onActivityCreated, finds no session; onResume then lets the presenter refill remembered
 * credentials. Each edit in either field reruns the presenter's combined check to enable or
 * disable the login button, and a layout listener hides the agreement text while the keyboard is
 * up.
 */
package com.zenvafen.translateconnect.app.login.view;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hannesdorfmann.mosby3.mvp.MvpFragment;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.rengwuxian.materialedittext.validation.METValidator;
import com.zenvafen.helper.utils.ViewUtils;
import com.zenvafen.translateconnect.R;
import com.zenvafen.translateconnect.app.login.presenter.LoginPresenter;
import com.zenvafen.translateconnect.dependencyInjection.ConnectDIInterface;

/**
 * A Fragment use for the login.
 */
public class LoginFragment extends MvpFragment<LoginView, LoginPresenter> implements LoginView {

    public static final String TAG = "LoginFragment";

    /**
     * Set in onAttach and cleared in onDetach; some callbacks check it for null before using it.
     */
    private LoginFragmentListener listener;

    @BindView(R.id.fragment_log_in)
    RelativeLayout fragmentLogin;

    @BindView(R.id.agreement_text_view)
    TextView agreementTextView;

    @BindView(R.id.email_edit_text)
    MaterialEditText emailEditText;

    @BindView(R.id.password_edit_text)
    MaterialEditText passwordEditText;

    @BindView(R.id.remember_user_checkbox)
    CheckBox rememberUserCheckbox;

    @BindView(R.id.login_button)
    Button loginButton;

    @BindView(R.id.sign_up_button)
    Button signUpButton;

    @BindView(R.id.forgot_password_text_view)
    TextView forgotPasswordTextView;

    @BindView(R.id.login_scroll_view)
    ScrollView loginScrollView;

    @BindView(R.id.terms_of_service_text_view)
    TextView termsOfServiceTextView;

    @BindView(R.id.policy_text_view)
    TextView policyTextView;

    /**
     * Hides the soft keyboard through the window token of the activity's content view, and does
     * nothing if the activity, that view or the input service is missing.
     */
    private void hideKeyboard() {
        if (getActivity() != null) {
            final View view = getActivity().findViewById(android.R.id.content);

            if (view != null) {
                final InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

                if (imm != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        }
    }

    /**
     * Dialogs are shown by the host; while no listener is set the request is dropped.
     */
    private void showCustomDialog(@StringRes final int resId) {
        if (listener != null) {
            listener.showCustomDialog(resId);
        }
    }

    /**
     * The presenter comes from the application's DI component, so the application must implement
     * ConnectDIInterface; requireActivity throws if the fragment is not attached.
     */
    @NonNull
    @Override
    public LoginPresenter createPresenter() {
        return ((ConnectDIInterface) requireActivity().getApplication())
                .getDIManager().getAppComponent().getLoginPresenter();
    }

    @Override
    public void finishLogin() {
        hideKeyboard();
        // The keyboard is closed before the host is told to leave this screen.
        listener.onFinishLogin();
    }

    @Override
    public void hidePleaseWait() {
        if (listener != null) {
            listener.hidePleaseWait();
        }
    }

    public void login(final String email, final String password, final boolean rememberUser) {
        presenter.onClickLogin(email, password, rememberUser);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs here rather than in onCreate because it may call showLogin, which needs
        // loginScrollView bound in onCreateView.
        presenter.initAccount();

        if (getActivity() != null) {
            /* the aplication starts always in portrait */
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host activity does not implement
        // LoginFragmentListener.
        listener = (LoginFragmentListener) context;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retained fragment keeps this instance, and with it the presenter and its
        // subscriptions, across configuration changes, so onDestroy runs only when the fragment is
        // really removed.
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_v2v_login, container, false);

        ButterKnife.bind(this, view);

        final String agreementHtml = getString(R.string.login_screen_agreement);
        // Html.fromHtml turns the markup in the agreement string into spans, and
        // LinkMovementMethod makes its links respond to taps.
        agreementTextView.setText(Html.fromHtml(agreementHtml));
        agreementTextView.setMovementMethod(LinkMovementMethod.getInstance());

        // Auto-validation shows the validator's message under the field while the user types; the
        // check is the presenter's isEmailValid, which is the same rule onClickLogin applies.
        emailEditText.setAutoValidate(true);
        emailEditText.addValidator(new METValidator(getString(R.string.login_screen_please_enter_a_valid_email)) {
            @Override
            public boolean isValid(@NonNull CharSequence text, boolean isEmpty) {
                return presenter.isEmailValid(text.toString());
            }
        });

        emailEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                final String email = editable.toString();
                // The other field's current text is read here so the presenter always checks both
                // values together.
                presenter.validateEmailAndPassword(email, passwordEditText.getText().toString());
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                // Ignore.
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Ignore.
            }
        });

        passwordEditText.setAutoValidate(true);
        passwordEditText.addValidator(new METValidator(getString(R.string.login_screen_password_length_warning)) {
            @Override
            public boolean isValid(@NonNull CharSequence text, boolean isEmpty) {
                return presenter.isPasswordValid(text.toString());
            }
        });

        passwordEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                final String password = editable.toString();
                presenter.validateEmailAndPassword(emailEditText.getText().toString(), password);
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                // Ignore.
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Ignore.
            }
        });

        loginButton.setOnClickListener(onClicked ->
                presenter.onClickLogin(
                        emailEditText.getText().toString(),
                        passwordEditText.getText().toString(),
                        rememberUserCheckbox.isChecked()
                ));

        signUpButton.setOnClickListener(onClicked -> presenter.onClickSignUp());

        forgotPasswordTextView.setOnClickListener(onClicked -> presenter.onClickForgotPassword());

        // The form stays hidden until the presenter calls showLogin; if a session already exists,
        // finishLogin runs instead and the form never appears.
        loginScrollView.setVisibility(View.GONE);

        /* set listener for keyboard's show/hide listener */
        final ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = () -> {
            // A large gap between the root view's height and this layout's height is treated as
            // the keyboard being open; for example, a root of 1920 px and a layout of 1100 px
            // gives 820 px, which is compared with the value ViewUtils.dpToPx returns for 200.
            final View rootView = fragmentLogin.getRootView();
            final int heightDiff = rootView.getHeight() - fragmentLogin.getHeight();
            final float minKeyboardHeightSize = 200.0F;

            if (heightDiff > ViewUtils.dpToPx(getContext(), minKeyboardHeightSize)) {
                /* keyboard has been shown */
                agreementTextView.setVisibility(View.GONE);
            } else {
                // Showing the agreement again is delayed by 100 ms on a Handler tied to the
                // current thread's looper, and every layout pass without the keyboard posts
                // another such call.
                new Handler().postDelayed(() -> agreementTextView.setVisibility(View.VISIBLE), 100L);
            }
        };
        // The listener runs on every global layout pass of fragmentLogin's view tree.
        fragmentLogin.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);

        // Lets the links inside the terms and policy texts respond to taps.
        termsOfServiceTextView.setMovementMethod(new LinkMovementMethod());
        policyTextView.setMovementMethod(new LinkMovementMethod());

        return view;
    }

    @Override
    public void onDestroy() {
        // The presenter disposes any running login before the fragment is torn down, so no result
        // reaches this view afterwards.
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After this, callbacks that check the listener for null do nothing.
        listener = null;
    }

    @Override
    public void onResume() {
        super.onResume();

        presenter.onResume();
    }

    @Override
    public void setEmail(final String email) {
        emailEditText.setText(email);
    }

    @Override
    public void setEnableLoginButton(final boolean enable) {
        // The colour and the enabled state change together: green when enabled and the
        // ended-status colour when disabled.
        loginButton.setBackgroundColor(ContextCompat.getColor(requireContext(), enable ? R.color.green :  R.color.v2v_realtime_status_ended));
        loginButton.setEnabled(enable);
    }

    @Override
    public void setPassword(final String password) {
        passwordEditText.setText(password);
    }

    @Override
    public void setRememberUser(boolean rememberUser) {
        rememberUserCheckbox.setChecked(rememberUser);
    }

    @Override
    public void showEmailIsNotCorrect() {
        showCustomDialog(R.string.login_screen_please_enter_a_valid_email);
    }

    @Override
    public void showEmailOrPasswordIsNotCorrect() {
        showCustomDialog(R.string.login_screen_email_or_password_is_not_correct);
    }

    @Override
    public void showForgotPassword() {
        hideKeyboard();
        listener.onShowForgotPassword();
    }

    @Override
    public void showLogin() {
        loginScrollView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNoInternetConnection() {
        showCustomDialog(R.string.please_check_internet);
    }

    @Override
    public void showPasswordIsNotCorrect() {
        showCustomDialog(R.string.login_screen_password_is_not_correct);
    }

    @Override
    public void showPleaseWait() {
        if (listener != null) {
            listener.showPleaseWait();
        }
    }

    @Override
    public void showSignUp() {
        hideKeyboard();
        // Sign-up is opened with an empty string as the email.
        listener.onShowSignUp("");
    }

    @Override
    public void showSomethingWentWrong() {
        showCustomDialog(R.string.login_screen_some_thing_went_wrong);
    }

    /**
     * Contract the hosting activity must implement; onAttach casts the context to it.
     */
    public interface LoginFragmentListener {

        void hidePleaseWait();

        void onFinishLogin();

        void onShowForgotPassword();

        void onShowSignUp(String email);

        void showCustomDialog(@StringRes int resId);

        void showPleaseWait();
    }
}
