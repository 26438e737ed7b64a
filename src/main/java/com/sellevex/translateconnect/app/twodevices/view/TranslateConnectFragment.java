/*
 * Drives the two-device chat screen. It builds the chat view and observes the activity-scoped
 * TranslateConnectVM's automic, recognition, chat-room, message and advice streams, turning each
 * emitted value into widget states, dialogs or premium advice. User input (microphone, automic
 * toggle, disconnect, reconnect, headphones) flows back into the same view model.
 * Microphone-related actions first pass through TranslateConnectFragmentPermissionsDispatcher's
 * RECORD_AUDIO check. Two pieces of local state, isAutomicEnabled and currentAdvice, are read by
 * the click paths, and onCreate must run before onCreateView because the injected factories, the
 * model and the adapter are set up there.
 */
package com.sellevex.translateconnect.app.twodevices.view;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.sellevex.translateconnect.R;
import com.sellevex.translateconnect.app.connect.TranslateConnectVMFactory;
import com.sellevex.translateconnect.app.customViews.AdviceView;
import com.sellevex.translateconnect.app.twodevices.view.adapter.ChatMessageItemBinding;
import com.sellevex.translateconnect.app.twodevices.view.adapter.ChatMessagesAdapter;
import com.sellevex.translateconnect.app.twodevices.viewModel.TranslateConnectVM;
import com.sellevex.translateconnect.app.twodevices.viewModel.status.AdviceStatus;
import com.sellevex.translateconnect.app.twodevices.viewModel.status.AutomicActivationStatus;
import com.sellevex.translateconnect.app.twodevices.viewModel.status.ChatRoomInfo;
import com.sellevex.translateconnect.app.twodevices.viewModel.status.RecognitionStatus;
import com.sellevex.translateconnect.app.views.AdviceType;
import com.sellevex.translateconnect.app.views.chooseLanguage.ChooseLanguageVM;
import com.sellevex.translateconnect.app.views.chooseLanguage.ChooseLanguageVMFactory;
import com.sellevex.translateconnect.databinding.TranslateConnectFragmentConnectChatBinding;
import com.sellevex.translateconnect.dependencyInjection.ConnectDIInterface;
import com.zenvafen.dialogs.CustomDialog;
import com.zenvafen.dialogs.DialogStyle;

import javax.inject.Inject;

public class TranslateConnectFragment extends TranslateConnectFragmentKt {

    /**
     * Tag under which the automic dialog is added, so an already-attached dialog can be found
     * again instead of a second copy being shown.
     */
    private static final String AUTOMIC_DIALOG_TAG = "AUTOMIC_DIALOG_TAG";
    private static final String TAG_DIALOG_LANGUAGE = "DIALOG_LANGUAGE_SELECTOR";
    /**
     * Filled by Dagger through the members injector in onCreate; package-visible so the injector
     * can assign it directly.
     */
    @Inject TranslateConnectVMFactory vmFactory;
    @Inject ChooseLanguageVMFactory chooseLanguageVMFactory;
    private ChatMessagesAdapter chatMessagesAdapter;
    private TranslateConnectVM model;
    private ChooseLanguageVM chooseLanguageVM;
    private TranslateConnectFragmentConnectChatBinding binding;
    /**
     * Mirrors the automic toggle as last set by switchAutomic; the automic button click flips it,
     * so it must stay in step with what the screen shows.
     */
    private boolean isAutomicEnabled;

    /**
     * Advice currently on screen, handed to the view model on each microphone click; NONE means no
     * advice is pending. Set in processAdvice and cleared by the advice and dialog listeners.
     */
    private AdviceStatus currentAdvice = AdviceStatus.NONE;

    /**
     * Back press and the disconnect button both come here; the model decides whether a
     * confirmation dialog goes first, and only then, or directly, is the chat disconnected.
     */
    private void disconnectChat() {
        if (model.disconnectChatNeedsConfirmation()) {
            showDisconnectDialogConfirmation();
        } else {
            model.disconnectChat();
        }
    }

    /**
     * Applies an automic status from the model. ON and AUTOMIC_DIALOG both end in
     * switchAutomic(true), which goes through the audio permission check before the model is told;
     * OFF and AUTOMIC_FOR_PREMIUM end in switchAutomic(false), which tells the model right away.
     */
    private void manageAutomicStatus(AutomicActivationStatus status) {
        switch (status) {
            case ON:
                showIndicatorChangeAutomic();
                switchAutomic(true);
                break;
            case OFF:
                switchAutomic(false);
                break;
            case AUTOMIC_DIALOG:
                // Looking the dialog up by tag keeps a repeated AUTOMIC_DIALOG emission, or one
                // after the view is recreated, from stacking a second dialog; the automic switch
                // is still turned on either way.
                AutomicDialog dialog = (AutomicDialog) getFragmentManager().findFragmentByTag(AUTOMIC_DIALOG_TAG);
                if (dialog == null) {
                    dialog = AutomicDialog.create();
                    dialog.setOnAutomicDialogDismissListener(result -> model.onAutomicDialogDismissed(result));
                    // Not cancelable, so the only way out is through the dismiss listener, whose
                    // result reaches the model.
                    dialog.setCancelable(false);
                    dialog.show(getFragmentManager(), AUTOMIC_DIALOG_TAG);
                }
                showIndicatorChangeAutomic();
                switchAutomic(true);
                break;
            case AUTOMIC_FOR_PREMIUM:
                // No cancel listener is passed, and currentAdvice is not set here, so a microphone
                // click still sends whatever advice value was there before.
                showAdviceMakePremium(R.string.v2v_automic_for_premium_only, view -> showPremiumPanel(AdviceType.AUTOMIC_IS_FOR_PREMIUM), null);
                switchAutomic(false);
                break;
        }
    }

    /**
     * Maps the chat room status to status text, status background, wait overlay and microphone and
     * automic controls. The disconnect button is enabled in all four states. CONNECTED does not
     * change the microphone button face; that is left to manageRecognitionStatus.
     */
    private void manageChatRoomStatus(ChatRoomInfo info) {
        switch (info.getStatus()) {
            case CONNECTING:
                updateStatusBar(R.string.v2v_status_connecting, R.color.v2v_realtime_status_connecting, R.drawable.translate_connect_background_round_blue_status);
                showPleaseWait(true);
                // Loading tint: the automic button is disabled and the LED stays in the surface
                // color until the room connects.
                updateMicrophoneControlsLoading();
                micButtonShowLoading();
                updateConnectionControls(true);
                break;
            case CONNECTED:
                updateStatusBar(R.string.v2v_status_connected, R.color.v2v_realtime_status_connected, R.drawable.translate_connect_background_round_green_status);
                showPleaseWait(false);
                // Passing the surface color rather than the ended color makes
                // updateMicrophoneControls tint the microphone icon with the controls color; the
                // automic button is enabled.
                updateMicrophoneControls(true, R.color.translate_connect_surface);
                updateConnectionControls(true);
                break;
            case ENDED:
                updateStatusBar(R.string.v2v_status_ended, R.color.v2v_realtime_status_ended, R.drawable.translate_connect_background_round_grey_status);
                showPleaseWait(false);
                // The ended color makes updateMicrophoneControls tint the microphone icon with the
                // surface color, and the circle is disabled below. MISSED repeats this with a red
                // status background.
                updateMicrophoneControls(false, R.color.v2v_realtime_status_ended);
                micButtonShowMicrophone(false);
                updateConnectionControls(true);
                break;
            case MISSED:
                updateStatusBar(R.string.v2v_status_missed, R.color.v2v_realtime_status_missed, R.drawable.translate_connect_background_round_red_status);
                showPleaseWait(false);
                updateMicrophoneControls(false, R.color.v2v_realtime_status_ended);
                micButtonShowMicrophone(false);
                updateConnectionControls(true);
                break;
        }
    }

    /**
     * Swaps the microphone button face per recognition step. Every case except AUTOMIC resets the
     * red circle's tint to white; in MULTIPLY mode white leaves the drawable's own colors
     * unchanged, clearing the LED color set by updateMicrophoneControls.
     */
    private void manageRecognitionStatus(RecognitionStatus status) {
        switch (status) {
            case AUTOMIC:
                micButtonShowAutomic();
                // AUTOMIC and AWAITING show the automic toggle button again and hide the 'automic
                // on' indicator.
                showSwitchAutomic();
                break;
            case PROCESING:
                micButtonShowLoading();
                binding.imgRedCircleMicrophone.setColorFilter(ContextCompat.getColor(requireContext(), R.color.white), android.graphics.PorterDuff.Mode.MULTIPLY);
                break;
            case LISTENING:
                micButtonShowStop();
                binding.imgRedCircleMicrophone.setColorFilter(ContextCompat.getColor(requireContext(), R.color.white), android.graphics.PorterDuff.Mode.MULTIPLY);
                break;
            case AWAITING:
                showSwitchAutomic();
                micButtonShowMicrophone(true);
                binding.imgRedCircleMicrophone.setColorFilter(ContextCompat.getColor(requireContext(), R.color.white), android.graphics.PorterDuff.Mode.MULTIPLY);
                break;
            case LISTENING_FIRST_WORD:
                micButtonShowWaitingFirstWord();
                binding.imgRedCircleMicrophone.setColorFilter(ContextCompat.getColor(requireContext(), R.color.white), android.graphics.PorterDuff.Mode.MULTIPLY);
                break;
        }
    }

    private void micButtonShowAutomic() {
        // The circle is disabled, so taps never reach onMicrophoneButtonClick in this state.
        binding.imgRedCircleMicrophone.setEnabled(false);
        binding.imgStop.setVisibility(View.GONE);
        binding.imgMicrophone.setVisibility(View.INVISIBLE);
        binding.pgrVoice.setVisibility(View.INVISIBLE);
        binding.indicatorAutomic.setVisibility(View.VISIBLE);
    }

    /**
     * This method and the three below each set all five views (stop, waiting-first, microphone,
     * progress, automic) so that exactly one shows; INVISIBLE keeps a slot's layout space, while
     * imgStop uses GONE. Loading also disables the circle so no tap is sent while a result is
     * pending.
     */
    private void micButtonShowLoading() {
        binding.imgRedCircleMicrophone.setEnabled(false);

        binding.imgStop.setVisibility(View.GONE);
        binding.indicatorWaitingFirst.setVisibility(View.INVISIBLE);
        binding.imgMicrophone.setVisibility(View.INVISIBLE);
        binding.pgrVoice.setVisibility(View.VISIBLE);
        binding.indicatorAutomic.setVisibility(View.INVISIBLE);
    }

    /**
     * isActive decides whether the circle is tappable: true while AWAITING, false once the chat
     * has ENDED or was MISSED.
     */
    private void micButtonShowMicrophone(boolean isActive) {
        binding.imgRedCircleMicrophone.setEnabled(isActive);
        binding.imgStop.setVisibility(View.GONE);
        binding.indicatorWaitingFirst.setVisibility(View.INVISIBLE);
        binding.imgMicrophone.setVisibility(View.VISIBLE);
        binding.pgrVoice.setVisibility(View.INVISIBLE);
        binding.indicatorAutomic.setVisibility(View.INVISIBLE);
    }

    private void micButtonShowStop() {
        // Kept enabled so a tap while the stop icon shows still goes to onMicrophoneButtonClick.
        binding.imgRedCircleMicrophone.setEnabled(true);
        binding.imgStop.setVisibility(View.VISIBLE);
        binding.indicatorWaitingFirst.setVisibility(View.INVISIBLE);
        binding.imgMicrophone.setVisibility(View.INVISIBLE);
        binding.pgrVoice.setVisibility(View.INVISIBLE);
        binding.indicatorAutomic.setVisibility(View.INVISIBLE);
    }

    private void micButtonShowWaitingFirstWord() {
        binding.imgRedCircleMicrophone.setEnabled(true);
        binding.imgStop.setVisibility(View.GONE);
        binding.indicatorWaitingFirst.setVisibility(View.VISIBLE);
        binding.imgMicrophone.setVisibility(View.INVISIBLE);
        binding.pgrVoice.setVisibility(View.INVISIBLE);
        binding.indicatorAutomic.setVisibility(View.INVISIBLE);
    }

    /**
     * Turns an advice from the model into UI. LOW_CREDIT and REACH_LIMIT show the premium advice
     * view and record themselves in currentAdvice until either button clears it; only LOW_CREDIT
     * also tells the model, on both buttons, that the advice was consumed. PREMIUM_BANNER opens
     * the premium panel without touching currentAdvice, and NONE does nothing.
     */
    private void processAdvice(AdviceStatus advice) {
        switch (advice) {
            case NONE:
                break;
            case LOW_CREDIT:
                currentAdvice = AdviceStatus.LOW_CREDIT;
                showAdviceMakePremium(R.string.v2v_low_credit_advice,
                        view -> {
                            resetCurrentAdvice();
                            model.userConsumesPremiumAdvice();
                            showPremiumPanel(AdviceType.LOW_CREDIT);
                        },
                        view -> {
                            resetCurrentAdvice();
                            model.userConsumesPremiumAdvice();
                        });
                break;
            case REACH_LIMIT:
                currentAdvice = AdviceStatus.REACH_LIMIT;
                showAdviceMakePremium(R.string.v2v_reach_credit_advice,
                        view -> {
                            resetCurrentAdvice();
                            showPremiumPanel(AdviceType.REACH_CREDIT_LIMIT);
                        },
                        view -> {
                            resetCurrentAdvice();
                        });
                break;
            case PREMIUM_BANNER:
                showPremiumPanel(AdviceType.REACH_CREDIT_LIMIT);
                break;
            case INVALID_CHAT:
            case CHAT_ROOM_STATUS_ERROR:
            case UNSPECIFIED_ERROR:
                // The three error statuses share one dialog; the exact advice is kept so the
                // microphone click sends the one that is pending.
                currentAdvice = advice;

                CustomDialog dialog = new CustomDialog.Builder(DialogStyle.TRANSLATE_VOICE)
                        .theme(R.style.TranslateConnect_AppTheme_PriridexDialogs_Dialog)
                        .titleIconRes(R.drawable.ic_launcher_white)
                        .title(R.string.app_name)
                        .message(R.string.login_screen_some_thing_went_wrong)
                        .positive(R.string.ok)
                        .build(requireContext());
                dialog.setButtonListener((CustomDialog.CustomDialogButton button) -> {
                    resetCurrentAdvice();
                    // Only the positive button leads on: it opens the system app details screen
                    // for this package, built from requireContext().getPackageName().
                    if (CustomDialog.CustomDialogButton.POSITIVE.equals(button)) {
                        Intent intent = new Intent();
                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.setData(Uri.fromParts("package", requireContext().getPackageName(), null));
                        startActivity(intent);
                    }
                });
                // Its button clears the advice, freeing the microphone click path; a cancel leaves
                // it, which the microphone click treats as no advice.
                dialog.show(getFragmentManager());
                break;
        }
    }

    /**
     * Local and remote messages go into the same adapter, so the list shows one interleaved
     * conversation; each insert is followed by a smooth scroll request.
     */
    private void processLocalUserMessage(ChatMessageItemBinding message) {
        chatMessagesAdapter.putMessage(message);
        binding.lstMessages.smoothScrollToPosition(binding.lstMessages.getBottom());
    }

    /**
     * Mirrors processLocalUserMessage exactly; the adapter receives both kinds of message through
     * putMessage.
     */
    private void processRemoteUserMessage(ChatMessageItemBinding message) {
        chatMessagesAdapter.putMessage(message);
        binding.lstMessages.smoothScrollToPosition(binding.lstMessages.getBottom());
    }

    /**
     * Called from the advice and error dialog listeners so the next microphone click is sent with
     * NONE.
     */
    private void resetCurrentAdvice() {
        currentAdvice = AdviceStatus.NONE;
    }

    /**
     * Configures the shared adviceView with a message and the premium action text, then shows it.
     * cancelClickListener may be null, as the automic-for-premium case passes.
     */
    private void showAdviceMakePremium(@StringRes int messageRes, View.OnClickListener okListener, View.OnClickListener cancelClickListener) {
        AdviceView adviceView = new AdviceView.Configurator()
                .messageText(messageRes)
                .actionText(R.string.v2v_make_premium_advice)
                .okListener(okListener)
                .cancelListener(cancelClickListener)
                .configure(binding.adviceView);
        adviceView.show();
    }

    /**
     * Not cancelable, so the user must choose; only the positive button disconnects, and the
     * negative one leaves the chat running.
     */
    private void showDisconnectDialogConfirmation() {
        CustomDialog dialog = new CustomDialog.Builder(DialogStyle.TRANSLATE_VOICE)
                .theme(R.style.TranslateConnect_AppTheme_PriridexDialogs_Dialog)
                .titleIconRes(R.drawable.ic_exit_to_app_white_48dp)
                .title(R.string.v2v_disconnect)
                .message(R.string.v2v_exit_question)
                .positive(R.string.yes)
                .negative(R.string.no)
                .cancelable(false)
                .build(requireContext());
        dialog.setButtonListener(button -> {
            if (CustomDialog.CustomDialogButton.POSITIVE == button) {
                model.disconnectChat();
            }
        });
        dialog.show(getFragmentManager());
    }

    /**
     * This and showSwitchAutomic are opposites: one shows the 'automic on' indicator in place of
     * the toggle button, the other does the reverse.
     */
    private void showIndicatorChangeAutomic() {
        binding.indicatorAutomicOn.setVisibility(View.VISIBLE);
        binding.btnAutomic.setVisibility(View.INVISIBLE);
    }

    /**
     * GONE rather than INVISIBLE so the hidden overlay takes no layout space.
     */
    private void showPleaseWait(boolean enabled) {
        binding.lytPleaseWait.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    private void showSwitchAutomic() {
        binding.btnAutomic.setVisibility(View.VISIBLE);
        binding.indicatorAutomicOn.setVisibility(View.INVISIBLE);
    }

    /**
     * Updates the flag and the state label first, then informs the model. Turning on goes through
     * the permission dispatcher, which calls onAutomicStart at once if RECORD_AUDIO is held, or
     * after a grant; turning off needs no permission and calls the model directly. A denial ends
     * in onMicPermissionsDenied, which calls this method with false.
     */
    private void switchAutomic(boolean isActive) {
        isAutomicEnabled = isActive;
        binding.stateAutomic.setText(isActive ? R.string.enabled : R.string.disabled);
        // Reads the field just assigned, so the color matches the label: green when enabled, the
        // controls color when disabled.
        binding.stateAutomic.setTextColor(ContextCompat.getColor(requireContext(), isAutomicEnabled ? R.color.green : R.color.translate_connect_controls_color));
        if (isActive) {
            //call method that ask for permissions
            TranslateConnectFragmentPermissionsDispatcher.onAutomicStartWithPermissionCheck(this);
        } else {
            //call automatic change in ViewModel
            model.onAutomicChange(false);
        }
    }

    private void updateConnectionControls(boolean isEnabled) {
        binding.btnDisconnect.setEnabled(isEnabled);
    }

    /**
     * Tints the microphone icon from ledColor: the ended color gives the surface tint, and any
     * other color gives the controls tint (CONNECTED passes surface and gets controls). The LED
     * circle takes ledColor itself, and the 'automic on' indicator is always hidden here.
     */
    private void updateMicrophoneControls(boolean automicEnabled, @ColorRes int ledColor) {
        binding.imgMicrophone.setColorFilter(ContextCompat.getColor(requireContext(),
                ledColor == R.color.v2v_realtime_status_ended ? R.color.translate_connect_surface : R.color.translate_connect_controls_color), android.graphics.PorterDuff.Mode.MULTIPLY);
        binding.btnAutomic.setEnabled(automicEnabled);
        binding.imgRedCircleMicrophone.setColorFilter(ContextCompat.getColor(requireContext(), ledColor), android.graphics.PorterDuff.Mode.MULTIPLY);
        updateViewVisibility(binding.indicatorAutomicOn, false);
    }

    private void updateMicrophoneControlsLoading() {
        // Same tint as CONNECTED, but with the automic button disabled while connecting.
        updateMicrophoneControls(false, R.color.translate_connect_surface);
    }

    /**
     * The same background drawable is set on both the connection token and the avatar, so they
     * share the status color.
     */
    private void updateStatusBar(int statusTxt, int statusTxtColor, int statusBackground) {
        binding.txtStatus.setText(statusTxt);
        binding.connectionToken.setBackgroundResource(statusBackground);
        binding.imgAvatar.setBackgroundResource(statusBackground);
    }

    private static void updateViewVisibility(View view, boolean enable) {
        view.setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Null until onCreate has obtained the model.
     */
    @Override
    public TranslateConnectVM getViewModel() {
        return model;
    }


    /**
     * Reached from the permission dispatcher only once RECORD_AUDIO is held.
     */
    void onAutomicStart() {
        model.onAutomicChange(true);
    }

    /**
     * @return true if and only if the back navigation has been handled internally, false
     * otherwise (meaning the host activity has to handle it if necessary)
     */
    public boolean onBackPressed() {
        //if the Fragment is resumed we will show the disconnect question
        if (this.isResumed()) {
            // Returning true below consumes the back press even when no dialog appears and the
            // chat disconnects directly.
            disconnectChat();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The application object must implement ConnectDIInterface, otherwise this cast throws;
        // injection has to happen before vmFactory is read two lines below.
        ConnectDIInterface connectDIInterface = (ConnectDIInterface) requireActivity().getApplication();
        connectDIInterface.getDIManager().getChatSessionComponent().inject(this);
        // Scoped to the activity, so the model is shared with the activity and outlives a
        // recreation of this fragment.
        model = ViewModelProviders.of(requireActivity(), vmFactory).get(TranslateConnectVM.class);
        // Created here rather than in onCreateView, so messages already in the adapter stay when
        // only the view is rebuilt.
        chatMessagesAdapter = new ChatMessagesAdapter();
        chooseLanguageVM = ViewModelProviders.of(requireActivity(), chooseLanguageVMFactory).get(ChooseLanguageVM.class);
        isAutomicEnabled = false;
        // Restores the premium router state saved by onSaveInstanceState; savedInstanceState is
        // null on a first creation.
        initializePremiumRouter(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = TranslateConnectFragmentConnectChatBinding.inflate(inflater, container, false);
        binding.btnHeadphones.setOnClickListener(view -> model.openBluetoothSettings());
        binding.btnDisconnect.setOnClickListener(view -> disconnectChat());

        binding.lstMessages.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.lstMessages.setAdapter(chatMessagesAdapter);
        ((SimpleItemAnimator) binding.lstMessages.getItemAnimator()).setSupportsChangeAnimations(false);
        // Microphone taps go through the RECORD_AUDIO check; onMicrophoneButtonClick runs
        // immediately if the permission is granted, otherwise after onRequestPermissionsResult.
        binding.imgRedCircleMicrophone.setOnClickListener(view -> TranslateConnectFragmentPermissionsDispatcher.onMicrophoneButtonClickWithPermissionCheck(this));
        binding.btnReconnect.setOnClickListener(view -> model.reloadUserProfile());
        // Toggles from the cached flag, so a tap while enabled turns automic off, and vice versa.
        binding.btnAutomic.setOnClickListener(view -> switchAutomic(!isAutomicEnabled));
        binding.setVm(model);
        binding.setHeaderData(model.getHeaderData());
        // Observers are tied to the view lifecycle, so they are removed when the view is destroyed
        // and added again on the next onCreateView without duplicates.
        model.getAutomicActivationStatus().observe(getViewLifecycleOwner(), this::manageAutomicStatus);
        model.getRecognitionStatus().observe(getViewLifecycleOwner(), this::manageRecognitionStatus);
        model.getChatRoomStatus().observe(getViewLifecycleOwner(), this::manageChatRoomStatus);
        model.getLocalUserMessages().observe(getViewLifecycleOwner(), this::processLocalUserMessage);
        model.getRemoteUserMessages().observe(getViewLifecycleOwner(), this::processRemoteUserMessage);
        model.getAdvicesStatus().observe(getViewLifecycleOwner(), this::processAdvice);

        // Runs on every view creation, after all observers are registered.
        model.connect();

        // Setting a lifecycle owner lets LiveData expressions in the layout update;
        // executePendingBindings applies them before the view is returned.
        binding.setLifecycleOwner(this);
        binding.executePendingBindings();
        return this.binding.getRoot();
    }

    /**
     * Called for a denial on either request code. It switches automic off, which also tells the
     * model, and replaces the main layout with the permission request layout. It then shows a
     * non-cancelable dialog whose positive button opens the app's system settings; the negative
     * button just closes it.
     */
    void onMicPermissionsDenied() {

        switchAutomic(false);
        binding.lytRequestPermissions.setVisibility(View.VISIBLE);
        binding.lytMain.setVisibility(View.GONE);

        CustomDialog dialog = new CustomDialog.Builder(DialogStyle.TRANSLATE_VOICE)
                .theme(R.style.TranslateConnect_AppTheme_PriridexDialogs_Dialog)
                .titleIconRes(R.drawable.ic_launcher_white)
                .title(R.string.app_name)
                .message(R.string.deny_permission_advice)
                .cancelable(false)
                .positive(R.string.go_to_app_setting)
                .negative(R.string.close)
                .build(requireContext());
        dialog.setButtonListener((CustomDialog.CustomDialogButton button) -> {
            if (CustomDialog.CustomDialogButton.POSITIVE == button) {
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", requireContext().getPackageName(), null));
                startActivity(intent);
            }
        });
        dialog.show(getFragmentManager());
    }

    void onMicrophoneButtonClick() {
        // Sends the advice still pending, or NONE, so the model can decide what a tap means while
        // an advice is shown.
        model.onClickMicrophone(currentAdvice);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to the dispatcher, which maps the request code back to the action or to
        // onMicPermissionsDenied.
        TranslateConnectFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with initializePremiumRouter in onCreate.
        savePremiumRouterState(outState);
    }



}
