/*
 * Shows the user's chat log or user search results, an incoming-invitation banner, a language flag
 * and QR friend-invite actions, all driven by LiveData from TranslateConnectUsersVM. onCreate
 * either injects the factories and builds the view models and adapter, or, when the connect
 * component is absent, passes the arguments to the application to restart and finishes the
 * activity. onCreateView wires the clicks and observers, and processStatus turns the first OK
 * status into mInitialized before consuming the stored arguments once, to open a chat or invite a
 * friend. onResume re-initializes the model and turns connect notifications on; onPause and
 * onDestroy turn them off.
 */
package com.sellevex.translateconnect.app.users.view;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.zenvafen.dialogs.CustomDialog;
import com.zenvafen.dialogs.DialogStyle;
import com.zenvafen.helper.translate.ExtendedLocale;
import com.zenvafen.helper.utils.ViewUtils;
import com.sellevex.translateconnect.R;
import com.sellevex.translateconnect.app.qrcode.AddFriendQRDialog;
import com.sellevex.translateconnect.app.qrcode.QrScannerActivity;
import com.sellevex.translateconnect.app.qrcode.QrUtil;
import com.sellevex.translateconnect.app.qrcode.ShowQRDialog;
import com.sellevex.translateconnect.app.twodevices.view.V2VTwoDevicesActivity;
import com.sellevex.translateconnect.app.users.view.adapter.V2VUsersAdapter;
import com.sellevex.translateconnect.app.users.view.viewModel.IncommingConnection;
import com.sellevex.translateconnect.app.users.view.viewModel.TranslateConnectUsersStatusVM;
import com.sellevex.translateconnect.app.users.view.viewModel.TranslateConnectUsersVM;
import com.sellevex.translateconnect.app.users.view.viewModel.TranslateConnectUsersVMFactory;
import com.sellevex.translateconnect.app.views.chooseLanguage.ChooseLanguageDialog;
import com.sellevex.translateconnect.app.views.chooseLanguage.ChooseLanguageVM;
import com.sellevex.translateconnect.app.views.chooseLanguage.ChooseLanguageVMFactory;
import com.sellevex.translateconnect.core.model.ConnectingChat;
import com.sellevex.translateconnect.databinding.FragmentV2vUsersBinding;
import com.sellevex.translateconnect.dependencyInjection.ConnectDIInterface;
import com.sellevex.translateconnect.dependencyInjection.ConnectDIManager;

import java.lang.ref.WeakReference;
import java.util.Collections;

import javax.inject.Inject;

import timber.log.Timber;

public class V2VUsersFragment extends Fragment {

    public static final String TAG_DIALOG_ADD_FRIEND = "TAG_DIALOG_ADD_FRIEND";
    private static final String DIALOG_LANGUAGE_SELECTOR = "DIALOG_LANGUAGE_SELECTOR";
    public static final String TAG_DIALOG_SHOW_QR = "TAG_DIALOG_SHOW_QR";
    public static final String FGT_LOGIN = "FGT_LOGIN";

    /**
     * Request codes that onActivityResult uses to tell the QR scanner activity's result from the
     * add-friend dialog's result, which arrives through its target fragment.
     */
    private static final int REQUEST_COD_SCAN_QR = 201;
    private static final int REQUEST_COD_DIALOG_ADD_FRIEND = 202;
    /**
     * Argument keys read by processArguments, which checks the room id first, so a bundle holding
     * both keys only opens the chat.
     */
    private static final String K_INIT_CHATROOM_ID = "k_init_chatroom_id";
    private static final String K_INIT_FRIEND_ID = "k_init_friend_id";

    private FragmentV2vUsersBinding binding;
    private TranslateConnectUsersVM model;
    private TranslateConnectUsersStatusVM modelStatus;
    private V2VUsersAdapter adapter;
    private ChooseLanguageDialog dLanguage;
    private ChooseLanguageVM chooseLanguageVM;
    /**
     * Held weakly so an incoming invitation can dismiss the QR dialog without this fragment
     * keeping a dismissed dialog alive.
     */
    private WeakReference<ShowQRDialog> mWrQrDialog;
    /**
     * Invitation currently shown in the incoming banner; it is cleared on accept or cancel, so a
     * second tap on the banner does nothing.
     */
    private ConnectingChat mCurrentConnectingChat;
    /**
     * Arguments captured in onCreate and nulled on the first OK status, so they are acted on at
     * most once.
     */
    private Bundle mPendingArguments;
    /**
     * Becomes true on the first OK status; until then processArguments drops any bundle without
     * storing it.
     */
    private boolean mInitialized;
    @Inject
    TranslateConnectUsersVMFactory factory;
    @Inject ChooseLanguageVMFactory chooseLanguageVMFactory;

    /**
     * The application object must implement ConnectDIInterface; otherwise this cast throws
     * ClassCastException.
     */
    private ConnectDIInterface getConnectDIInterface() {
        return (ConnectDIInterface) requireActivity().getApplication();
    }

    /**
     * An empty bundle has neither key, so processArguments only logs it as unknown.
     */
    public static Bundle createArgumentsToOpen() {
        return new Bundle();
    }

    public static Bundle createArgumentsToOpenChat(@NonNull String roomId) {
        Bundle bundle = new Bundle();
        bundle.putString(K_INIT_CHATROOM_ID, roomId);
        return bundle;
    }

    public static Bundle createArgumentsToAddFriend(@NonNull String friendId) {
        Bundle bundle = new Bundle();
        bundle.putString(K_INIT_FRIEND_ID, friendId);
        return bundle;
    }

    public static V2VUsersFragment newInstance() {
        return newInstance(createArgumentsToOpen());
    }

    public static V2VUsersFragment newInstance(Bundle arguments) {
        V2VUsersFragment fragment = new V2VUsersFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Switches to search mode: the icon becomes a close button whose tap clears the text, resets
     * the query and hides the keyboard. Clearing non-empty text fires the TextWatcher with an
     * empty query before searchUser(null) runs.
     */
    public void activateSearch() {

        binding.imgSearch.setImageResource(R.drawable.ic_close_grey_24dp);
        binding.imgSearch.setOnClickListener(v -> {
            binding.txtSearch.setText(null);
            model.searchUser(null);
            deactivateSearch();
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(binding.txtSearch.getWindowToken(), 0);
            }
            binding.txtSearch.clearFocus();
            // Moving focus off the field lets its focus listener fire again on the next tap.
            binding.lytSearchTool.requestFocus();
        });
    }

    /**
     * Cancels the notification with this tag and id 0; processIncomingConnection passes the chat
     * uid as the tag.
     */
    public void cancelNotification(String notificationTag) {
        final Context context = getContext();
        if (context != null) {
            final NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (nm != null) {
                nm.cancel(notificationTag, 0);
            }
        }
    }

    /**
     * Restores the search icon. Tapping it re-enters search mode and focuses the field, and the
     * focus listener then also shows the keyboard.
     */
    public void deactivateSearch() {

        binding.imgSearch.setImageResource(R.drawable.ic_search_grey_24dp);
        binding.imgSearch.setOnClickListener(v -> {
            activateSearch();
            binding.txtSearch.requestFocus();
        });
    }

    /**
     * Dismisses and drops the dialog so showLanguageChooser never leaves two choosers open.
     */
    private void hideLanguageChooser() {
        if (dLanguage != null) {
            dLanguage.dismiss();
            dLanguage = null;
        }
    }

    public boolean isInitialized() {
        return mInitialized;
    }

    private void manageConnectNotifications(boolean showConnectNotifications) {
        ((ConnectDIInterface) requireActivity().getApplication()).setShowingConnectNotifications(showConnectNotifications);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A scan counts only with RESULT_OK and a non-null parsed id. The add-friend dialog
        // reports its choice through custom result codes, and any other code from it is ignored.
        switch (requestCode) {
            case REQUEST_COD_SCAN_QR:
                if (resultCode == Activity.RESULT_OK) {
                    String scannedId = QrScannerActivity.parseResult(data);
                    if (scannedId != null) {
                        Timber.d("Solicitud de conexión hacia '%s' a través de QR", scannedId);
                        model.inviteToChat(scannedId);
                    }
                }
                break;
            case REQUEST_COD_DIALOG_ADD_FRIEND:
                if (resultCode == AddFriendQRDialog.RESULT_CODE_SCAN) {
                    scanQrFriendCode();
                } else if (resultCode == AddFriendQRDialog.RESULT_CODE_SHARE) {
                    shareQrCode();
                }
                break;
            default:
                // Request codes not issued by this fragment go to the default handling.
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ConnectDIManager diManager = getConnectDIInterface().getDIManager();
        mPendingArguments = getArguments();
        // With no connect component, the application is asked to start again with the pending
        // arguments and the activity finishes. model and modelStatus then stay null, so
        // onCreateView and onResume return early.
        if (diManager.getConnectComponent() == null) {
            ((ConnectDIInterface) requireActivity().getApplication()).startAppAndProcess(mPendingArguments, ConnectDIInterface.Target.TRANSLATE_CONNECT);
            requireActivity().finish();
        } else {
            diManager.getConnectComponent().inject(this);
            // model is scoped to this fragment; modelStatus and chooseLanguageVM are scoped to the
            // activity, so any other owner in that activity asking for the same class gets the
            // same instance.
            model = ViewModelProviders.of(this, factory).get(TranslateConnectUsersVM.class);
            modelStatus = ViewModelProviders.of(requireActivity(), factory).get(TranslateConnectUsersStatusVM.class);
            chooseLanguageVM = ViewModelProviders.of(requireActivity(), chooseLanguageVMFactory).get(ChooseLanguageVM.class);
            // The fragment instance is kept across configuration changes, so fields such as
            // mPendingArguments and mCurrentConnectingChat keep their values.
            setRetainInstance(true);
            adapter = new V2VUsersAdapter(((ConnectDIInterface) requireActivity().getApplication()).getDIManager().getAppComponent().getTranslateToAuthenticatedService());
            // Tapping a row invites that row's chat user.
            adapter.setListener(item -> model.inviteToChat(item.getChatUser()));
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = FragmentV2vUsersBinding.inflate(inflater, container, false);

        binding.imgHeadphones.setOnClickListener(v -> model.openBluetoothSettings());

        binding.lstUsers.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.lstUsers.setAdapter(adapter);
        ((SimpleItemAnimator) binding.lstUsers.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.lstUsers.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));

        binding.imgLanguageFlag.setOnClickListener(v -> showLanguageChooser());

        // Accepts the invitation only once; clearing the field makes later taps no-ops until a new
        // invitation arrives.
        binding.lytIncoming.setOnClickListener(v -> {
            if (mCurrentConnectingChat != null) {
                model.acceptInvitation(mCurrentConnectingChat);
                mCurrentConnectingChat = null;
            }
        });

        binding.lytSearchNoResults.setOnClickListener(v -> ViewUtils.hideKeyboad(requireActivity()));

        binding.btnReconnect.setOnClickListener(v -> model.initialize());
        binding.vShareAppFromChat.setOnClickListener(v -> shareApp());
        binding.vShareAppFromSearch.setOnClickListener(v -> shareApp());
        binding.imgInvite.setOnClickListener(v -> showInviteToAppDialog());

        // Gaining focus, for example from a direct tap on the field, enters search mode and asks
        // for the soft keyboard.
        binding.txtSearch.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                activateSearch();

                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);

            }
        });

        binding.txtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Skips a change that removes nothing and inserts nothing at position 0, such as
                // setting empty text on an empty field; any other change sends the full current
                // text as the query.
                if (start == 0 && count == 0 && before == 0) {
                    return;
                }
                model.searchUser(binding.txtSearch.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // model is null when onCreate took the restart path, so the bare view is returned without
        // observers.
        if (model == null) {
            return binding.getRoot();
        }
        binding.setHeaderData(model.getHeaderBinding());
        deactivateSearch();

        // A language picked in the chooser is reported to the model and the dialog is closed.
        chooseLanguageVM.getSelectedLanguage().observe(getViewLifecycleOwner(), languageResult -> {
            model.onLanguageSelected();
            hideLanguageChooser();
        });

        // Observers are tied to the view lifecycle, so they are removed with the view and added
        // again when the view is recreated.
        model.getStatus().observe(getViewLifecycleOwner(), this::processStatus);
        model.getSelectedLanguage().observe(getViewLifecycleOwner(), locale -> processSelectedLanguage(locale));
        model.getIcomingConnection().observe(getViewLifecycleOwner(), connection -> processIncomingConnection(connection));
        model.getUserListed().observe(getViewLifecycleOwner(), list -> processUserListed(list));
        model.getOpenChat().observe(getViewLifecycleOwner(), user -> processOpenChat(user));

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        manageConnectNotifications(false);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        manageConnectNotifications(false);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // modelStatus is null when onCreate took the restart path.
        if (modelStatus == null) {
            return;
        }
        // A logged-out user is sent out through modelStatus. Otherwise initialize reloads the
        // model, whose status flows back into processStatus, and connect notifications are turned
        // on while the fragment is resumed.
        if (!modelStatus.isUserLogged()) {
            modelStatus.userExits();
        } else {
            model.initialize();
            manageConnectNotifications(true);
        }
    }

    /**
     * The room id takes precedence: the chat opens with this user's own id and username as host
     * and no avatar, and a null id or username aborts with an error log. Without a room id, a
     * friend id sends a chat invitation.
     */
    public void processArguments(@Nullable Bundle arguments) {
        if (arguments == null) {
            return;
        }
        if (!isInitialized()) {
            return;
        }
        String roomId;
        String hostId;
        String hostUsername;
        roomId = arguments.getString(K_INIT_CHATROOM_ID);
        if (roomId != null) {
            Timber.d("TranslateConnect: Unirse al chat -> %s", roomId);
            hostId = model.getMyId();
            hostUsername = model.getMyUsername();
            if (hostId == null) {
                Timber.e("Recibida invitación para unirse a chat y el id del invitado es null");
                return;
            }
            if (hostUsername == null) {
                Timber.e("Recibida invitación para unirse a chat y el username del invitado es null");
                return;
            }
            TranslateConnectUsersVM.BeanOpenChat bean = new TranslateConnectUsersVM.BeanOpenChat(roomId, hostId, hostUsername, null);
            processOpenChat(bean);
        } else {
            String friendIdToAdd = arguments.getString(K_INIT_FRIEND_ID);
            if (friendIdToAdd != null) {
                Timber.d("TranslateConnect: Invitación de amigo -> %s", friendIdToAdd);
                model.inviteToChat(friendIdToAdd);
            } else {
                Timber.d("TranslateConnect: Argumentos desconocidos");
            }
        }
    }

    /**
     * A cancelled connection hides the banner, forgets the invitation and cancels the notification
     * tagged with the chat uid. A new one is stored for the banner tap, shown with the creator's
     * username, and triggers a vibration and the closing of any open QR dialog.
     */
    private void processIncomingConnection(IncommingConnection connection) {
        if (connection.isCancelled()) {
            binding.txtIncoming.setText(null);
            binding.lytIncoming.setVisibility(View.GONE);
            mCurrentConnectingChat = null;
            cancelNotification(connection.getConnectingChat().getChatUid());
        } else {
            mCurrentConnectingChat = connection.getConnectingChat();
            String username = connection.getConnectingChat().getCreatorUsername();
            binding.txtIncoming.setText(getString(R.string.v2v_notification_invite_to_chat, username));
            binding.lytIncoming.setVisibility(View.VISIBLE);
            vibrate();
            if (mWrQrDialog != null) {
                ShowQRDialog dialog = mWrQrDialog.get();
                if (dialog != null) {
                    dialog.dismiss();
                    mWrQrDialog.clear();
                }
            }
        }
    }

    /**
     * The chat session is set up in the DI manager before the two-devices activity starts with the
     * same chat id.
     */
    private void processOpenChat(TranslateConnectUsersVM.BeanOpenChat openChat) {

        ConnectDIManager diManager = ((ConnectDIInterface) requireActivity().getApplication()).getDIManager();
        diManager.initializeChatSession(openChat.getChatId(), openChat.getMyId(),
                openChat.getMyUsername(), openChat.getOppositePeerAvatar());

        V2VTwoDevicesActivity.startV2VTwoDevicesActivity(requireActivity(), openChat.getChatId());

    }

    private void processSelectedLanguage(ExtendedLocale locale) {
        binding.imgLanguageFlag.setContentDescription(locale.getDisplayLanguage());
        binding.imgLanguageFlag.setImageResource(locale.getFlagId());
    }

    /**
     * INVITING and LOADING show the wait view and lock the search field; SEARCHING shows it but
     * leaves the field editable so typing can go on. ASK_LANGUAGE opens the chooser, ERROR shows a
     * dialog, and other statuses change nothing.
     */
    private void processStatus(TranslateConnectUsersVM.Status status) {
        switch (status) {
            case INVITING:
            case LOADING:
                showPleaseWaitAndHideOthers();
                binding.txtSearch.setEnabled(false);
                break;
            case ASK_LANGUAGE:
                showLanguageChooser();
                break;
            case SEARCHING:
                showPleaseWaitAndHideOthers();
                break;
            case OK:
                mInitialized = true;
                binding.txtSearch.setEnabled(true);
                // Arguments are nulled before processing, so a later OK, such as the one after
                // onResume calls initialize again, does not reopen the chat or resend the invite.
                Bundle arguments = mPendingArguments;
                mPendingArguments = null;
                processArguments(arguments);
                break;
            case ERROR:
                showSomethingWentWrong();
                break;
            default:
                break;
        }
    }

    /**
     * The chat log wins over search results. With neither, the list is emptied but the visible
     * layout is left as it is. Each show method reads the adapter's item count, so the adapter is
     * filled first.
     */
    private void processUserListed(TranslateConnectUsersVM.BeanUserList users) {
        if (users.getChatLog() != null) {
            adapter.setItemList(users.getChatLog());
            showMainWithChatLogAndHideOthers();
            binding.txtSearch.setEnabled(true);
        } else if (users.getUsersFound() != null) {
            adapter.setUsersList(users.getUsersFound());
            showMainWithSearchResultsAndHideOthers();
        } else {
            adapter.setUsersList(Collections.emptyList());
        }
    }

    /**
     * The result comes back to onActivityResult under REQUEST_COD_SCAN_QR.
     */
    private void scanQrFriendCode() {
        Context context = getContext();
        if (context != null) {
            Intent intent = new Intent(context, QrScannerActivity.class);
            startActivityForResult(intent, REQUEST_COD_SCAN_QR);
        }
    }

    /**
     * Subject and link text come from string resources; the model performs the share.
     */
    private void shareApp() {
        String subject = getString(R.string.Share);
        String android_link = getString(R.string.share_translate_voice);
        model.shareApp(subject, android_link);
    }

    /**
     * Needs this user's id and nickname. The QR encodes a friend URL built from the id, and the
     * dialog is kept weakly so an incoming invitation can dismiss it.
     */
    private void shareQrCode() {
        String userId = model.getMyId();
        String userNickName = model.getMyNickName();
        FragmentManager frgManager = getFragmentManager();
        if (frgManager != null && userId != null && userNickName != null) {
            final String activationUrl = QrUtil.createUrlForFriend(userId);
            final ShowQRDialog dialog = ShowQRDialog.newInstance(activationUrl, userNickName,
                    getConnectDIInterface().getAuthorityProvider());
            mWrQrDialog = new WeakReference<>(dialog);
            dialog.show(frgManager, TAG_DIALOG_SHOW_QR);
        }
    }

    /**
     * Shows a one-button dialog with the app icon and name as title and the given message.
     */
    private void showCustomDialog(int messageRes) {
        CustomDialog dialog = new CustomDialog.Builder(DialogStyle.TRANSLATE_VOICE)
                .titleIconRes(R.drawable.ic_launcher_white)
                .title(R.string.app_name)
                .message(messageRes)
                .positive(R.string.ok)
                .build(requireContext());
        dialog.show(getFragmentManager());
    }

    /**
     * Setting this fragment as target sends the dialog's choice to onActivityResult under
     * REQUEST_COD_DIALOG_ADD_FRIEND.
     */
    private void showInviteToAppDialog() {
        FragmentManager frgManager = getFragmentManager();
        if (frgManager != null) {
            AddFriendQRDialog dialog = new AddFriendQRDialog();
            dialog.setTargetFragment(this, REQUEST_COD_DIALOG_ADD_FRIEND);
            dialog.show(frgManager, TAG_DIALOG_ADD_FRIEND);
        }
    }

    /**
     * Any open chooser is closed first; the new one starts on the model's default language code
     * and gets the key "v2v".
     */
    private void showLanguageChooser() {
        hideLanguageChooser();
        dLanguage = ChooseLanguageDialog.newInstance(model.getDefaultLanguage().getLanguageCode(), "v2v");
        dLanguage.show(getFragmentManager(), DIALOG_LANGUAGE_SELECTOR);
    }

    /**
     * An empty chat log shows the no-chat-log scroll view, scrolled to the bottom, instead of the
     * list card.
     */
    public void showMainWithChatLogAndHideOthers() {
        binding.lytError.setVisibility(View.GONE);
        binding.lytPleaseWait.setVisibility(View.GONE);
        binding.lytSearchBar.setVisibility(View.VISIBLE);
        binding.lytSearchNoResults.setVisibility(View.GONE);
        if (adapter.getItemCount() == 0) {
            binding.sclNoChatLog.fullScroll(View.FOCUS_DOWN);
            binding.sclNoChatLog.setVisibility(View.VISIBLE);
            binding.lstUsers.setVisibility(View.GONE);
            binding.cardUsers.setVisibility(View.GONE);
        } else {
            binding.lstUsers.setVisibility(View.VISIBLE);
            binding.cardUsers.setVisibility(View.VISIBLE);
            binding.sclNoChatLog.setVisibility(View.GONE);
        }
    }

    /**
     * An empty result shows the no-results view instead of the list card; the no-chat-log view
     * stays hidden either way.
     */
    public void showMainWithSearchResultsAndHideOthers() {
        binding.lytError.setVisibility(View.GONE);
        binding.lytPleaseWait.setVisibility(View.GONE);
        binding.lytSearchBar.setVisibility(View.VISIBLE);
        if (adapter.getItemCount() == 0) {
            binding.lytSearchNoResults.setVisibility(View.VISIBLE);
            binding.lstUsers.setVisibility(View.GONE);
            binding.cardUsers.setVisibility(View.GONE);
            binding.sclNoChatLog.setVisibility(View.GONE);
        } else {
            binding.lstUsers.setVisibility(View.VISIBLE);
            binding.cardUsers.setVisibility(View.VISIBLE);
            binding.sclNoChatLog.setVisibility(View.GONE);
            binding.lytSearchNoResults.setVisibility(View.GONE);
        }
    }

    public void showPleaseWaitAndHideOthers() {
        binding.lstUsers.setVisibility(View.GONE);
        binding.cardUsers.setVisibility(View.GONE);
        binding.lytError.setVisibility(View.GONE);
        binding.lytSearchNoResults.setVisibility(View.GONE);
        binding.sclNoChatLog.setVisibility(View.GONE);
        binding.lytPleaseWait.setVisibility(View.VISIBLE);
    }

    public void showSomethingWentWrong() {
        showCustomDialog(R.string.login_screen_some_thing_went_wrong);
    }

    /**
     * Vibrates once for 500 ms, using VibrationEffect on API 26 and later and the older duration
     * call below that.
     */
    private void vibrate() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }

        Vibrator v = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        if (v != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                v.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                v.vibrate(500);
            }
        }
    }
}
