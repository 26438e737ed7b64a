/*
 * Runs the two-device chat screen. onCreate injects dependencies and gets an activity-scoped
 * TranslateConnectVM. onCreateView inflates the layout, wires the buttons, observes the model's
 * LiveData streams and then calls model.connect(). Each stream (chat room, recognition, automic
 * activation, advices, local and remote messages) is turned into view changes by its own manage or
 * process method, while user taps flow back to the model. Microphone actions pass through
 * TranslateConnectFragmentPermissionsDispatcher, and isAutomicEnabled and currentAdvice hold UI
 * state shared across these callbacks.
 */
package com.zenvafen.translateconnect.app.twodevices.view;

import android.Manifest;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zenvafen.dialogs.CustomDialog;
import com.zenvafen.dialogs.DialogStyle;
import com.zenvafen.translateconnect.R;
import com.zenvafen.translateconnect.app.connect.TranslateConnectVMFactory;
import com.zenvafen.translateconnect.app.customViews.AdviceView;
import com.zenvafen.translateconnect.app.twodevices.view.adapter.ChatMessageItemBinding;
import com.zenvafen.translateconnect.app.twodevices.view.adapter.ChatMessagesAdapter;
import com.zenvafen.translateconnect.app.twodevices.viewModel.TranslateConnectVM;
import com.zenvafen.translateconnect.app.twodevices.viewModel.status.AdviceStatus;
import com.zenvafen.translateconnect.app.twodevices.viewModel.status.AutomicActivationStatus;
import com.zenvafen.translateconnect.app.twodevices.viewModel.status.ChatRoomInfo;
import com.zenvafen.translateconnect.app.twodevices.viewModel.status.RecognitionStatus;
import com.zenvafen.translateconnect.app.views.AdviceType;
import com.zenvafen.translateconnect.app.views.chooseLanguage.ChooseLanguageVM;
import com.zenvafen.translateconnect.app.views.chooseLanguage.ChooseLanguageVMFactory;
import com.zenvafen.translateconnect.databinding.FragmentV2vTwoDevicesBinding;
import com.zenvafen.translateconnect.dependencyInjection.ConnectDIInterface;

import javax.inject.Inject;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class TranslateConnectFragment extends Fragment {

    /**
     * Passed to every openPremiumBannerForResult call, so onActivityResult can tell a return from
     * the premium screen apart from any other result.
     */
    private static final int REQUEST_CODE_MAKE_ME_PREMIUM = 102;

    /**
     * Used to look up an AutomicDialog that is already attached, so a repeated AUTOMIC_DIALOG
     * status does not show a second copy.
     */
    private static final String AUTOMIC_DIALOG_TAG = "AUTOMIC_DIALOG_TAG";

    private static final String TAG_DIALOG_LANGUAGE = "DIALOG_LANGUAGE_SELECTOR";

    /**
     * Set by the chat session component's inject call in onCreate. It must be present before the
     * ViewModelProviders lookup that uses it.
     */
    @Inject
    TranslateConnectVMFactory vmFactory;

    @Inject
    ChooseLanguageVMFactory chooseLanguageVMFactory;

    /**
     * Assigned in onCreateView, so every helper that touches views may run only after the view
     * exists.
     */
    private FragmentV2vTwoDevicesBinding binding;

    private TranslateConnectVM model;

    private ChatMessagesAdapter chatMessagesAdapter;

    /**
     * Local copy of the automic switch. The toggle button passes its negation to switchAutomic,
     * which keeps it in step with the label.
     */
    private boolean isAutomicEnabled;

    private ChooseLanguageVM chooseLanguageVM;

    /**
     * Advice currently shown and not yet answered. Each microphone tap passes it to the model, and
     * the advice buttons put it back to NONE.
     */
    private AdviceStatus currentAdvice = AdviceStatus.NONE;

    @Override
    public void onActivityResult(int requestCode, int responseCode, Intent intent) {
        // The premium screen's result is not inspected: any return with this request code,
        // whatever responseCode, refreshes premium state.
        switch (requestCode) {
            case REQUEST_CODE_MAKE_ME_PREMIUM:
                model.refreshPremium();
                break;
            default:
                super.onActivityResult(requestCode, responseCode, intent);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The dispatcher maps its own request codes back to the automic action, the microphone
        // action or the denial handler. It ignores other codes.
        TranslateConnectFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection has to come first here, because both ViewModel factories are injected fields.
        super.onCreate(savedInstanceState);

        ((ConnectDIInterface) requireActivity().getApplication())
                .getDIManager()
                .getChatSessionComponent()
                .inject(this);

        // Scoped to the activity, so the same instance outlives view recreation and is shared with
        // anything else using that activity's provider.
        model = ViewModelProviders.of(requireActivity(), vmFactory).get(TranslateConnectVM.class);

        chatMessagesAdapter = new ChatMessagesAdapter();

        chooseLanguageVM = ViewModelProviders.of(requireActivity(), chooseLanguageVMFactory).get(ChooseLanguageVM.class);

        // Automic starts off on every creation. It is turned on only by an ON status from the
        // model.
        isAutomicEnabled = false;

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Not attached to the container here, because the fragment manager attaches the returned
        // root view.
        binding = FragmentV2vTwoDevicesBinding.inflate(inflater, container, false);

        binding.btnHeadphones.setOnClickListener(v -> model.openBluetoothSettings());
        binding.btnDisconnect.setOnClickListener(v -> disconnectChat());
        binding.lstMessages.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.lstMessages.setAdapter(chatMessagesAdapter);
        ((SimpleItemAnimator) binding.lstMessages.getItemAnimator()).setSupportsChangeAnimations(false);

        binding.imgRedCircleMicrophone.setOnClickListener(v -> {
            // A tap reaches onMicrophoneButtonClick directly only when RECORD_AUDIO is already
            // held. Otherwise a permission request is made and the outcome returns through
            // onRequestPermissionsResult.
            TranslateConnectFragmentPermissionsDispatcher.onMicrophoneButtonClickWithPermissionCheck(TranslateConnectFragment.this);
        });

        binding.btnReconnect.setOnClickListener(v -> {
            model.reloadUserProfile();
        });

        // Toggles the current state: enabling goes through the permission check, while disabling
        // tells the model at once.
        binding.btnAutomic.setOnClickListener(v -> switchAutomic(!isAutomicEnabled));

        binding.setHeaderData(model.getHeaderData());

        // Observers are tied to the view lifecycle, so they are removed when the view is destroyed
        // and added fresh on the next onCreateView.
        model.getAutomicActivationStatus().observe(getViewLifecycleOwner(), this::manageAutomicStatus);

        model.getRecognitionStatus().observe(getViewLifecycleOwner(), this::manageRecognitionStatus);

        model.getChatRoomStatus().observe(getViewLifecycleOwner(), this::manageChatRoomStatus);

        model.getLocalUserMessages().observe(getViewLifecycleOwner(), this::processLocalUserMessage);
        model.getRemoteUserMessages().observe(getViewLifecycleOwner(), this::processRemoteUserMessage);

        model.getAdvicesStatus().observe(getViewLifecycleOwner(), this::processAdvice);

        // Runs on every view creation, once all observers are in place.
        model.connect();

        return binding.getRoot();

    }

    /**
     * Maps each recognition state to one micButtonShow layout. Every case except AUTOMIC also
     * re-tints the red circle white, replacing any color set earlier by updateMicrophoneControls.
     */
    private void manageRecognitionStatus(RecognitionStatus recognitionStatus) {

        switch (recognitionStatus) {

            case AUTOMIC:

                micButtonShowAutomic();
                // Brings the toggle back and hides the automic-on indicator shown by
                // showIndicatorChangeAutomic.
                showSwitchAutomic();

                break;

            case AWAITING:

                showSwitchAutomic();
                // Same icon as the ENDED and MISSED chat states, but here the circle stays
                // tappable.
                micButtonShowMicrophone(true);
                binding.imgRedCircleMicrophone.setColorFilter(ContextCompat.getColor(requireContext(), R.color.white), PorterDuff.Mode.MULTIPLY);

                break;

            case LISTENING:

                micButtonShowStop();
                binding.imgRedCircleMicrophone.setColorFilter(ContextCompat.getColor(requireContext(), R.color.white), PorterDuff.Mode.MULTIPLY);

                break;

            case LISTENING_FIRST_WORD:

                micButtonShowWaitingFirstWord();
                binding.imgRedCircleMicrophone.setColorFilter(ContextCompat.getColor(requireContext(), R.color.white), PorterDuff.Mode.MULTIPLY);

                break;

            case PROCESING:

                micButtonShowLoading();
                binding.imgRedCircleMicrophone.setColorFilter(ContextCompat.getColor(requireContext(), R.color.white), PorterDuff.Mode.MULTIPLY);

                break;

        }

    }

    /**
     * Reacts to the model's automic decisions. It shows a one-time dialog, switches automic on or
     * off, or shows the premium-only advice.
     */
    private void manageAutomicStatus(AutomicActivationStatus automicActivationStatus) {

        switch (automicActivationStatus) {

            case AUTOMIC_DIALOG:

                // If a dialog with this tag is already attached, nothing new is created or shown.
                AutomicDialog automicDialog = (AutomicDialog) getFragmentManager().findFragmentByTag(AUTOMIC_DIALOG_TAG);

                if (automicDialog == null) {

                    automicDialog = AutomicDialog.create();

                    // The user's choice is handed back to the model.
                    automicDialog.setOnAutomicDialogDismissListener((allowAutomic) ->
                            model.onAutomicDialogDismissed(allowAutomic));

                    // Back press and outside touches cannot close it, so it ends only through its
                    // own controls.
                    automicDialog.setCancelable(false);

                    automicDialog.show(getFragmentManager(), AUTOMIC_DIALOG_TAG);

                }

                break;

            case ON:

                // Swaps the toggle for the ON indicator, then enables automic, which checks
                // RECORD_AUDIO before telling the model.
                showIndicatorChangeAutomic();
                switchAutomic(true);

                break;

            case AUTOMIC_FOR_PREMIUM:

                // The advice action opens the premium banner tagged AUTOMIC_IS_FOR_PREMIUM. It
                // gets no cancel listener, and currentAdvice is not set here.
                showAdviceMakePremium(R.string.v2v_automic_for_premium_only,
                        view -> model.openPremiumBannerForResult(
                                TranslateConnectFragment.this,
                                REQUEST_CODE_MAKE_ME_PREMIUM,
                                AdviceType.AUTOMIC_IS_FOR_PREMIUM
                        ),
                        null);

            case OFF:

                switchAutomic(false);

                break;

            default:

                break;

        }

    }

    private void processLocalUserMessage(ChatMessageItemBinding binding) {
        // Local and remote messages are handled the same way: the adapter stores the item, then
        // the list scrolls.
        chatMessagesAdapter.putMessage(binding);
        this.binding.lstMessages.smoothScrollToPosition(this.binding.lstMessages.getBottom());
    }

    private void processRemoteUserMessage(ChatMessageItemBinding binding) {

        chatMessagesAdapter.putMessage(binding);
        this.binding.lstMessages.smoothScrollToPosition(this.binding.lstMessages.getBottom());

    }

    /**
     * Turns each advice status into the banner, an inline premium advice or an error dialog.
     * Except for PREMIUM_BANNER and NONE, each case records the status in currentAdvice before
     * showing anything.
     */
    private void processAdvice(AdviceStatus adviceStatus) {

        switch (adviceStatus) {

            case PREMIUM_BANNER:

                // Opens the banner straight away, with no advice view and no change to
                // currentAdvice.
                model.openPremiumBannerForResult(
                        this,
                        REQUEST_CODE_MAKE_ME_PREMIUM,
                        AdviceType.REACH_CREDIT_LIMIT
                );

                break;

            case LOW_CREDIT:

                // Set before the advice appears, so a microphone tap while it is visible sends
                // LOW_CREDIT to the model.
                currentAdvice = AdviceStatus.LOW_CREDIT;

                showAdviceMakePremium(R.string.v2v_low_credit_advice,
                        view -> {
                            // Both buttons clear currentAdvice and report the advice as consumed.
                            // Only the action button also opens the banner.
                            resetCurrentAdvice();
                            model.userConsumesPremiumAdvice();
                            model.openPremiumBannerForResult(
                                    TranslateConnectFragment.this,
                                    REQUEST_CODE_MAKE_ME_PREMIUM,
                                    AdviceType.LOW_CREDIT);
                        },
                        view -> {
                            resetCurrentAdvice();
                            model.userConsumesPremiumAdvice();
                        }
                );

                break;

            case REACH_LIMIT:

                // Unlike LOW_CREDIT, neither button here calls userConsumesPremiumAdvice. Both
                // only clear currentAdvice, and the action also opens the banner.
                currentAdvice = AdviceStatus.REACH_LIMIT;

                showAdviceMakePremium(R.string.v2v_reach_credit_advice,
                        view -> {
                            resetCurrentAdvice();
                            model.openPremiumBannerForResult(
                                    TranslateConnectFragment.this,
                                    REQUEST_CODE_MAKE_ME_PREMIUM,
                                    AdviceType.REACH_CREDIT_LIMIT);
                        },
                        view -> resetCurrentAdvice()
                );

                break;

            case INVALID_CHAT:
            case UNSPECIFIED_ERROR:
            case CHAT_ROOM_STATUS_ERROR:

                // The three error kinds share one dialog, but the exact status is kept for the
                // model.
                currentAdvice = adviceStatus;

                CustomDialog customDialogl = new CustomDialog.Builder(DialogStyle.TRANSLATE_VOICE)
                        .titleIconRes(R.drawable.ic_launcher_white)
                        .title(R.string.app_name)
                        .message(R.string.login_screen_some_thing_went_wrong)
                        .positive(R.string.ok)
                        .build(requireContext());

                customDialogl.setButtonListener(button -> {

                    resetCurrentAdvice();

                    // Any button clears currentAdvice. Only OK then opens the system settings page
                    // for this app, addressed by a package-scheme URI built from the package name.
                    if (CustomDialog.CustomDialogButton.POSITIVE.equals(button)) {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", requireContext().getPackageName(), null);
                        intent.setData(uri);
                        startActivity(intent);
                    }

                });

                // Its button clears currentAdvice, so later microphone taps no longer see the
                // error; a cancel leaves it, which the microphone click treats as no advice.

                customDialogl.show(getFragmentManager());

                break;

            case NONE:

                break;

        }

    }

    private void resetCurrentAdvice() {

        currentAdvice = AdviceStatus.NONE;

    }

    /**
     * Text and connection token take the same color. The arguments are resource ids, resolved here
     * against the fragment's resources.
     */
    private void updateStatusBar(@StringRes int newText, @ColorRes int newColor) {

        binding.txtStatus.setText(newText);
        binding.txtStatus.setTextColor(getResources().getColor(newColor));
        binding.connectionToken.setBackgroundColor(getResources().getColor(newColor));

    }

    /**
     * The name is always set. The avatar is loaded only for a non-null, non-empty value; otherwise
     * the image is set to GONE and takes no layout space.
     */
    private void updateChatInfo(ChatRoomInfo chatNameInfo) {

        binding.txtChatName.setText(chatNameInfo.getChatName());

        if (chatNameInfo.getAvatar() != null && !chatNameInfo.getAvatar().isEmpty()) {

            // Glide shows the placeholder while loading, then shows the image centred inside the
            // view and circle-cropped.
            Glide.with(binding.imgAvatar)
                    .load(chatNameInfo.getAvatar())
                    .placeholder(R.drawable.ic_account_primary)
                    .centerInside()
                    .apply(RequestOptions.circleCropTransform())
                    .into(binding.imgAvatar);

            binding.imgAvatar.setVisibility(View.VISIBLE);

        } else
            binding.imgAvatar.setVisibility(View.GONE);

    }

    /**
     * The microphone icon gets the background color only when newColor equals the ended color,
     * which ENDED and MISSED both pass, and the primary color otherwise. For example, CONNECTED
     * passes white and gets the primary color. The red circle is tinted with newColor itself.
     */
    private void updateMicrophoneControls(boolean enable, @ColorRes int newColor) {

        // Color del icono según el estado de la conexión
        binding.imgMicrophone.setColorFilter(ContextCompat.getColor(requireContext(),
                newColor == R.color.v2v_realtime_status_ended ?
                        R.color.background_color : R.color.colorPrimary),

                PorterDuff.Mode.MULTIPLY);

        // The automic toggle follows the enable flag, and the automic-on indicator is hidden in
        // every case.
        binding.btnAutomic.setEnabled(enable);

        // Color del fondo cuando desactivado.
        binding.imgRedCircleMicrophone.setColorFilter(ContextCompat.getColor(requireContext(), newColor), PorterDuff.Mode.MULTIPLY);

        updateViewVisibility(binding.indicatorAutomicOn, false);

    }

    private void updateMicrophoneControlsLoading() {

        // Used while connecting: toggle disabled and circle tinted white.
        updateMicrophoneControls(false, R.color.white);

    }

    private void updateConnectionControls(boolean enable) {

        binding.btnDisconnect.setEnabled(enable);

    }

    private void showPleaseWait(boolean flag) {

        binding.lytPleaseWait.setVisibility(flag ? View.VISIBLE : View.GONE);

    }

    /**
     * The model decides whether a confirmation is needed. Used by both the disconnect button and
     * onBackPressed.
     */
    private void disconnectChat() {

        if (model.disconnectChatNeedsConfirmation()) {
            showDisconnectDialogConfirmation();
        } else {
            model.disconnectChat();
        }

    }

    private void showDisconnectDialogConfirmation() {

        // Not cancelable, so only Yes or No closes it, and only Yes disconnects.
        CustomDialog disconnectDialog = new CustomDialog.Builder(DialogStyle.TRANSLATE_VOICE)
                .titleIconRes(R.drawable.ic_exit_to_app_white_48dp)
                .title(R.string.v2v_disconnect)
                .message(R.string.v2v_exit_question)
                .positive(R.string.yes)
                .negative(R.string.no)
                .cancelable(false)
                .build(requireContext());

        disconnectDialog.setButtonListener(button -> {

            if (CustomDialog.CustomDialogButton.POSITIVE == button) {
                model.disconnectChat();
            }

        });

        disconnectDialog.show(getFragmentManager());

    }

    /**
     * micButtonShowLoading, micButtonShowMicrophone, micButtonShowStop and
     * micButtonShowWaitingFirstWord each set the same six views, so each leaves exactly one of the
     * four mic visuals showing. micButtonShowAutomic leaves indicatorWaitingFirst unchanged.
     */
    private void micButtonShowLoading() {

        // The circle is disabled while loading, so taps do not reach the permission check.
        binding.imgRedCircleMicrophone.setEnabled(false);
        binding.imgStop.setVisibility(View.GONE);
        binding.indicatorWaitingFirst.setVisibility(View.INVISIBLE);
        binding.imgMicrophone.setVisibility(View.INVISIBLE);
        binding.pgrVoice.setVisibility(View.VISIBLE);
        binding.indicatorAutomic.setVisibility(View.INVISIBLE);

    }

    /**
     * The enabled flag is false for ENDED and MISSED chats and true while AWAITING recognition.
     */
    private void micButtonShowMicrophone(boolean enabled) {

        binding.imgRedCircleMicrophone.setEnabled(enabled);
        binding.imgStop.setVisibility(View.GONE);
        binding.indicatorWaitingFirst.setVisibility(View.INVISIBLE);
        binding.imgMicrophone.setVisibility(View.VISIBLE);
        binding.pgrVoice.setVisibility(View.INVISIBLE);
        binding.indicatorAutomic.setVisibility(View.INVISIBLE);

    }

    private void micButtonShowStop() {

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
     * The circle is disabled while automic runs, so its click listener is not called.
     */
    private void micButtonShowAutomic() {

        binding.imgRedCircleMicrophone.setEnabled(false);
        binding.imgStop.setVisibility(View.GONE);
        binding.imgMicrophone.setVisibility(View.INVISIBLE);
        binding.pgrVoice.setVisibility(View.INVISIBLE);
        binding.indicatorAutomic.setVisibility(View.VISIBLE);

    }

    /**
     * INVISIBLE keeps the view's layout space, unlike GONE.
     */
    private static void updateViewVisibility(View view, boolean isVisible) {

        view.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);

    }

    /**
     * showSwitchAutomic and showIndicatorChangeAutomic are opposites: each shows one of the toggle
     * and the ON indicator and hides the other.
     */
    private void showSwitchAutomic() {

        binding.btnAutomic.setVisibility(View.VISIBLE);
        binding.indicatorAutomicOn.setVisibility(View.INVISIBLE);

    }

    private void showIndicatorChangeAutomic() {

        binding.indicatorAutomicOn.setVisibility(View.VISIBLE);
        binding.btnAutomic.setVisibility(View.INVISIBLE);

    }

    /**
     * Fills the shared advice view with a premium-star action. Either listener may be null, as the
     * automic-for-premium advice passes no cancel listener.
     */
    private void showAdviceMakePremium(int messageRes, View.OnClickListener okListener, View.OnClickListener cancelListener) {

        new AdviceView.Configurator()
                .messageText(messageRes)
                .actionText(R.string.v2v_make_premium_advice)
                .imageRight(R.drawable.ic_star_yellow)
                .okListener(okListener)
                .cancelListener(cancelListener)
                .configure(binding.adviceView)
                .show();

    }

    /**
     * Updates the label text and color first. Enabling then waits for RECORD_AUDIO before telling
     * the model, while disabling tells the model directly.
     */
    private void switchAutomic(boolean newValue) {

        isAutomicEnabled = newValue;
        binding.stateAutomic.setText(newValue ? R.string.enabled : R.string.disabled);
        binding.stateAutomic.setTextColor(ContextCompat.getColor(requireContext(),
                isAutomicEnabled ? R.color.green : R.color.colorPrimary));

        if (isAutomicEnabled) {

            // Control dinámico de permisos de microfono
            TranslateConnectFragmentPermissionsDispatcher.onAutomicStartWithPermissionCheck(TranslateConnectFragment.this);

        } else {

            model.onAutomicChange(false);

        }

    }

    /**
     * Reached only through the dispatcher, either with RECORD_AUDIO already held or after it was
     * granted.
     */
    @NeedsPermission(Manifest.permission.RECORD_AUDIO)
    void onAutomicStart() {

        model.onAutomicChange(true);

    }

    /**
     * Shared denial handler for both permission requests. It turns automic off, which tells the
     * model false, swaps the main layout for the request-permissions layout, and offers a dialog
     * whose positive button opens this app's settings page.
     */
    @OnPermissionDenied(Manifest.permission.RECORD_AUDIO)
    void onMicPermissionsDenied() {

        switchAutomic(false);

        binding.lytRequestPermissions.setVisibility(View.VISIBLE);
        binding.lytMain.setVisibility(View.GONE);

        CustomDialog permissionAdviceDialog = new CustomDialog.Builder(DialogStyle.TRANSLATE_VOICE)
                .titleIconRes(R.drawable.ic_launcher_white)
                .title(R.string.app_name)
                .message(R.string.deny_permission_advice)
                .cancelable(false)
                .positive(R.string.go_to_app_setting)
                .negative(R.string.close)
                .build(requireContext());

        permissionAdviceDialog.setButtonListener(button -> {

            if (CustomDialog.CustomDialogButton.POSITIVE == button) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", requireContext().getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            }

        });

        permissionAdviceDialog.show(getFragmentManager());

    }

    /**
     * Passes the pending advice so the model can tell whether the user tapped while an advice was
     * shown.
     */
    @NeedsPermission(Manifest.permission.RECORD_AUDIO)
    void onMicrophoneButtonClick() {

        model.onClickMicrophone(currentAdvice);

    }

    /**
     * For each handled status it sets the status bar, chat info, wait overlay, microphone controls
     * and disconnect button. The disconnect button stays enabled in all four handled states; any
     * other status changes nothing.
     */
    private void manageChatRoomStatus(ChatRoomInfo chatRoomInfo) {

        switch (chatRoomInfo.getStatus()) {

            case CONNECTING:

                updateStatusBar(R.string.v2v_status_connecting, R.color.v2v_realtime_status_connecting);
                updateChatInfo(chatRoomInfo);
                showPleaseWait(true);
                updateMicrophoneControlsLoading();
                // While connecting, the circle also switches to the spinner layout.
                micButtonShowLoading();
                updateConnectionControls(true);

                break;

            case CONNECTED:

                updateStatusBar(R.string.v2v_status_connected, R.color.v2v_realtime_status_connected);
                updateChatInfo(chatRoomInfo);
                showPleaseWait(false);
                // CONNECTED chooses no mic layout; the recognition status observer sets it.
                updateMicrophoneControls(true, R.color.white);
                updateConnectionControls(true);

                break;

            case ENDED:

                updateStatusBar(R.string.v2v_status_ended, R.color.v2v_realtime_status_ended);
                updateChatInfo(chatRoomInfo);
                showPleaseWait(false);
                updateMicrophoneControls(false, R.color.v2v_realtime_status_ended);
                micButtonShowMicrophone(false);
                updateConnectionControls(true);

                break;

            case MISSED:

                updateStatusBar(R.string.v2v_status_missed, R.color.v2v_realtime_status_missed);
                updateChatInfo(chatRoomInfo);
                showPleaseWait(false);
                // MISSED differs from ENDED only in its text and status color, and it uses the
                // same ended color for the microphone controls.
                updateMicrophoneControls(false, R.color.v2v_realtime_status_ended);
                micButtonShowMicrophone(false);
                updateConnectionControls(true);

                break;

            default:

                // NO MANAGED
                break;

        }

    }

    /**
     * Not a Fragment callback, so it runs only when something calls it. It returns true, after
     * starting the disconnect flow, only while the fragment is resumed; otherwise it returns false
     * and does nothing.
     */
    public boolean onBackPressed() {

        if (isResumed()) {
            disconnectChat();
            return true;
        } else return false;

    }

}
