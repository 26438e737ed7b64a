/*
 * Hosts the two-device chat screen for one chat room, whose id comes from the launching intent and
 * is shown as the title. In onCreate it injects a view-model factory from the chat session
 * component, observes the room status to close itself on exit, and adds the main fragment once,
 * finding it again by tag after recreation. It also answers the sign-up and password-reset
 * listener callbacks, showing a wait dialog or a message dialog and logging in after sign-up.
 */
package com.sellevex.translateconnect.app.twodevices.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import com.sellevex.translateconnect.R;
import com.sellevex.translateconnect.app.connect.TranslateConnectVMFactory;
import com.sellevex.translateconnect.app.forgotpassword.view.ForgotPasswordFragment;
import com.sellevex.translateconnect.app.login.view.LoginFragment;
import com.sellevex.translateconnect.app.signup.view.SignUpFragment;
import com.sellevex.translateconnect.app.twodevices.viewModel.TranslateConnectVM;
import com.sellevex.translateconnect.app.twodevices.viewModel.status.ChatRoomInfo;
import com.sellevex.translateconnect.dependencyInjection.ConnectDIInterface;
import com.zenvafen.dialogs.CustomDialog;
import com.zenvafen.dialogs.DialogStyle;
import com.zenvafen.helper.FragmentHelper;

import javax.inject.Inject;

public class V2VTwoDevicesActivity extends AppCompatActivity
        implements SignUpFragment.SignUpFragmentListener,
        ForgotPasswordFragment.ForgotPasswordFragmentListener{

    /**
     * Intent extra key that startV2VTwoDevicesActivity writes and onCreate reads back.
     */
    public static final String EXTRA_CHAT_ROOM_UID = "chatUid";


    /**
     * Lets onCreate find a restored fragment by tag, so no second copy is added after recreation.
     */
    private static final String TRANSLATE_CONNECT_FRAGMENT_TAG = "TRANSLATE_CONNECT_FRAGMENT_TAG";

    /**
     * Receives back presses first; it stays null until onCreate has run.
     */
    TranslateConnectFragment translateConnectFragment;

    /**
     * Set by the chat session component's inject call in onCreate; it is null until then.
     */
    @Inject
    TranslateConnectVMFactory factory;

    private TranslateConnectVM model;

    /**
     * Always looked up again by the tag "WAIT_DIALOG", so a dialog left from an earlier instance
     * is still found.
     */
    private DialogFragment waitDialog;

    private String chatUid;

    /**
     * Only EXIT is acted on; any other status is ignored. The chat session is released in the DI
     * manager before the activity finishes.
     */
    private void proccessChatRoomStatus(ChatRoomInfo info) {
        if (info.getStatus() == ChatRoomInfo.Status.EXIT) {
            ((ConnectDIInterface)getApplication()).getDIManager().releaseChatSession();
            finish();
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
    }

    /**
     * Same as the three-argument form with newTask set to false.
     */
    public static void startV2VTwoDevicesActivity(Activity activity, String chatUid) {
        startV2VTwoDevicesActivity(activity, chatUid, false);
    }

    public static void startV2VTwoDevicesActivity(Activity activity, String chatUid, boolean newTask) {
        Intent intent = new Intent(activity, V2VTwoDevicesActivity.class);
        intent.putExtra(EXTRA_CHAT_ROOM_UID, chatUid);
        // With newTask true, FLAG_ACTIVITY_NEW_TASK is added so the activity starts in a new task.
        if (newTask)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        activity.startActivity(intent);
        // Fade is applied to the calling activity, matching the fade used when this screen
        // finishes.
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void hidePleaseWait() {
        // Finds the dialog by tag rather than by the field; if none is shown, nothing happens.
        waitDialog = FragmentHelper.getFragment(this, "WAIT_DIALOG");

        if (waitDialog != null) {
            waitDialog.dismiss();
        }
    }

    @Override
    public void onBackPressed() {

        // The fragment consumes the press by returning true; only false falls through to the
        // default. If the fragment is null, the press is dropped entirely.
        if (translateConnectFragment != null && !translateConnectFragment.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_v2v_two_devices);


        // Without extras, chatUid stays null and the title is left unchanged.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            chatUid = extras.getString(EXTRA_CHAT_ROOM_UID);
            setTitle(chatUid);
        }

        ((ConnectDIInterface)getApplication()).getDIManager().getChatSessionComponent().inject(this);
        model = ViewModelProviders.of(this, factory).get(TranslateConnectVM.class);

        // The observer is tied to this activity's lifecycle, so status changes are delivered only
        // while it is active.
        model.getChatRoomStatus().observe(this, this::proccessChatRoomStatus);

        translateConnectFragment = FragmentHelper.getFragment(this, TRANSLATE_CONNECT_FRAGMENT_TAG);

        if (translateConnectFragment == null) {
            translateConnectFragment = new TranslateConnectFragment();

            FragmentHelper.FragmentHelperBuilder.create(this)
                    .fragment(translateConnectFragment)
                    .layout(R.id.activity_v2vTwoDevices_relativeLayout_content)
                    .tag(TRANSLATE_CONNECT_FRAGMENT_TAG)
                    .replace();
        }

    }

    @Override
    public void onFinishSignUp(String email, String password) {
        // Pops the top back-stack entry, then looks for the fragment tagged "LoginFragment"; if
        // none exists, the new credentials are not used to log in.
        getSupportFragmentManager().popBackStack();
        //After signUp, login
        LoginFragment loginFragment = FragmentHelper.getFragment(this, "LoginFragment");
        if (loginFragment != null) {
            loginFragment.login(email, password, true);
        }
    }

    @Override
    public void showCustomDialog(int message) {
        // Builds a one-button message dialog; it has no tag, so repeated calls can stack dialogs.
        new CustomDialog.Builder(DialogStyle.TRANSLATE_VOICE)
                .theme(R.style.TranslateConnect_AppTheme_PriridexDialogs_Dialog)
                .titleIconRes(R.drawable.ic_launcher_white)
                .title(R.string.app_name)
                .message(message)
                .positive(R.string.ok)
                .build(this).show(getSupportFragmentManager());
    }

    @Override
    public void showPleaseWait() {
        waitDialog = FragmentHelper.getFragment(this, "WAIT_DIALOG");

        // A new dialog is built only when none is registered under the tag.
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

        // The isAdded check keeps repeated calls from showing the same dialog twice.
        if (!waitDialog.isAdded()) {
            waitDialog.show(getSupportFragmentManager(), "WAIT_DIALOG");
        }
    }

}
