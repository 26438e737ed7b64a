/*
 * Hosts the one-device voice-to-voice screen: it starts on a login flow and swaps to
 * V2VOneDeviceFragment once login finishes. It serves as the listener for the login, sign-up,
 * forgot-password and V2V fragments, which all go into voice_to_voice_main_layout and are found
 * again by tag through FragmentHelper, so they are reused after the activity is recreated.
 * onCreate shows login before injecting mPremiumHelper, so only code that runs later, such as
 * onShowSignUp, may use that field. The please-wait dialog is also tracked by tag, so
 * showPleaseWait and hidePleaseWait pair up across instances.
 */
package com.sellevex.translateconnect.app.onedevice.view;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sellevex.premium.PremiumHelper;
import com.sellevex.translateconnect.R;
import com.sellevex.translateconnect.app.forgotpassword.view.ForgotPasswordFragment;
import com.sellevex.translateconnect.app.login.view.LoginFragment;
import com.sellevex.translateconnect.app.signup.view.SignUpFragment;
import com.sellevex.translateconnect.dependencyInjection.ConnectDIInterface;
import com.zenvafen.analytics.LocalAnalytics;
import com.zenvafen.dialogs.CustomDialog;
import com.zenvafen.dialogs.DialogStyle;
import com.zenvafen.helper.FragmentHelper;

import javax.inject.Inject;

public class V2VOneDeviceActivity extends AppCompatActivity implements
        LoginFragment.LoginFragmentListener,
        SignUpFragment.SignUpFragmentListener,
        ForgotPasswordFragment.ForgotPasswordFragmentListener,
        V2VOneDeviceFragment.V2VOneDeviceFragmentListener{

    /**
     * These tags are the keys for FragmentHelper.getFragment lookups. Changing one would stop the
     * code from finding fragments that were added under the old value, and they would then be
     * created twice.
     */
    private static final String WAIT_DIALOG = "WAIT_DIALOG";
    private static final String NEW_VOICE_TO_VOICE_FRAGMENT_TAG = "NewVoiceToVoiceFragment";
    private static final String LOGIN_FRAGMENT_TAG = "LoginFragment";
    private static final String SIGN_UP_FRAGMENT_TAG = "SignUpFragment";

    @BindView(R.id.voice_to_voice_main_layout)
    RelativeLayout voiceToVoiceMainLayout;

    /**
     * Package-visible so the subclass can set it. It is assigned only in onFinishLogin and stays
     * null until then, which is why onActivityResult checks it.
     */
    V2VOneDeviceFragment v2vOneDeviceFragment;

    /**
     * Only a cache. showPleaseWait and hidePleaseWait both look it up again by WAIT_DIALOG before
     * using it.
     */
    private DialogFragment waitDialog;

    @Inject
    PremiumHelper mPremiumHelper;

    private void injectDependency() {
        ((ConnectDIInterface) getApplication()).getDIManager().getAppComponent().inject(this);
    }

    /**
     * Starts this activity with an explicit intent. overridePendingTransition has to run right
     * after startActivity so that the fade applies to this transition.
     */
    public static void startV2VOneDeviceActivity(Activity from) {
        Intent voiceToVoiceIntent = new Intent(from, V2VOneDeviceActivity.class);
        from.startActivity(voiceToVoiceIntent);
        from.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void hidePleaseWait() {
        // Looks the dialog up by tag instead of trusting the field, so a dialog shown before a
        // recreation is still found and dismissed. When no dialog is showing, nothing happens.
        waitDialog = (DialogFragment) FragmentHelper.getFragment(this, WAIT_DIALOG);
        if (waitDialog != null) {
            waitDialog.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Hands the result to the fragment by hand, but only once it exists and is attached, since
        // the field is null before login finishes.
        if (v2vOneDeviceFragment != null && v2vOneDeviceFragment.isAdded()) {
            v2vOneDeviceFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_v2v_one_device);

        final Window window = getWindow();
        // setStatusBarColor needs API 21 or later. The translucent-status flag has to be cleared
        // and the system-bar-background flag added, or the color has no effect.
        if (window != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.translate_connect_status_bar_color));
        }

        ButterKnife.bind(this);

        // Runs before injectDependency, so mPremiumHelper is still null at this point. It is safe
        // only as long as onShowLogin and its subclass override do not read injected fields.
        onShowLogin();

        injectDependency();

        // Records the key "talk:init" with the value 1 in the local analytics store each time the
        // activity is created.
        LocalAnalytics.INSTANCE.put("talk:init", 1);
    }

    //Login fragment listener implementation

    @Override
    public void onFinishLogin() {
        // Pops the top back-stack entry, such as sign-up or forgot-password, then reuses a V2V
        // fragment already held under its tag. Only when none exists does it create one and
        // replace the container's contents with it.
        getSupportFragmentManager().popBackStack();
        v2vOneDeviceFragment =  (V2VOneDeviceFragment) FragmentHelper.getFragment(V2VOneDeviceActivity.this, NEW_VOICE_TO_VOICE_FRAGMENT_TAG);
        if (v2vOneDeviceFragment == null) {
            v2vOneDeviceFragment = V2VOneDeviceFragment.create();
            FragmentHelper.FragmentHelperBuilder.create(this)
                    .fragment(v2vOneDeviceFragment)
                    .layout(R.id.voice_to_voice_main_layout)
                    .tag(NEW_VOICE_TO_VOICE_FRAGMENT_TAG)
                    .replace();
        }
    }

    @Override
    public void onFinishSignUp(String usernameOrEmail, String password) {
        // Pops the sign-up entry and then asks the existing LoginFragment to log in with the new
        // credentials. This relies on a fragment being registered under LOGIN_FRAGMENT_TAG, which
        // onShowLogin adds in onCreate.
        getSupportFragmentManager().popBackStack();
        LoginFragment loginFragment = (LoginFragment) FragmentHelper.getFragment(this, LOGIN_FRAGMENT_TAG);
        loginFragment.login(usernameOrEmail, password, true);
    }

    @Override
    public void onShowForgotPassword() {
        // Adds the fragment on top of the login fragment instead of replacing it, and gives it no
        // tag. Each call stacks a new instance on the back stack, and popBackStack in onShowLogin
        // or onFinishLogin removes one.
        ForgotPasswordFragment forgotPasswordFragment = new ForgotPasswordFragment();
        getSupportFragmentManager().beginTransaction()
                .add(R.id.voice_to_voice_main_layout, forgotPasswordFragment)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onShowLogin() {
        // Pops any overlay entry, then adds LoginFragment only if none is registered under its
        // tag, so a recreated activity keeps its restored login fragment and does not get a second
        // one.
        getSupportFragmentManager().popBackStack();
        LoginFragment loginFragment = (LoginFragment) FragmentHelper.getFragment(this, LOGIN_FRAGMENT_TAG);
        if (loginFragment == null) {
            loginFragment = new LoginFragment();
            FragmentHelper.FragmentHelperBuilder.create(V2VOneDeviceActivity.this)
                    .fragment(loginFragment)
                    .tag(LOGIN_FRAGMENT_TAG)
                    .layout(R.id.voice_to_voice_main_layout)
                    .add();
        }
    }

    @Override
    public void onShowSignUp(String usernameOrEmail) {
        // Created at most once per tag. The premium flag is read only at creation time, so a
        // premium change afterwards does not reach an existing SignUpFragment. The back-stack
        // entry lets popBackStack go back to login.
        SignUpFragment signUpFragment = (SignUpFragment) FragmentHelper.getFragment(V2VOneDeviceActivity.this, SIGN_UP_FRAGMENT_TAG);
        if (signUpFragment == null) {
            signUpFragment = SignUpFragment.create(mPremiumHelper.isUserPremium());
            FragmentHelper.FragmentHelperBuilder.create(this)
                    .fragment(signUpFragment)
                    .tag(SIGN_UP_FRAGMENT_TAG)
                    .layout(R.id.voice_to_voice_main_layout)
                    .addToBackStack(true)
                    .enterAnimation(R.anim.fade_in)
                    .exitAnimation(R.anim.fade_out)
                    .add();
        }
    }

    @Override
    public void onVoiceToVoiceServiceStopped() {
        // Closes the screen when the V2V service stops, with the same fade used when it opened.
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void showCustomDialog(int messageResourceId) {
        // Builds a fresh dialog with no tag on each call, so repeated calls show separate dialogs.
        new CustomDialog.Builder(DialogStyle.TRANSLATE_VOICE)
                .theme(R.style.TranslateConnect_AppTheme_PriridexDialogs_Dialog)
                .titleIconRes(R.drawable.ic_launcher_white)
                .title(R.string.app_name)
                .message(messageResourceId)
                .positive(R.string.ok)
                .build(this)
                .show(this.getSupportFragmentManager());
    }

    @Override
    public void showDeniedPermission() {
        // The dialog cannot be cancelled, so the user has to press a button. Only the positive
        // button does anything: it opens this app's system details screen through a package: URI.
        // The negative button just closes the dialog.
        CustomDialog dialog = new CustomDialog.Builder(DialogStyle.TRANSLATE_VOICE)
                .theme(R.style.TranslateConnect_AppTheme_PriridexDialogs_Dialog)
                .titleIconRes(R.drawable.ic_launcher_white)
                .title(R.string.app_name)
                .message(R.string.deny_permission_advice)
                .cancelable(false)
                .positive(R.string.go_to_app_setting)
                .negative(R.string.close)
                .build(this);

        dialog.setButtonListener((button) -> {
            if (button.equals(CustomDialog.CustomDialogButton.POSITIVE)) {
                Intent settings_intent = new Intent();
                settings_intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                settings_intent.setData(Uri.fromParts("package", this.getPackageName(), null));
                startActivity(settings_intent);
            }
        });

        dialog.show(this.getSupportFragmentManager());
    }

    @Override
    public void showPleaseWait() {
        // Reuses a dialog that is already registered under WAIT_DIALOG. The isAdded check stops a
        // second show of the same instance. Showing it under that tag is what lets hidePleaseWait
        // find it.
        waitDialog = (DialogFragment) FragmentHelper.getFragment(this, WAIT_DIALOG);

        if (waitDialog == null) {
            waitDialog = new CustomDialog.Builder(DialogStyle.TRANSLATE_VOICE)
                    .theme(R.style.TranslateConnect_AppTheme_PriridexDialogs_Dialog)
                    .titleIconRes(R.drawable.ic_launcher_white)
                    .title(R.string.app_name)
                    .message(R.string.v2v_please_wait)
                    .showProgressBar(true)
                    .cancelable(false)
                    .build(this);

        }

        if (!waitDialog.isAdded()) {
            waitDialog.show(getSupportFragmentManager(), WAIT_DIALOG);
        }
    }
}
