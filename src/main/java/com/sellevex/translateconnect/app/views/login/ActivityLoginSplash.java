/*
 * Hosts the login flow. A splash fragment comes first, then login, sign-up and forgot-password
 * fragments are stacked in lyt_root as LoginSplashVM emits actions. The activity observes three
 * streams from the view model: actions choose the screen, login status drives the wait and error
 * dialogs, and the result is handed to the caller as LOGIN_LOGGED or LOGIN_CANCELED before
 * finishing. Child fragments report back through the listener interfaces, which forward to the
 * view model or its connectLoginDelegate. Facebook login results return through onActivityResult
 * to the registered CallbackManager.
 */
package com.sellevex.translateconnect.app.views.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import com.sellevex.translateconnect.R;
import com.sellevex.translateconnect.app.forgotpassword.view.ForgotPasswordFragment;
import com.sellevex.translateconnect.app.login.view.LoginFragment;
import com.sellevex.translateconnect.app.signup.view.SignUpFragment;
import com.sellevex.translateconnect.dependencyInjection.ConnectDIInterface;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.zenvafen.dialogs.CustomDialog;
import com.zenvafen.dialogs.DialogStyle;
import com.zenvafen.helper.FragmentHelper;

import java.util.Arrays;

import javax.inject.Inject;

import timber.log.Timber;

public class ActivityLoginSplash extends AppCompatActivity implements LoginFragment.LoginFragmentListener, SignUpFragment.SignUpFragmentListener, ForgotPasswordFragment.ForgotPasswordFragmentListener {

    public final static String TAG_SPLASH_FRAGMENT = "TAG_SPLASH_FRAGMENT";
    public final static String TAG_LOGIN_FRAGMENT = "TAG_LOGIN_FRAGMENT";
    public final static String TAG_REGISTER_FRAGMENT = "TAG_REGISTER_FRAGMENT";
    public static final String TAG_FORGOT_PASSWORD_FRAGMENT = "TAG_FORGOT_PASSWORD";
    public static final String TAG_SIGNUP_FRAGMENT = "TAG_SIGNUP_FRAGMENT";
    public static final String TAG_WAIT_DIALOG = "TAG_WAIT_DIALOG";
    /**
     * Intent extra read in onCreate. When it is absent, Facebook login is treated as enabled.
     */
    private static final String K_ENABLE_FB_LOGIN = "K_ENABLE_FB_LOGIN";
    /**
     * Result codes passed to setResult. isUserLogged compares a received result code against
     * LOGIN_LOGGED.
     */
    public static int LOGIN_CANCELED = 0;
    public static int LOGIN_LOGGED = 1;

    private LoginSplashVM loginSplashVM;
    /**
     * Created in onCreate and fed from onActivityResult. It routes the Facebook SDK result to the
     * callback registered there.
     */
    private CallbackManager mCallbackManager;
    private boolean mFbLoginEnabled;

    @Inject
    LoginSplashVMFactory loginSplashVMFactory;

    public static Intent createIntent(Context context, boolean enableFbLogin) {
        Intent intent = new Intent(context, ActivityLoginSplash.class);
        intent.putExtra(K_ENABLE_FB_LOGIN, enableFbLogin);
        return intent;
    }

    public static boolean isUserLogged(int result){
        return result == LOGIN_LOGGED;
    }

    /**
     * Facebook login is enabled by default.
     */
    public static void launch(Fragment fragment, int requestCode) {
        launch(fragment, requestCode, true);
    }

    public static void launch(Fragment fragment, int requestCode, boolean enableFbLogin) {
        Intent intentExtended = createIntent(fragment.getContext(), enableFbLogin);
        fragment.startActivityForResult(intentExtended, requestCode);
    }

    /**
     * Builds the intent without the K_ENABLE_FB_LOGIN extra, so onCreate falls back to true and
     * Facebook login stays enabled.
     */
    public static void launch(FragmentActivity fragmentActivity, int requestCode) {
        Intent intentExtended = new Intent(fragmentActivity, ActivityLoginSplash.class);
        fragmentActivity.startActivityForResult(intentExtended, requestCode);
    }

    private void openFacebookLogin() {
        // Starts the SDK login, requesting email and public_profile read permissions. The outcome
        // arrives through onActivityResult and mCallbackManager.
        LoginManager.getInstance()
                .logInWithReadPermissions(ActivityLoginSplash.this, Arrays.asList("email", "public_profile"));
    }

    private void processAction(LoginSplashVM.Action action) {
        switch (action) {
            case FORGOT_PASSWORD:
                setForgotPasswordFragment();
                break;
            case LOGIN:
                setLoginFragment();
                break;
            case REGISTER:
                // The sign-up screen gets the premium flag and the email currently held by
                // connectLoginDelegate.
                setRegisterFragment(loginSplashVM.isPremiumUser(),
                        loginSplashVM.connectLoginDelegate.getEmailToRegister());
                break;
            case LOGIN_WITH_FACEBOOK:
                openFacebookLogin();
                break;
            default:
                break;
        }
    }

    private void processLoginStatus(LoginSplashVM.LoginStatus loginStatus) {
        // Any status other than WAITING first removes the wait dialog, so an error dialog or a
        // success replaces the spinner instead of appearing on top of it.
        if (loginStatus != LoginSplashVM.LoginStatus.WAITING) {
            hidePleaseWait();
        }
        switch (loginStatus) {
            case BAD_CREDENTIALS:
                showCustomDialog(R.string.login_screen_email_or_password_is_not_correct);
                break;
            case BAD_EMAIL:
                showCustomDialog(R.string.login_screen_please_enter_a_valid_email);
                break;
            case BAD_PASSWORD:
                showCustomDialog(R.string.login_screen_password_is_not_correct);
                break;
            case NO_INTERNET_CONNECTION:
                showCustomDialog(R.string.please_check_internet);
                break;
            case SOMETHING_WAS_WRONG:
                showCustomDialog(R.string.login_screen_some_thing_went_wrong);
                break;
            case SUCCESSFUL:
                // Success here only notifies the delegate. The activity finishes later, in
                // processResult, when a Result arrives.
                loginSplashVM.connectLoginDelegate.loginCompleted();
                break;
            case WAITING:
                showPleaseWait();
                break;
        }
    }

    private void processResult(LoginSplashVM.Result result) {
        switch (result) {
            case CANCEL:
                // LOGIN_CANCELED is 0, the same value as Activity.RESULT_CANCELED, so a caller
                // also gets 0 when the activity ends without setResult. LOGIN_LOGGED is 1, which
                // is what isUserLogged checks for.
                setResult(LOGIN_CANCELED);
                finish();
                break;
            case LOGGED:
                setResult(LOGIN_LOGGED);
                finish();
                break;
        }
    }

    private void setForgotPasswordFragment() {
        // The tag lookup stops a repeated FORGOT_PASSWORD action, or LiveData replaying its last
        // value after recreation, from adding a second copy.
        if(FragmentHelper.getFragment(this, TAG_FORGOT_PASSWORD_FRAGMENT) == null) {
            Fragment fragment = new ForgotPasswordFragment();
            FragmentHelper.FragmentHelperBuilder.create(this)
                    .fragment(fragment)
                    .tag(TAG_FORGOT_PASSWORD_FRAGMENT)
                    .layout(R.id.lyt_root)
                    .addToBackStack(true)
                    .enterAnimation(R.anim.fade_in)
                    .exitAnimation(R.anim.fade_out)
                    .add();
        }
    }

    private void setLoginFragment() {
        // Uses the same duplicate guard as above. Each screen is added over the splash and pushed
        // on the back stack with fade animations, so back returns to the previous screen.
        if (FragmentHelper.getFragment(this, TAG_LOGIN_FRAGMENT) == null) {
            Fragment fragment = new LoginFragment();
            FragmentHelper.FragmentHelperBuilder.create(this)
                    .fragment(fragment)
                    .tag(TAG_LOGIN_FRAGMENT)
                    .layout(R.id.lyt_root)
                    .addToBackStack(true)
                    .enterAnimation(R.anim.fade_in)
                    .exitAnimation(R.anim.fade_out)
                    .add();
        }
    }

    private void setRegisterFragment(boolean isSubscribed, String email) {
        if (FragmentHelper.getFragment(this, TAG_REGISTER_FRAGMENT) == null) {
            Fragment fragment = SignUpFragment.create(isSubscribed, email);
            FragmentHelper.FragmentHelperBuilder.create(this)
                    .fragment(fragment)
                    .tag(TAG_REGISTER_FRAGMENT)
                    .layout(R.id.lyt_root)
                    .addToBackStack(true)
                    .enterAnimation(R.anim.fade_in)
                    .exitAnimation(R.anim.fade_out)
                    .add();
        }
    }

    private void setSplashFragment() {
        FragmentLoginSplash fragmentLoginSplash = (FragmentLoginSplash) FragmentHelper.getFragment(this, TAG_SPLASH_FRAGMENT);
        if (fragmentLoginSplash == null) {
            // The splash is added without a back-stack entry. With only the splash showing, the
            // stack count is 0 and a back press cancels the login.
            Fragment fragment = FragmentLoginSplash.Companion.newInstance(mFbLoginEnabled);
            FragmentHelper.FragmentHelperBuilder.create(this)
                    .fragment(fragment)
                    .tag(TAG_SPLASH_FRAGMENT)
                    .layout(R.id.lyt_root)
                    .add();
        }
    }

    @Override
    public void hidePleaseWait() {
        CustomDialog please_wait = (CustomDialog) FragmentHelper.getFragment(this, TAG_WAIT_DIALOG);
        if (please_wait != null) {
            // dismissAllowingStateLoss avoids the exception a plain dismiss throws once the
            // activity state has been saved.
            please_wait.dismissAllowingStateLoss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded so the Facebook SDK can pick out its own login request and
        // invoke the callback registered in onCreate.
        mCallbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Back pops the top login screen while any are stacked. With only the splash left, it
        // calls cancelLogin instead of finishing directly.
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        } else {
            loginSplashVM.cancelLogin();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((ConnectDIInterface) getApplication()).getDIManager().getAppComponent().inject(this);

        Intent intent = getIntent();

        if(intent != null){
            // A missing intent and a missing extra both enable Facebook login.
            mFbLoginEnabled = intent.getBooleanExtra(K_ENABLE_FB_LOGIN, true);
        }else{
            mFbLoginEnabled = true;
        }

        // Uses the factory injected at the top of onCreate, so injection has to come before this
        // line.
        loginSplashVM = ViewModelProviders.of(this, loginSplashVMFactory).get(LoginSplashVM.class);
        // Observers are registered before the content view is set. LiveData delivers only once the
        // activity is started, so no callback runs before setContentView.
        loginSplashVM.getResult().observe(this, this::processResult);
        loginSplashVM.getAction().observe(this, this::processAction);
        loginSplashVM.getLoginStatus().observe(this, this::processLoginStatus);


        setContentView(R.layout.activity_login_splash);
        setSplashFragment();
        // The callback manager is created even when Facebook login is disabled, because
        // onActivityResult dereferences it for every result.
        mCallbackManager = CallbackManager.Factory.create();
        // Callback registration
        if(mFbLoginEnabled) {
            LoginManager.getInstance().registerCallback(mCallbackManager,
                    new FacebookCallback<LoginResult>() {
                        @Override
                        public void onSuccess(LoginResult loginResult) {
                            // Only the access token string is passed to the view model.
                            loginSplashVM.loggedWithFacebook(loginResult.getAccessToken().getToken());
                            Timber.d("Token obtenido");
                        }

                        @Override
                        public void onError(FacebookException exception) {
                            showCustomDialog(R.string.login_with_facebook_error);
                            Timber.d(exception, "Error en el login de facebook");
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        }
    }

    @Override
    public void onFinishLogin() {
        // A sign-in finished in LoginFragment goes straight to loginCompleted, the same step a
        // SUCCESSFUL status takes.
        loginSplashVM.connectLoginDelegate.loginCompleted();
    }

    @Override
    public void onFinishSignUp(String email, String password) {
        // After sign-up, the new credentials are used right away to log in through the view model,
        // whose status then drives the dialogs.
        loginSplashVM.loginUser(email, password);
    }

    @Override
    public void onShowForgotPassword() {
        loginSplashVM.connectLoginDelegate.forgotPassword();
    }

    @Override
    public void onShowSignUp(String email) {
        loginSplashVM.connectLoginDelegate.register(email);

    }

    @Override
    public void showCustomDialog(int message) {
        // These dialogs carry no tag, so unlike the wait dialog they are never looked up or
        // reused.
        new CustomDialog.Builder(DialogStyle.TRANSLATE_VOICE)
                .theme(R.style.TranslateConnect_AppTheme_PriridexDialogs_Dialog)
                .titleIconRes(R.drawable.ic_launcher_white)
                .title(R.string.app_name)
                .message(message)
                .positive(android.R.string.ok)
                .build(this)
                .show(getSupportFragmentManager());
    }

    @Override
    public void showPleaseWait() {
        // The wait dialog is found by TAG_WAIT_DIALOG so that hidePleaseWait can dismiss it and
        // repeated WAITING statuses reuse one instance. isAdded prevents showing it twice.
        CustomDialog please_wait = (CustomDialog) FragmentHelper.getFragment(this, TAG_WAIT_DIALOG);
        if (please_wait == null) {
            please_wait = new CustomDialog.Builder(DialogStyle.TRANSLATE_VOICE)
                    .theme(R.style.TranslateConnect_AppTheme_PriridexDialogs_Dialog)
                    .titleIconRes(R.drawable.ic_launcher_white)
                    .title(R.string.app_name)
                    .message(R.string.v2v_please_wait)
                    .showProgressBar(true)
                    .cancelable(false)
                    .build(this);
        }
        if (!please_wait.isAdded()) {
            please_wait.show(getSupportFragmentManager(), TAG_WAIT_DIALOG);
        }
    }
}
