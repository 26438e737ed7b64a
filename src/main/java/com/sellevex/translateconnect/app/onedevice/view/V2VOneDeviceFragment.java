/*
 * Runs a single-device voice-to-voice conversation screen in which two speakers, left and right,
 * share one phone. The mic buttons go through the generated permission dispatcher to the
 * @NeedsPermission methods, which hand the injected speech service to the presenter and start
 * recording. The presenter then calls back view methods such as showTalking, showTranslating and
 * addMessageToHistory to switch button visibility and update the chat list. onCreate must inject
 * and build talkVM before onCreateView, the language launcher or the tooltip use it.
 * isAutomicEnabled and adviceType are kept here and passed to the presenter with each record
 * request.
 */
package com.sellevex.translateconnect.app.onedevice.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.sellevex.baseui.vm.UIMessageCustom;
import com.sellevex.helper.languages.selector.launcher.LanguageLauncherContract;
import com.sellevex.helper.languages.selector.view.LanguageSelectionActivity;
import com.sellevex.helper.tooltips.manager.TooltipManager;
import com.sellevex.translateconnect.R;
import com.sellevex.translateconnect.app.connect.TalkVMFactory;
import com.sellevex.translateconnect.app.customViews.AdviceView;
import com.sellevex.translateconnect.app.onedevice.presenter.V2VOneDevicePresenter;
import com.sellevex.translateconnect.app.onedevice.view.adapter.ChatMessage;
import com.sellevex.translateconnect.app.onedevice.view.adapter.V2VOneDeviceAdapter;
import com.sellevex.translateconnect.app.tooltips.TooltipHooks;
import com.sellevex.translateconnect.app.views.AdviceType;
import com.sellevex.translateconnect.core.components.languageselector.messages.UiMessageLanguageSelector;
import com.sellevex.translateconnect.core.model.V2VOneDeviceItem;
import com.sellevex.translateconnect.core.service.voiceToVoice.SpeechToTextService;
import com.sellevex.translateconnect.databinding.TranslateConnectFragmentTalkBinding;
import com.sellevex.translateconnect.dependencyInjection.ConnectDIInterface;
import com.sellevex.translateconnect.dependencyInjection.conversations.TalkComponent;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;
import timber.log.Timber;

@RuntimePermissions
public class V2VOneDeviceFragment extends V2VOneDeviceFragmentKt implements V2VOneDeviceView {

    public static final String TAG = "NewVoiceToVoiceFragment";
    public static final String LANGUAGE_SECTION = "V2VOneDeviceFragment";

    /**
     * Filled by talkComponent.inject(this) in onCreate and null before that; internalStartVoice
     * passes it to the presenter on every start.
     */
    @Inject
    SpeechToTextService mSpeechToTextService;
    /**
     * Injected together with the speech service and used only to build talkVM through
     * ViewModelProvider.
     */
    @Inject
    TalkVMFactory talkVMFactory;

    /**
     * Created in onCreate; onCreateView, the language result callback and tryShowTooltipAutomic
     * dereference it, so it stays null if onCreate returned early.
     */
    private TalkVM talkVM;
    /**
     * Assigned in onCreateView; the presenter-driven view methods write to it directly and assume
     * the view has been created.
     */
    private TranslateConnectFragmentTalkBinding binding;

    /**
     * Held weakly so this fragment does not keep the tooltip manager alive; onDestroyView
     * dismisses it only if it still exists.
     */
    private WeakReference<TooltipManager> wTooltipManager;

    /**
     * The host activity, cast in onAttach, so a host that does not implement the interface fails
     * there with ClassCastException.
     */
    private V2VOneDeviceFragmentListener listener;

    /**
     * Built in onCreate; because the instance is retained, the same adapter and its messages are
     * reattached when the view is recreated.
     */
    private V2VOneDeviceAdapter v2VOneDeviceAdapter;

    /**
     * Local copy of the auto-mic state; startVoiceServiceAutomic sends its negation to the
     * presenter to toggle it.
     */
    private boolean isAutomicEnabled;

    /**
     * Last advice shown, passed along with every record or auto-mic request; removeAdviceType
     * resets it to UNDEFINED.
     */
    private AdviceType adviceType = AdviceType.UNDEFINED;

    /**
     * registerForActivityResult has to run before the fragment reaches STARTED, so it sits in a
     * field initializer; the refresh happens only when the selection screen reports a change.
     */
    private final ActivityResultLauncher<LanguageSelectionActivity.Builder> languageLauncher = registerForActivityResult(new LanguageLauncherContract(), changed -> {
        if (changed) {
            presenter.onReturnedFromLanguageSelection();
            talkVM.getVmLanguageSelector().rechargeLanguages();
        }
    });

    public static V2VOneDeviceFragment create() {
        return new V2VOneDeviceFragment();
    }

    /**
     * Handler for the exit button: marks auto-mic as off in the label and field, then asks the
     * presenter to finish.
     */
    private void disconnect() {
        isAutomicEnabled = false;
        binding.stateAutomic.setText(R.string.disabled);
        binding.stateAutomic.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.translate_connect_talk_automic_disabled)
        );
        presenter.finish();
    }

    /**
     * Every start path goes through here, so the presenter always receives the speech service
     * before it initialises voice-to-voice.
     */
    private void internalStartVoice() {
        Timber.d("start voice presenter");
        presenter.setSpeechToTextService(mSpeechToTextService);
        presenter.initVoiceToVoiceService();
    }

    private void keepScreenOn(boolean keepScreenOn) {
        if (keepScreenOn) {
            requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * Observer for the view model's UI events; null is ignored, and the two checks are
     * independent, so a type matching neither does nothing.
     */
    private void receiveMessage(UIMessageCustom message) {
        if (message != null) {
            if (message instanceof UIMessageTalkVM.CloseAdvice) {
                binding.fragmentV2vOneDeviceAdvice.setVisibility(View.GONE);
            }

            if (message instanceof UiMessageLanguageSelector.SelectLanguage) {
                UiMessageLanguageSelector.SelectLanguage uiMessage = (UiMessageLanguageSelector.SelectLanguage) message;
                showLanguageSelection(uiMessage.getFrom(), uiMessage.getSection());
            }
        }
    }

    /**
     * Posting defers the scroll until after the pending layout pass, so items just set in the
     * adapter are counted.
     */
    private void scrollToBottom() {
        binding.fragmentV2vOneDeviceRecyclerViewItems.post(() -> binding.fragmentV2vOneDeviceRecyclerViewItems.smoothScrollToPosition(binding.fragmentV2vOneDeviceRecyclerViewItems.getBottom()));
    }

    /**
     * showLoadingIndicatorTranslating and showProgressBarVoice set this same pair of views, so in
     * a sequence of calls the last one decides what is shown.
     */
    private void showLoadingIndicatorTalking(boolean showLeftLoadingIndicator, boolean showRightLoadingIndicator) {
        binding.imgMicrophoneDisabledLeft.setVisibility(showLeftLoadingIndicator ? View.VISIBLE : View.INVISIBLE);
        binding.imgMicrophoneDisabledRight.setVisibility(showRightLoadingIndicator ? View.VISIBLE : View.INVISIBLE);
    }

    private void showLoadingIndicatorTranslating(boolean showLeftLoadingIndicator, boolean showRightLoadingIndicator) {
        binding.imgMicrophoneDisabledLeft.setVisibility(showLeftLoadingIndicator ? View.VISIBLE : View.INVISIBLE);
        binding.imgMicrophoneDisabledRight.setVisibility(showRightLoadingIndicator ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * The "off" mic images are the tap targets that start recording for each side.
     */
    private void showMicrophoneButton(boolean showLeftMicrophoneButton, boolean showRightMicrophoneButton) {
        binding.imgMicrophoneOffLeft.setVisibility(showLeftMicrophoneButton ? View.VISIBLE : View.INVISIBLE);
        binding.imgMicrophoneOffRight.setVisibility(showRightMicrophoneButton ? View.VISIBLE : View.INVISIBLE);
    }

    private void showProgressBarVoice(boolean showLeftProgressBar, boolean showRightProgressBar) {
        binding.imgMicrophoneDisabledLeft.setVisibility(showLeftProgressBar ? View.VISIBLE : View.INVISIBLE);
        binding.imgMicrophoneDisabledRight.setVisibility(showRightProgressBar ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * The "on" mic images act as stop buttons while a side is recording.
     */
    private void showStopButton(boolean showLeftStopButton, boolean showRightStopButton) {
        binding.imgMicrophoneOnLeft.setVisibility(showLeftStopButton ? View.VISIBLE : View.INVISIBLE);
        binding.imgMicrophoneOnRight.setVisibility(showRightStopButton ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Anchors the auto-mic tooltip on blockAutomic with a no-op circular shadow; nothing happens
     * when the fragment has no context.
     */
    private void tryShowTooltipAutomic() {
        Context context = getContext();
        if (context != null) {
            TooltipManager tooltipManager = new TooltipManager(binding.blockAutomic) {
                @Override
                public void applyShadowCircular(boolean hasToApply) {
                }
            };

            wTooltipManager = new WeakReference<>(tooltipManager);

            talkVM.tryShowTooltip(context, TooltipHooks.INSTANCE.getTOOLTIP_TALK_AUTOMIC(), tooltipManager);
        }
    }

    /**
     * Example: after removeLastMessage empties the adapter, getItemCount() is 0 and the button
     * goes GONE; one or more items shows it again.
     */
    private void updateClearHistoryButton() {
        if (v2VOneDeviceAdapter.getItemCount() > 0) {
            binding.imageButtonClearHistory.setVisibility(View.VISIBLE);
        } else {
            binding.imageButtonClearHistory.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the presenter's mute flag, so call it after every switchSpeechMute to keep the icon in
     * step.
     */
    private void updateSpeechMuteView() {
        if (presenter.isSpeechMuted()) {
            binding.imageButtonSilent.setImageResource(R.drawable.translate_connect_ic_sound_off);
        } else {
            binding.imageButtonSilent.setImageResource(R.drawable.translate_connect_ic_sound_on);
        }
    }

    /**
     * May be called from a non-UI thread, so the adapter change is sent to the UI thread; it is
     * dropped if the fragment is detached. The scroll uses the position the adapter reports for
     * the stored message.
     */
    @Override
    public void addMessageToHistory(ChatMessage message) {
        final Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> {
                int newMessagePositionStored = v2VOneDeviceAdapter.addNewMessage(message);
                binding.fragmentV2vOneDeviceRecyclerViewItems.smoothScrollToPosition(newMessagePositionStored);
                updateClearHistoryButton();
            });
        }
    }

    /**
     * Deletes each entry directly inside the app-specific external "voice_to_voice" directory and
     * logs the result of each delete; File.delete cannot remove a non-empty subdirectory.
     */
    @Override
    public void clearVoiceToVoiceCache() {
        if (getActivity() != null) {
            final File externalFilesDir = getActivity().getExternalFilesDir("voice_to_voice");
            if (externalFilesDir != null) {
                for (File file : externalFilesDir.listFiles()) {
                    String msg = file.delete() ? "%s borrado" : "Error borrando el fichero %s";
                    Timber.d(msg, file.getAbsolutePath());
                }
            }
        }
    }

    @Override
    public void clickHidePreviewText() {
        presenter.onClickHidePreviewText();
    }

    /**
     * Takes the presenter from the same talk component that onCreate injects from; requireActivity
     * throws if the fragment is not attached.
     */
    @NonNull
    @Override
    public V2VOneDevicePresenter createPresenter() {
        return ((ConnectDIInterface) requireActivity().getApplication())
                .getDIManager()
                .getTalkComponent()
                .getV2VOneDevicePresenter();
    }

    /**
     * Only notifies the host; the fragment itself stays in place.
     */
    @Override
    public void finish() {
        Timber.d("finishVoice");
        if (listener != null) {
            listener.onVoiceToVoiceServiceStopped();
        }
    }

    @Override
    public TalkVM getViewModel() {
        return talkVM;
    }

    @Override
    public void hasUserBeenNotified() {
        talkVM.hasUserBeenNotified();
    }

    @Override
    public void hidePleaseWait() {
        binding.fragmentV2vOneDeviceRelativeLayoutPleaseWait.setVisibility(View.GONE);
    }

    /**
     * Loads the user profile once the host activity exists; the reconnect button repeats this
     * call.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter.loadUserProfile();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        listener = (V2VOneDeviceFragmentListener) context;
        Timber.d("attach");
    }

    /**
     * Order matters: the adapter, injection, view model and event observer must all be in place
     * before onCreateView uses them.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps the adapter, talkVM and flags across configuration changes
        // instead of rebuilding them.
        setRetainInstance(true);

        // Tapping a message in the list asks the presenter to translate or play that message by
        // voice.
        v2VOneDeviceAdapter = new V2VOneDeviceAdapter(message -> presenter.initVoiceTranslate(message));

        TalkComponent talkComponent = ((ConnectDIInterface) requireActivity().getApplication()).getDIManager().getTalkComponent();

        // Without a talk component nothing can be injected, so the app is restarted toward the
        // TALK target and this activity closes; the return skips injection.
        if (talkComponent == null) {
            ((ConnectDIInterface) requireActivity().getApplication()).startAppAndProcess(new Bundle(), ConnectDIInterface.Target.TALK);
            requireActivity().finish();
            return;
        }

        talkComponent.inject(this);

        // Scoped to this fragment, so the same TalkVM comes back while the fragment lives.
        talkVM = new ViewModelProvider(this, talkVMFactory).get(TalkVM.class);
        // The event stream is initialised before observing; the observer is tied to the fragment
        // lifecycle, not the view lifecycle.
        talkVM.getUiEventComunicator().initUiEvent();

        talkVM.getUiEventComunicator()
                .getUiEventLiveData()
                .observe(this, this::receiveMessage);

        isAutomicEnabled = false;

        // Restores the premium router from saved state; onSaveInstanceState writes the matching
        // state.
        initializePremiumRouter(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the fragment's context rather than the supplied inflater; the view is not
        // attached to the container here.
        binding = TranslateConnectFragmentTalkBinding.inflate(LayoutInflater.from(requireContext()), container, false);

        binding.fragmentV2vOneDeviceButtonReconnect.setOnClickListener(view -> presenter.loadUserProfile());

        // If RECORD_AUDIO is granted, the dispatcher calls startVoiceServiceLeft or Right at once;
        // otherwise it asks for it and the answer arrives through onRequestPermissionsResult.
        binding.imgMicrophoneOffLeft.setOnClickListener(view -> V2VOneDeviceFragmentPermissionsDispatcher.startVoiceServiceLeftWithPermissionCheck(this));
        binding.imgMicrophoneOffRight.setOnClickListener(view -> V2VOneDeviceFragmentPermissionsDispatcher.startVoiceServiceRightWithPermissionCheck(this));

        // Both stop buttons make the same presenter call, whichever side is recording.
        binding.imgMicrophoneOnLeft.setOnClickListener(view -> presenter.onClickStopRecord(false));
        binding.imgMicrophoneOnRight.setOnClickListener(view -> presenter.onClickStopRecord(false));

        binding.btnAutomic.setOnClickListener(view -> V2VOneDeviceFragmentPermissionsDispatcher.startVoiceServiceAutomicWithPermissionCheck(this));

        // The presenter flips the mute state first, then the icon is redrawn from it; the call
        // after the listener sets the starting icon.
        binding.imageButtonSilent.setOnClickListener(view -> {
            presenter.switchSpeechMute();
            updateSpeechMuteView();
        });
        updateSpeechMuteView();
                
        binding.imageButtonClearHistory.setOnClickListener(view -> presenter.clearHistory());

        binding.fragmentV2vOneDeviceRecyclerViewItems.setLayoutManager(new LinearLayoutManager(getContext()));

        binding.fragmentV2vOneDeviceRecyclerViewItems.setAdapter(v2VOneDeviceAdapter);
        // requireNonNull throws if the RecyclerView has no animator; turning off change animations
        // makes updateMessage rebind items in place without a cross-fade.
        SimpleItemAnimator animator = (SimpleItemAnimator) Objects.requireNonNull(binding.fragmentV2vOneDeviceRecyclerViewItems.getItemAnimator());
        animator.setSupportsChangeAnimations(false);

        // Runs after the adapter is attached, so the history the presenter delivers through
        // setMessagesHistory can be shown.
        presenter.loadHistory();

        binding.buttonRequestPermission.setOnClickListener(view -> V2VOneDeviceFragmentPermissionsDispatcher.startVoiceServiceWithPermissionCheck(V2VOneDeviceFragment.this));

        binding.fragmentV2vOneDeviceFrameLayoutExit.setOnClickListener(view -> disconnect());

        // Feeds the data-binding variables from talkVM before it is initialised; the lifecycle
        // owner lets LiveData in the layout update, and executePendingBindings applies the values
        // at once.
        binding.setHeaderData(talkVM.getHeaderBinding());
        binding.setVmLanguageSelector(talkVM.getVmLanguageSelector());

        talkVM.initialize();

        binding.setLifecycleOwner(this);
        binding.executePendingBindings();
        
        return binding.getRoot();
    }

    /**
     * The tooltip is dismissed before the view is torn down, since it is anchored to a view in
     * this layout.
     */
    @Override
    public void onDestroyView() {
        if (wTooltipManager != null) {
            TooltipManager tooltipManager = wTooltipManager.get();
            if (tooltipManager != null) {
                tooltipManager.dismissTooltip();
            }
        }
        super.onDestroyView();
    }

    /**
     * Voice recognition is stopped when the fragment leaves its host, not when the view is
     * destroyed.
     */
    @Override
    public void onDetach() {
        presenter.stopVoiceService();
        super.onDetach();
    }

    /**
     * The presenter disposes its work on every pause, so work has to be restarted after resume.
     */
    @Override
    public void onPause() {
        super.onPause();
        presenter.dispose();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        V2VOneDeviceFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        savePremiumRouterState(outState);
    }

    /**
     * Runs on every start, so the presenter rechecks languages even when the selection screen
     * reported no change.
     */
    @Override
    public void onStart() {
        super.onStart();
        Timber.d("onstart");
        presenter.onReturnedFromLanguageSelection();
    }

    /**
     * Runs after onCreateView, so binding.blockAutomic exists as the tooltip anchor.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tryShowTooltipAutomic();
    }

    @Override
    public void removeAdviceType() {
        adviceType = AdviceType.UNDEFINED;
    }

    @Override
    public void removeLastVoiceToVoiceHistory() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> {
                v2VOneDeviceAdapter.removeLastMessage();
                updateClearHistoryButton();
            });
        }
    }

    /**
     * The isAdded check avoids asking for permission on a detached fragment, which has no host to
     * show the request.
     */
    @Override
    public void requestPermission() {
        if (isAdded()) {
            V2VOneDeviceFragmentPermissionsDispatcher.startVoiceServiceWithPermissionCheck(V2VOneDeviceFragment.this);
        }
    }

    /**
     * Unlike Activity.runOnUiThread, the action is silently dropped once the fragment has no
     * activity.
     */
    @Override
    public void runOnUiThread(Runnable action) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(action);
        }
    }

    @Override
    public void setEnableMainLayout(boolean enable) {
        binding.fragmentV2vOneDeviceRelativeLayoutMain.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    /**
     * Shares its error container with setEnableSomethingWentWrong; text is set only when enabling,
     * so whichever of the two enables last decides the message.
     */
    @Override
    public void setEnableNoConnectionLayout(boolean enable) {
        binding.fragmentV2vOneDeviceLinearLayoutError.setVisibility(enable ? View.VISIBLE : View.GONE);
        if (enable) {
            binding.fragmentV2vOneDeviceTextViewError.setText(getString(R.string.please_check_internet));
        }
    }

    @Override
    public void setEnableRequestPermissionLayout(boolean enable) {
        binding.fragmentV2vOneDeviceConstraintLayoutRequestPermission.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setEnableSomethingWentWrong(boolean enable) {
        binding.fragmentV2vOneDeviceLinearLayoutError.setVisibility(enable ? View.VISIBLE : View.GONE);
        if (enable) {
            binding.fragmentV2vOneDeviceTextViewError.setText(getString(R.string.something_went_wrong));
        }
    }

    /**
     * Replaces the whole list, then scrolls to the end and refreshes the clear-history button.
     */
    @Override
    public void setMessagesHistory(List<ChatMessage> messages) {
        v2VOneDeviceAdapter.setHistory(messages);
        scrollToBottom();
        updateClearHistoryButton();
    }

    /**
     * Records the type so later record requests carry it; the advice cannot be dismissed by
     * cancel, and OK reports that same type back to the presenter.
     */
    @Override
    public void showAdvice(final AdviceType adviceType) {
        this.adviceType = adviceType;
        new AdviceView.Configurator()
                .messageText(adviceType.getValue())
                .actionText(R.string.v2v_make_premium_advice)
                .okListener(view -> presenter.onAdviceViewOk(adviceType))
                .cancelable(false)
                .configure(binding.fragmentV2vOneDeviceAdvice)
                .show();
    }

    @Override
    public void showAutomicNonStop() {
        Toast.makeText(requireActivity(), R.string.automic_non_stop, Toast.LENGTH_LONG).show();
    }

    /**
     * Called by the dispatcher when RECORD_AUDIO is refused: auto-mic is turned off, the host is
     * told, and the permission request layout replaces the main one.
     */
    @OnPermissionDenied(Manifest.permission.RECORD_AUDIO)
    void showDeniedPermission() {
        updateAutomicStatus(false);
        if (listener != null) {
            listener.showDeniedPermission();
        }

        binding.fragmentV2vOneDeviceConstraintLayoutRequestPermission.setVisibility(View.VISIBLE);
        binding.fragmentV2vOneDeviceRelativeLayoutMain.setVisibility(View.GONE);
    }

    /**
     * requestedIndex comes from the selector event's getFrom(); the result lands in the
     * languageLauncher callback.
     */
    public void showLanguageSelection(int requestedIndex, String section) {
        LanguageSelectionActivity.Builder settings = new LanguageSelectionActivity.Builder()
                .setIndex(requestedIndex)
                .setSection(section)
                .showSecondLanguage(true);

        languageLauncher.launch(settings);
    }

    /**
     * Same button state as showMic except that the screen is kept on while listening.
     */
    @Override
    public void showListening() {
        runOnUiThread(() -> {
            keepScreenOn(true);
            showProgressBarVoice(false, false);
            showStopButton(false, false);
            showLoadingIndicatorTalking(false, false);
            showLoadingIndicatorTranslating(false, false);
            showMicrophoneButton(true, true);
        });
    }

    @Override
    public void showLogin() {
        listener.onShowLogin();
    }

    /**
     * The advice shows only when the user was not yet notified and under 3 seconds remain; for
     * example 2 gives LOW_CREDIT, 0 or less gives REACH_CREDIT_LIMIT, and 3 shows nothing. An
     * unboxed null would throw.
     */
    @Override
    public void showLowCredit(Long remainingSeconds) {
        AdviceType selectedAdviceType = null;

        if (!talkVM.hasUserBeenNotified() && remainingSeconds < 3) {
            selectedAdviceType = remainingSeconds > 0 ? AdviceType.LOW_CREDIT : AdviceType.REACH_CREDIT_LIMIT;
        }

        if (selectedAdviceType != null) {
            showAdvice(selectedAdviceType);
        }
    }

    @Override
    public void showMic() {
        runOnUiThread(() -> {
            keepScreenOn(false);
            showProgressBarVoice(false, false);
            showStopButton(false, false);
            showLoadingIndicatorTalking(false, false);
            showLoadingIndicatorTranslating(false, false);
            showMicrophoneButton(true, true);
        });
    }

    @Override
    public void showNetworkError() {
        if (listener != null) {
            listener.showCustomDialog(R.string.please_check_internet);
        }
    }

    @Override
    public void showPleaseWait() {
        binding.fragmentV2vOneDeviceRelativeLayoutPleaseWait.setVisibility(View.VISIBLE);
    }

    /**
     * Hides every mic control and shows only the progress indicators on both sides.
     */
    @Override
    public void showProgress() {
        runOnUiThread(() -> {
            showStopButton(false, false);
            showMicrophoneButton(false, false);
            showLoadingIndicatorTalking(false, false);
            showLoadingIndicatorTranslating(false, false);
            showProgressBarVoice(true, true);
        });
    }

    @Override
    public void showSomethingWentWrong() {
        if (listener != null) {
            listener.showCustomDialog(R.string.login_screen_some_thing_went_wrong);
        }
    }

    @Override
    public void showSpeakNow() {
        Toast.makeText(getContext(), getString(R.string.voice_to_voice_screen_you_can_speak_now), Toast.LENGTH_SHORT).show();
    }

    /**
     * The side being spoken keeps its stop button; the other side loses it and shows a loading
     * indicator. For LEFT, left shows stop and right shows loading; RIGHT is the mirror case; any
     * other value keeps both stop buttons.
     */
    @Override
    public void showTalking(V2VOneDeviceItem.Type targetLanguage) {
        runOnUiThread(() -> {
            boolean showLeftStopButton = true;
            boolean showRightStopButton = true;
            boolean showLeftLoadingIndicator = false;
            boolean showRightLoadingIndicator = false;

            keepScreenOn(true);
            showProgressBarVoice(false, false);
            showMicrophoneButton(false, false);
            showLoadingIndicatorTranslating(false, false);

            switch (targetLanguage) {
                case LEFT:
                    // Right side is not talking
                    showRightStopButton = false;
                    showRightLoadingIndicator = true;
                    break;
                case RIGHT:
                    // Left side is not talking
                    showLeftStopButton = false;
                    showLeftLoadingIndicator = true;
                    break;
            }

            showStopButton(showLeftStopButton, showRightStopButton);
            showLoadingIndicatorTalking(showLeftLoadingIndicator, showRightLoadingIndicator);
        });
    }

    /**
     * Both sides show the translating indicator, and keep-screen-on is released.
     */
    @Override
    public void showTranslating() {
        runOnUiThread(() -> {
            keepScreenOn(false);
            showProgressBarVoice(false, false);
            showMicrophoneButton(false, false);
            showStopButton(false, false);
            showLoadingIndicatorTalking(false, false);
            showLoadingIndicatorTranslating(true, true);
        });
    }

    @NeedsPermission(Manifest.permission.RECORD_AUDIO)
    void startVoiceService() {
        internalStartVoice();
    }

    /**
     * Usage is counted only when turning auto-mic on, since the field is still false then. The
     * field itself changes only through updateAutomicStatus or disconnect.
     */
    @NeedsPermission(Manifest.permission.RECORD_AUDIO)
    void startVoiceServiceAutomic() {
        internalStartVoice();

        if (!isAutomicEnabled) {
            talkVM.increaseAutomicUsage();
        }

        presenter.onAutomicChanged(!isAutomicEnabled, adviceType);
    }

    @NeedsPermission(Manifest.permission.RECORD_AUDIO)
    void startVoiceServiceLeft() {
        internalStartVoice();
        presenter.onClickRecord(V2VOneDeviceItem.Type.LEFT, adviceType);
    }

    @NeedsPermission(Manifest.permission.RECORD_AUDIO)
    void startVoiceServiceRight() {
        internalStartVoice();
        presenter.onClickRecord(V2VOneDeviceItem.Type.RIGHT, adviceType);
    }

    /**
     * The field is set at once on the calling thread; the label and tint change later on the UI
     * thread.
     */
    @Override
    public void updateAutomicStatus(boolean isEnabled) {
        isAutomicEnabled = isEnabled;
        runOnUiThread(() -> {
            if (isEnabled) {
                binding.stateAutomic.setText(R.string.enabled);
                binding.stateAutomic.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.translate_connect_talk_automic_enabled)
                );
                binding.btnAutomic.setColorFilter(
                        ContextCompat.getColor(requireContext(), R.color.translate_connect_talk_automic_enabled)
                );
            } else {
                binding.stateAutomic.setText(R.string.disabled);
                binding.stateAutomic.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.translate_connect_talk_automic_disabled)
                );
                binding.btnAutomic.setColorFilter(
                        ContextCompat.getColor(requireContext(), R.color.translate_connect_talk_automic_disabled)
                );
            }
        });
    }

    @Override
    public void updateCoin(String coin) {
        // Unused
    }

    @Override
    public void updateFirstLanguage(@DrawableRes int drawableRes) {
        binding.imgTokenFlagLeft.setImageResource(drawableRes);
    }

    /**
     * messageModified is passed through to the adapter; the list is scrolled to the end after each
     * update.
     */
    @Override
    public void updateMessageOnHistory(ChatMessage message, boolean messageModified) {
        final Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> {
                v2VOneDeviceAdapter.updateMessage(message, messageModified);
                scrollToBottom();
            });
        }
    }

    @Override
    public void updateSecondLanguage(@DrawableRes int drawableRes) {
        binding.imgTokenFlagRight.setImageResource(drawableRes);
    }

    @Override
    public void userNotifiedPremiumAdvice() {
        talkVM.userNotifiedPremiumAdvice();
    }

    /**
     * The host activity implements this to handle login, the end of the service, dialogs and
     * permission refusal.
     */
    interface V2VOneDeviceFragmentListener {

        void onShowLogin();

        void onVoiceToVoiceServiceStopped();

        void showCustomDialog(int messageResID);

        void showDeniedPermission();
    }
}
