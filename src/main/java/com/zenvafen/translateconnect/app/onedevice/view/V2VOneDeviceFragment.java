/*
 * Hosts a single-device voice-to-voice translation screen in which two people share one phone,
 * with a microphone on the left and another on the right, and it acts as the passive view for a
 * Mosby presenter. Button taps and lifecycle callbacks are forwarded to the presenter, which calls
 * back into the view methods here to switch microphone, progress and layout states and to add or
 * update history rows in the adapter. Starting any recording goes through PermissionsDispatcher,
 * so the RECORD_AUDIO check always runs before the speech service is handed to the presenter. The
 * talk ViewModel handles premium, credit notices and header data, and the hosting activity
 * receives login, stop, error and denied-permission events through the listener interface.
 */
package com.zenvafen.translateconnect.app.onedevice.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.hannesdorfmann.mosby3.mvp.MvpFragment;
import com.zenvafen.helper.languageselection.view.LanguageSelectionActivity;
import com.zenvafen.helper.tts.TextToSpeechService;
import com.zenvafen.translateconnect.R;
import com.zenvafen.translateconnect.app.connect.TalkVMFactory;
import com.zenvafen.translateconnect.app.customViews.AdviceView;
import com.zenvafen.translateconnect.app.onedevice.presenter.V2VOneDevicePresenter;
import com.zenvafen.translateconnect.app.onedevice.view.adapter.V2VOneDeviceAdapter;
import com.zenvafen.translateconnect.app.views.AdviceType;
import com.zenvafen.translateconnect.core.model.V2VOneDeviceItem;
import com.zenvafen.translateconnect.core.service.voiceToVoice.SpeechToTextService;
import com.zenvafen.translateconnect.databinding.FragmentV2vOneDeviceBinding;
import com.zenvafen.translateconnect.dependencyInjection.ConnectDIInterface;
import com.zenvafen.translateconnect.dependencyInjection.conversations.TalkComponent;

import java.io.File;

import javax.inject.Inject;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

import timber.log.Timber;

@RuntimePermissions
public class V2VOneDeviceFragment extends MvpFragment<V2VOneDeviceView, V2VOneDevicePresenter> implements V2VOneDeviceView {

    public static final String TAG = "NewVoiceToVoiceFragment";
    /**
     * Request code for the premium screen opened by showPremium; onActivityResult matches it to
     * refresh premium status.
     */
    private static final int REQUEST_MAKE_ME_PREMIUM = 101;
    /**
     * Set in onAttach by casting the host context, so the hosting activity must implement
     * V2VOneDeviceFragmentListener.
     */
    private V2VOneDeviceFragmentListener listener;
    private FragmentV2vOneDeviceBinding binding;
    private V2VOneDeviceAdapter v2VOneDeviceAdapter;
    private boolean mSpeechMuted;
    private TalkVM talkVM;
    /**
     * Local copy of the automic state. Only updateAutomicStatus and disconnect change it, and
     * startVoiceServiceAutomic sends its negation to the presenter to request a toggle.
     */
    private boolean isAutomicEnabled;
    /**
     * The advice most recently shown, sent with each record and automic request so the presenter
     * knows which notice is active; removeAdviceType resets it to UNDEFINED.
     */
    private AdviceType adviceType = AdviceType.UNDEFINED;

    /**
     * Injected only when the talk component exists in onCreate, and used once there to build the
     * fragment-scoped TalkVM.
     */
    @Inject
    TalkVMFactory talkVMFactory;

    /**
     * Injected with the talk component and passed to the presenter each time a recording is
     * started.
     */
    @Inject
    SpeechToTextService mSpeechToTextService;

    public static V2VOneDeviceFragment create() {
        return new V2VOneDeviceFragment();
    }

    /**
     * Handler for the exit control: it clears the automic flag and label directly instead of going
     * through updateAutomicStatus, then asks the presenter to finish.
     */
    private void disconnect() {
        isAutomicEnabled = false;
        binding.stateAutomic.setText(R.string.disabled);
        binding.stateAutomic.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
        presenter.finish();
    }

    /**
     * Runs before every record or automic action, so the presenter always has the speech service
     * set and initialised before it handles the request.
     */
    private void internalStartVoice() {
        Timber.d("start voice presenter");
        presenter.setSpeechToTextService(mSpeechToTextService);
        presenter.initVoiceToVoiceService();
    }

    /**
     * FLAG_KEEP_SCREEN_ON is added while the app is listening or someone is talking, and cleared
     * when it returns to the idle mic or to translating.
     */
    private void keepScreenOn(boolean on) {
        if (on) {
            requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * The scroll is posted so it runs after the current UI work, such as the adapter change just
     * made. The value passed is the RecyclerView's bottom edge, which smoothScrollToPosition
     * receives as an item position.
     */
    private void scrollToBottom() {
        binding.fragmentV2vOneDeviceRecyclerViewItems.post(() -> binding.fragmentV2vOneDeviceRecyclerViewItems.smoothScrollToPosition(binding.fragmentV2vOneDeviceRecyclerViewItems.getBottom()));
    }

    /**
     * This method, showLoadingIndicatorTranslating and showProgressBarVoice all set the same two
     * disabled-microphone views, so whichever runs last decides their visibility. Callers order
     * their calls with that in mind.
     */
    private void showLoadingIndicatorTalking(boolean showLeft, boolean showRight) {
        binding.imgMicrophoneDisabledLeft.setVisibility(showLeft ? View.VISIBLE : View.INVISIBLE);
        binding.imgMicrophoneDisabledRight.setVisibility(showRight ? View.VISIBLE : View.INVISIBLE);
    }

    private void showLoadingIndicatorTranslating(boolean showLeft, boolean showRight) {
        binding.imgMicrophoneDisabledLeft.setVisibility(showLeft ? View.VISIBLE : View.INVISIBLE);
        binding.imgMicrophoneDisabledRight.setVisibility(showRight ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * The "off" microphone images serve as the tap targets that start recording on each side.
     */
    private void showMicrophoneButton(boolean showLeft, boolean showRight) {
        binding.imgMicrophoneOffLeft.setVisibility(showLeft ? View.VISIBLE : View.INVISIBLE);
        binding.imgMicrophoneOffRight.setVisibility(showRight ? View.VISIBLE : View.INVISIBLE);
    }

    private void showProgressBarVoice(boolean showLeft, boolean showRight) {
        binding.imgMicrophoneDisabledLeft.setVisibility(showLeft ? View.VISIBLE : View.INVISIBLE);
        binding.imgMicrophoneDisabledRight.setVisibility(showRight ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * The "on" microphone images serve as the stop buttons shown while a side is recording.
     */
    private void showStopButton(boolean showLeft, boolean showRight) {
        binding.imgMicrophoneOnLeft.setVisibility(showLeft ? View.VISIBLE : View.INVISIBLE);
        binding.imgMicrophoneOnRight.setVisibility(showRight ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Reads the mute state from the presenter rather than from a local field, so the icon stays
     * correct after the view is rebuilt.
     */
    private void updateSpeechMuteView() {
        if (presenter.isSpeechMuted()) {
            binding.imageButtonSilent.setImageResource(R.drawable.connect_talk_speech_off);
        } else {
            binding.imageButtonSilent.setImageResource(R.drawable.connect_talk_speech_on);
        }
    }

    @Override
    public void addVoiceToVoiceHistory(V2VOneDeviceItem v2VOneDeviceItem) {
        if (this.getActivity() != null) {
            this.getActivity().runOnUiThread(() -> {
                int position = v2VOneDeviceAdapter.addNewItem(v2VOneDeviceItem);
                this.binding.fragmentV2vOneDeviceRecyclerViewItems.smoothScrollToPosition(position);
            });
        }
    }

    @Override
    public void clearVoiceToVoiceCache() {
        if (this.getActivity() != null) {
            File cacheVoiceToVoice = this.getActivity().getExternalFilesDir("voice_to_voice");
            if (cacheVoiceToVoice != null) {
                for (File file : cacheVoiceToVoice.listFiles()) {
                    Timber.d(file.delete() ? "%s borrado" : "Error borrando el fichero %s", file.getAbsolutePath());
                }
            }
        }
    }

    @Override
    public void clickHidePreviewText() {
        presenter.onClickHidePreviewText();
    }

    @NonNull
    @Override
    public V2VOneDevicePresenter createPresenter() {
        ConnectDIInterface diInterface = (ConnectDIInterface) requireActivity().getApplication();
        return diInterface.getDIManager().getAppComponent().getV2VOneDevicePresenter();
    }

    @Override
    public void finish() {
        Timber.d("finishVoice");
        if (listener != null)
            listener.onVoiceToVoiceServiceStopped();
    }

    @Override
    public void hasUserBeenNotified() {
        talkVM.hasUserBeenNotified();
    }

    @Override
    public void hidePleaseWait() {
        binding.fragmentV2vOneDeviceRelativeLayoutPleaseWait.setVisibility(View.GONE);
    }

    @Override
    public void initTTS(TextToSpeechService textToSpeechService) {
        textToSpeechService.init(getActivity(), result -> presenter.onFinishedInitTTS(result));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first profile load for the screen. The reconnect button repeats this call after a
        // connection error.
        presenter.loadUserProfile();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_MAKE_ME_PREMIUM) {
            talkVM.refreshPremium();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
            // 99: result of the language selection screen
            if (resultCode == Activity.RESULT_OK && requestCode == 99) {
                presenter.onReturnedFromLanguageSelection();
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        listener = (V2VOneDeviceFragmentListener) context;
        Timber.d("attach");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance across configuration changes, so the adapter, the TalkVM and the
        // automic and advice fields are created only once while the view is rebuilt.
        setRetainInstance(true);

        // Tapping a history item turns off the adapter's start animation and then asks the
        // presenter to translate that item again. The lambda refers to the field, which is already
        // assigned by the time it runs.
        v2VOneDeviceAdapter = new V2VOneDeviceAdapter(item -> {
            v2VOneDeviceAdapter.setStartAnimation(false);
            presenter.initVoiceTranslate(item);
        });

        TalkComponent talkComponent = ((ConnectDIInterface) requireActivity().getApplication()).getDIManager().getTalkComponent();
        // A null TalkComponent means the talk dependency graph is not available. The app is
        // restarted toward the TALK target and this activity is finished. In that case nothing is
        // injected and talkVM stays null, so onCreateView skips the talkVM setup.
        if (talkComponent == null) {
            ((ConnectDIInterface) requireActivity().getApplication()).startAppAndProcess(
                    new Bundle(), ConnectDIInterface.Target.TALK);
            requireActivity().finish();
        } else {
            talkComponent.inject(this);
            // ViewModelProviders scopes TalkVM to this fragment and builds it with the injected
            // factory.
            talkVM = ViewModelProviders.of(this, talkVMFactory).get(TalkVM.class);
            isAutomicEnabled = false;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflates with an inflater taken from requireContext() instead of the inflater passed in,
        // and does not attach to the container.
        binding = FragmentV2vOneDeviceBinding.inflate(LayoutInflater.from(requireContext()), container, false);
        binding.fragmentV2vOneDeviceButtonReconnect.setOnClickListener(v -> presenter.loadUserProfile());
        // The start buttons go through the PermissionsDispatcher wrappers, so the matching
        // @NeedsPermission method below runs only once RECORD_AUDIO is granted. If it is denied,
        // showDeniedPermission runs instead.
        binding.imgMicrophoneOffLeft.setOnClickListener(v -> V2VOneDeviceFragmentPermissionsDispatcher.startVoiceServiceLeftWithPermissionCheck(this));
        binding.imgMicrophoneOffRight.setOnClickListener(v -> V2VOneDeviceFragmentPermissionsDispatcher.startVoiceServiceRightWithPermissionCheck(this));
        // Both stop buttons call the same presenter method with false, so stopping does not depend
        // on which side was recording.
        binding.imgMicrophoneOnLeft.setOnClickListener(v -> presenter.onClickStopRecord(false));
        binding.imgMicrophoneOnRight.setOnClickListener(v -> presenter.onClickStopRecord(false));
        binding.btnAutomic.setOnClickListener(v -> V2VOneDeviceFragmentPermissionsDispatcher.startVoiceServiceAutomicWithPermissionCheck(this));
        binding.imageButtonSilent.setOnClickListener(v -> {
            presenter.switchSpeechMute();
            updateSpeechMuteView();
        });
        // Syncs the mute icon with the presenter state each time the view is created.
        updateSpeechMuteView();
        binding.fragmentV2vOneDeviceRecyclerViewItems.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.fragmentV2vOneDeviceRecyclerViewItems.setAdapter(v2VOneDeviceAdapter);
        ((SimpleItemAnimator) binding.fragmentV2vOneDeviceRecyclerViewItems.getItemAnimator()).setSupportsChangeAnimations(false);

        binding.frameLayoutLanguageSelectionLeft.setOnClickListener(v -> presenter.onClickFirstLanguageSelection());
        binding.frameLayoutLanguageSelectionRight.setOnClickListener(v -> presenter.onClickSecondLanguageSelection());
        binding.fragmentV2vOneDeviceButtonGrantPermission.setOnClickListener(v -> V2VOneDeviceFragmentPermissionsDispatcher.startVoiceServiceWithPermissionCheck(this));
        binding.fragmentV2vOneDeviceFrameLayoutExit.setOnClickListener(v -> disconnect());

        // talkVM is null only when onCreate found no talk component and finished the activity. In
        // that case the header is not bound.
        if (talkVM != null) {
            binding.setHeaderData(talkVM.getHeaderBinding());
            talkVM.initialize();
        }

        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        // The voice service is stopped before the fragment loses its host activity.
        presenter.stopVoiceService();
        super.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
        // dispose runs on every pause, while the TTS engine is tied to onStart and onStop.
        presenter.dispose();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Forwards the permission result to PermissionsDispatcher, which then calls the pending
        // @NeedsPermission method or showDeniedPermission.
        V2VOneDeviceFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onStart() {
        super.onStart();
        Timber.d("onstart");
        // TTS is initialised on every start and released in onStop, so the engine exists only
        // while the fragment is visible.
        presenter.startTTSInitialization();
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.releaseTTS();
    }

    @Override
    public void removeAdviceType() {
        adviceType = AdviceType.UNDEFINED;
    }

    @Override
    public void removeLastVoiceToVoiceHistory() {
        if (this.getActivity() != null) {
            this.getActivity().runOnUiThread(() -> this.v2VOneDeviceAdapter.removeLastItem());
        }
    }

    @Override
    public void requestPermission() {
        // Skipped when the fragment is not attached, because the permission request needs a host.
        if (isAdded()) {
            V2VOneDeviceFragmentPermissionsDispatcher.startVoiceServiceWithPermissionCheck(this);
        }
    }

    @Override
    public void runOnUiThread(Runnable runnable) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(runnable);
        }
    }

    @Override
    public void setEnableMainLayout(boolean enable) {
        binding.fragmentV2vOneDeviceRelativeLayoutMain.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setEnableNoConnectionLayout(boolean enable) {
        // This method and setEnableSomethingWentWrong share one error layout and text view. The
        // message comes from the last call that enabled it, and disabling through either method
        // hides the shared layout.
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

    @Override
    public void setStartAnimation(boolean enable) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                v2VOneDeviceAdapter.setStartAnimation(enable);
                scrollToBottom();
            });
        }
    }

    @Override
    public void showAdvice(AdviceType adviceType) {
        this.adviceType = adviceType;
        new AdviceView.Configurator()
                .messageText(adviceType.getValue())
                .actionText(R.string.v2v_make_premium_advice)
                .imageRight(R.drawable.ic_star_yellow)
                .okListener(v -> presenter.onAdviceViewOk(adviceType))
                .cancelListener(v -> presenter.onAdviceViewCancel(adviceType))
                .configure(binding.fragmentV2vOneDeviceAdvice)
                .show();
    }

    @Override
    public void showAutomicNonStop() {
        Toast.makeText(getActivity(), R.string.automic_non_stop, Toast.LENGTH_LONG).show();
    }

    @OnPermissionDenied(Manifest.permission.RECORD_AUDIO)
    void showDeniedPermission() {
        updateAutomicStatus(false);
        if (listener != null) {
            listener.showDeniedPermission();
        }

        binding.fragmentV2vOneDeviceConstraintLayoutRequestPermission.setVisibility(View.VISIBLE);
        binding.fragmentV2vOneDeviceRelativeLayoutMain.setVisibility(View.GONE);
    }

    @Override
    public void showFirstLanguageSelection() {
        // Launched on the host activity. This call passes 0, where showSecondLanguageSelection
        // passes 1.
        LanguageSelectionActivity.showLanguageSelection(getActivity(), 0, true, true);
    }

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

    @Override
    public void showLowCredit(Long credits) {
        if (!talkVM.hasUserBeenNotified() && credits < 3) {
            showAdvice(credits > 0 ? AdviceType.LOW_CREDIT : AdviceType.REACH_CREDIT_LIMIT);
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
    public void showPleaseWait() {
        binding.fragmentV2vOneDeviceRelativeLayoutPleaseWait.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPremium(AdviceType adviceType) {
        // Opened for a result with REQUEST_MAKE_ME_PREMIUM, so that returning from the banner
        // refreshes premium in onActivityResult.
        talkVM.openPremiumBannerForResult(this, REQUEST_MAKE_ME_PREMIUM, adviceType);
    }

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
    public void showSecondLanguageSelection() {
        LanguageSelectionActivity.showLanguageSelection(getActivity(), 1, true, true);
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

    @Override
    public void showTalking(V2VOneDeviceItem.Type type) {

        runOnUiThread(() -> {

            keepScreenOn(true);
            showProgressBarVoice(false, false);
            showMicrophoneButton(false, false);
            showLoadingIndicatorTranslating(false, false);

            int stopLeftVisibility = View.INVISIBLE;
            int stopRightVisibility = View.INVISIBLE;
            int talkingLeftVisibility = View.INVISIBLE;
            int talkingRightVisibility = View.INVISIBLE;

            switch (type) {
                case LEFT:
                    stopLeftVisibility = View.VISIBLE;
                    talkingRightVisibility = View.VISIBLE;
                    break;
                case RIGHT:
                    stopRightVisibility = View.VISIBLE;
                    talkingLeftVisibility = View.VISIBLE;
                    break;
                default:
                    stopLeftVisibility = View.VISIBLE;
                    stopRightVisibility = View.VISIBLE;
            }

            showStopButton(stopLeftVisibility == View.VISIBLE, stopRightVisibility == View.VISIBLE);
            showLoadingIndicatorTalking(talkingLeftVisibility == View.VISIBLE, talkingRightVisibility == View.VISIBLE);
        });
    }

    @Override
    public void showTranslating() {

        runOnUiThread(() -> {

            keepScreenOn(false);
            showProgressBarVoice(false, false);
            showMicrophoneButton(false, false);
            showStopButton(false, false);
            showLoadingIndicatorTalking(false, false);
            // Runs last, which leaves the shared disabled views visible on both sides while the
            // translation is in progress.
            showLoadingIndicatorTranslating(true, true);
        });
    }

    @NeedsPermission(Manifest.permission.RECORD_AUDIO)
    void startVoiceService() {
        internalStartVoice();
    }

    @NeedsPermission(Manifest.permission.RECORD_AUDIO)
    void startVoiceServiceAutomic() {
        internalStartVoice();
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

    @Override
    public void updateAutomicStatus(boolean isAutomicEnabled) {
        // The field is set at once on the calling thread, while the label, colour and icon are
        // changed on the UI thread.
        this.isAutomicEnabled = isAutomicEnabled;
        runOnUiThread(() -> {
            if (isAutomicEnabled) {
                binding.stateAutomic.setText(R.string.enabled);
                binding.stateAutomic.setTextColor(ContextCompat.getColor(requireContext(), R.color.green));
                binding.btnAutomic.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_automic_on));
            } else {
                binding.stateAutomic.setText(R.string.disabled);
                binding.stateAutomic.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
                binding.btnAutomic.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_automic));
            }
        });
    }

    @Override
    public void updateCoin(String coins) {

    }

    @Override
    public void updateFirstLanguage(String language, int flagResId) {

        binding.fragmentV2vOneDeviceTextViewLanguageLeft.setText(language);
        binding.fragmentV2vOneDeviceImageViewFlagLeft.setImageResource(flagResId);
        // The same flag resource goes to both left flag images, and the label is made visible in
        // case it started hidden.
        binding.imgTokenFlagLeft.setImageResource(flagResId);
        binding.fragmentV2vOneDeviceTextViewLanguageLeft.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateSecondLanguage(String language, int flagResId) {
        // Mirrors updateFirstLanguage for the right side.
        binding.fragmentV2vOneDeviceTextViewLanguageRight.setText(language);
        binding.fragmentV2vOneDeviceImageViewFlagRight.setImageResource(flagResId);
        binding.imgTokenFlagRight.setImageResource(flagResId);
        binding.fragmentV2vOneDeviceTextViewLanguageRight.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateVoiceToVoiceHistory(V2VOneDeviceItem v2VOneDeviceItem) {
        if (this.getActivity() != null) {
            this.getActivity().runOnUiThread(() -> {
                this.v2VOneDeviceAdapter.updateItem(v2VOneDeviceItem);
                this.scrollToBottom();
            });
        }
    }

    @Override
    public void userNotifiedPremiumAdvice() {
        talkVM.userNotifiedPremiumAdvice();
    }

    /**
     * Callbacks that the host activity must implement. The cast in onAttach enforces this.
     */
    interface V2VOneDeviceFragmentListener {
        void onShowLogin();

        void onVoiceToVoiceServiceStopped();

        void showCustomDialog(int errorRes);

        void showDeniedPermission();
    }
}
