/*
 * Backs the screen that lists a user's call history, finds other users and opens translated chats
 * with them. initialize checks first use, then internalInitialize loads the premium flag, the
 * language and the profile. loadProfileData sets mMe and only then starts the invitation stream
 * and the chat-log load, because both read mMe. Results reach the view through LiveData (status,
 * user list, chat to open, incoming invitation, language) and one-shot UI messages. Every Rx
 * subscription is added to one CompositeDisposable, which onCleared disposes.
 */
package com.sellevex.translateconnect.app.users.view.viewModel;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.sellevex.baseui.vm.UiEventComunicator;
import com.sellevex.translateconnect.app.users.StatusCall;
import com.sellevex.translateconnect.app.users.view.adapter.CallItem;
import com.sellevex.translateconnect.app.users.view.adapter.V2VUsersAdapter;
import com.sellevex.translateconnect.app.users.view.binding.HeaderBinding;
import com.sellevex.translateconnect.app.users.view.binding.MenuBinding;
import com.sellevex.translateconnect.core.accountmanager.ConnectAccountManager;
import com.sellevex.translateconnect.core.accountmanager.V2VSettings;
import com.sellevex.translateconnect.core.firebase.FbRealtimeDbService;
import com.sellevex.translateconnect.core.model.ChatLog;
import com.sellevex.translateconnect.core.model.ChatUser;
import com.sellevex.translateconnect.core.model.ConnectingChat;
import com.sellevex.translateconnect.core.model.ConnectingChatWithAction;
import com.sellevex.translateconnect.core.net.response.ProfileData;
import com.sellevex.translateconnect.core.net.response.SearchUserByIdResponse;
import com.sellevex.translateconnect.core.net.service.TranslateToAuthenticatedService;
import com.sellevex.translateconnect.core.repositories.TranslateConnectPreferencesRepository;
import com.sellevex.translateconnect.core.repositories.UserMetadataRepository;
import com.sellevex.translateconnect.core.usermanager.TranslateToUserManager;
import com.sellevex.translateconnect.core.util.V2VUtils;
import com.google.firebase.messaging.FirebaseMessaging;
import com.zenvafen.helper.settings.IAppSettingsHelper;
import com.zenvafen.helper.translate.ExtendedLocale;
import com.zenvafen.helper.translate.LanguageHelper;
import com.zenvafen.helper.translate.language.LanguageHistoryV2;
import com.zenvafen.helper.utils.AppUtil;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.observers.DisposableMaybeObserver;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicBoolean;

import timber.log.Timber;

public class TranslateConnectUsersVM extends ViewModel {

    /**
     * Screen states written to mStatus. LOADING is set by initialize. ASK_LANGUAGE is set on first
     * use. INVITING lasts while a chat is being created. SEARCHING is set for a query that is too
     * short to send. OK is set after the profile loads or an invite ends. ERROR is set when the
     * profile fails to load.
     */
    public enum Status {
        LOADING, ASK_LANGUAGE, INVITING, SEARCHING, OK, ERROR
    }

    /**
     * Shortest query that searchUser sends to the service; a one-character query only switches the
     * status to SEARCHING.
     */
    private static final int QUERY_MIN_LENGTH = 2;

    private final IAppSettingsHelper mAppSettingsHelper;
    @SuppressWarnings("FieldCanBeLocal")
    private final AppUtil mAppUtil;
    private final UserMetadataRepository mUserMetadataRespository;
    private final CompositeDisposable mDisposables;
    private final MutableLiveData<Status> mStatus;
    private final LanguageHistoryV2 mLanguageHistory;
    private final LanguageHelper mLanguageHelper;
    private final V2VSettings mV2VSettings;
    private final TranslateConnectPreferencesRepository mPreferencesRepository;
    @SuppressWarnings("FieldCanBeLocal")
    private final TranslateToAuthenticatedService mService;
    private final FbRealtimeDbService mFbRealtimeDb;
    @SuppressWarnings("FieldCanBeLocal")
    private final HeaderBinding mHeaderBinding;
    /**
     * Pending invitations in arrival order, kept to one entry per chat uid; the last element is
     * the newest one still open.
     */
    private LinkedList<ConnectingChat> mIncomingConnections;
    private final MutableLiveData<IncommingConnection> mIncomingConnection;
    private final MutableLiveData<ExtendedLocale> mSelectedLocale;
    /**
     * Set by initialize when the app reports it has not been used yet, and consumed by
     * onLanguageSelected.
     */
    private final AtomicBoolean mAskingLanguageFirstTime;
    private final MutableLiveData<BeanUserList> mUserListed;
    private final MutableLiveData<BeanOpenChat> mChatRoomCreated;
    /**
     * Holds a copy of the last sorted call list that chatLogSubscription loaded; each successful
     * load replaces it completely.
     */
    private final LinkedList<CallItem> mCachedLogs;
    /**
     * True while a non-empty query is active; it stops invitation removals from reloading the call
     * log over the search results.
     */
    private final AtomicBoolean mSearchingMode;
    /**
     * Built on the same disposables and status LiveData as this view model, so its subscriptions
     * end in onCleared and it can change the screen status.
     */
    public MenuBinding menuBinding;
    private final V2VUsersAdapter adapter;
    public UiEventComunicator<UIMessageUsersVM> uiEventComunicator =
        new UiEventComunicator<>();

    /**
     * Kept so that a new log load or a search can cancel a pending log load before starting
     * another.
     */
    private DisposableSingleObserver<List<CallItem>> mObserverChatLog;
    private DisposableSingleObserver<List<ChatUser>> mObserverChatUserSearch;

    private ProfileData mProfileData;
    /**
     * Null until loadProfileData succeeds. acceptInvitation, the invite methods and both
     * subscriptions dereference it, so they need the profile to be loaded.
     */
    private ChatUser mMe;

    public TranslateConnectUsersVM(IAppSettingsHelper appSettingsHelper,
                                   AppUtil appUtil,
                                   UserMetadataRepository userMetadataRepository,
                                   LanguageHistoryV2 languageHistory,
                                   LanguageHelper languageHelper,
                                   TranslateConnectPreferencesRepository preferencesRepository,
                                   TranslateToAuthenticatedService service,
                                   FbRealtimeDbService fbRealtimeDb,
                                   V2VSettings v2VSettings,
                                   TranslateToUserManager userManager,
                                   ConnectAccountManager connectAccountManager) {
        mAppSettingsHelper = appSettingsHelper;
        mAppUtil = appUtil;
        mHeaderBinding = new HeaderBinding();
        mUserMetadataRespository = userMetadataRepository;
        mDisposables = new CompositeDisposable();
        mStatus = new MutableLiveData<>();
        mLanguageHelper = languageHelper;
        mLanguageHistory = languageHistory;
        mService = service;
        mFbRealtimeDb = fbRealtimeDb;
        mV2VSettings = v2VSettings;
        mPreferencesRepository = preferencesRepository;
        mIncomingConnections = new LinkedList<>();
        mIncomingConnection = new MutableLiveData<>();
        mSelectedLocale = new MutableLiveData<>();
        mAskingLanguageFirstTime = new AtomicBoolean(false);
        mSearchingMode = new AtomicBoolean(false);
        mUserListed = new MutableLiveData<>();
        mChatRoomCreated = new MutableLiveData<>();
        mCachedLogs = new LinkedList<>();
        menuBinding = new MenuBinding(mDisposables, userManager, connectAccountManager, fbRealtimeDb,
                uiEventComunicator, v2VSettings, mStatus);
        adapter = new V2VUsersAdapter(service);
    }

    /**
     * Removes any earlier entry with the same chat uid before appending, so a repeated invitation
     * moves to the end instead of appearing twice. postValue lets this run from any thread.
     */
    private void addNewIncomingConnection(ConnectingChat connectingChat) {
        removeIfExists(connectingChat);
        mIncomingConnections.add(connectingChat);

        mIncomingConnection.postValue(new IncommingConnection(connectingChat, false));
    }

    public void acceptInvitation(ConnectingChat connectingChat) {
        // setValue requires the main thread. The opposite peer avatar is left null here, unlike
        // the BeanOpenChat built in connectToAnotherUser.
        mChatRoomCreated.setValue(new BeanOpenChat(connectingChat.getChatUid(), mMe.getId(), ChatUser.getUsername(mMe), null));
    }

    private void chatLogSubscription() {
        // CompositeDisposable.remove also disposes the old observer, so a slower earlier load
        // cannot overwrite this one's result.
        if (mObserverChatLog != null) {
            mDisposables.remove(mObserverChatLog);
        }

        // Reads the log once on io. Entries with a null user uid are dropped, and each remaining
        // one becomes a CallItem with its direction and outcome. The list is then ordered through
        // a TreeSet. The last-view time is saved, and the list is emitted only after that write
        // completes. If any step fails, the error is only logged and the shown list stays
        // unchanged.
        mObserverChatLog = mFbRealtimeDb.getChatLogListSingle(mMe.getId())
                .toObservable()
                .flatMapIterable(list -> list)
                .filter(chatLog -> chatLog.getUserUid() != null)
                .map(chatLog -> new CallItem(chatLog.getUserUid(), chatLog.getCreatedDate(), getStatusCall(mMe.getId(), chatLog)))
                .toList()
                .map(items -> {
                    // The TreeSet orders the items by CallItem's own comparison and keeps one item
                    // for each group that compares equal.
                    TreeSet<CallItem> sort = new TreeSet<>(items);

                    return new ArrayList<>(sort);
                })
                .flatMap(
                        items -> mFbRealtimeDb.saveLastChatsLogView(mMe.getId(), System.currentTimeMillis())
                                .andThen(Single.just(items))
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<List<CallItem>>() {
                    @Override
                    public void onSuccess(List<CallItem> callItems) {
                        // Replaces the cache wholesale rather than merging, so removed log entries
                        // disappear.
                        mCachedLogs.clear();

                        mCachedLogs.addAll(callItems);

                        // Only the log half is filled; the search half stays null.
                        BeanUserList beanUserList = new BeanUserList(callItems, null);

                        TranslateConnectUsersVM.this.mUserListed.setValue(beanUserList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e, "Error al carga la lista de usuarios");
                    }
                });

        mDisposables.add(mObserverChatLog);
    }

    private Single<BeanOpenChat> connectToAnotherUser(ChatUser actor, ChatUser peer) {
        // Steps run in sequence. The current language code goes with the invitation. The invite
        // returns the chat id, and the service then creates the chat. If creation fails, the chat
        // is closed with an error through Firebase and the original error is passed on, so the
        // caller still sees the failure.
        return getCurrentLanguage()
                .map(ExtendedLocale::getLanguageCode)
                .flatMap(languageCode -> mFbRealtimeDb.inviteToChatSingle(actor, Arrays.asList(actor, peer), languageCode))
                .flatMap(chatId -> mService.createChat(chatId).andThen(Single.just(chatId))
                        .onErrorResumeNext(e -> mFbRealtimeDb.closeChatByErrorCompletable(actor, chatId).andThen(Single.error(e)))
                )
                .map(chatId -> new BeanOpenChat(chatId, actor.getId(), ChatUser.getUsername(actor), peer.getAvatar()));
    }

    private Single<String> getCreatorAvatar(String chatUid) {
        // A Maybe from getUserAvatar that completes empty becomes an empty string, so the caller
        // always gets a value.
        return mFbRealtimeDb.getChatRoomOnce(chatUid)
                .observeOn(Schedulers.io())
                .flatMap(chatRoom -> mService.getUserAvatar(chatRoom.getCreatorUserUid())
                        .map(userAvatarResponse -> userAvatarResponse)
                        .switchIfEmpty(Single.just(""))
                );
    }

    private Single<ExtendedLocale> getCurrentLanguage() {
        // Wrapping the lookup defers it to subscription time, so it runs on whichever scheduler
        // subscribeOn chooses.
        return Single.create(emitter ->
                emitter.onSuccess(getDefaultLanguage()));
    }

    public ExtendedLocale getDefaultLanguage() {
        // Reads the first locale stored in the language history under the "v2v" key, and also
        // passes the helper's first default language.
        return mLanguageHistory.getFirstExtendedLocale("v2v",
                mLanguageHelper.getFirstDefaultLanguage());
    }

    /**
     * Linear scan comparing chat uids only; returns the position of the first match, or -1 when no
     * entry matches.
     */
    private int getItemIndex(ConnectingChat connectingChat) {
        int i = 0;
        for (ConnectingChat ic : mIncomingConnections) {
            if (ic.getChatUid().equals(connectingChat.getChatUid())) {
                return i;
            } else {
                i++;
            }
        }

        return -1;
    }

    /**
     * Established chats map to ESTABLISHED_*, the rest to MISSED_*. The suffix is OUT when the
     * actor created the chat and IN otherwise. For example, an unestablished log whose creator is
     * someone else gives MISSED_IN.
     */
    private static StatusCall getStatusCall(String actorId, ChatLog chatLog) {
        if (chatLog.getStablished()) {
            if (actorId.equals(chatLog.getCreatorUserId())) {
                return StatusCall.ESTABLISHED_OUT;
            } else {
                return StatusCall.ESTABLISHED_IN;
            }
        } else {
            if (actorId.equals(chatLog.getCreatorUserId())) {
                return StatusCall.MISSED_OUT;
            } else {
                return StatusCall.MISSED_IN;
            }
        }
    }

    public HeaderBinding getHeaderBinding() {
        return mHeaderBinding;
    }

    public LiveData<IncommingConnection> getIcomingConnection() {
        return mIncomingConnection;
    }

    /**
     * The four profile getters return null until loadProfileData has set mMe.
     */
    public String getMyId() {
        return mMe != null ? mMe.getId() : null;
    }

    public String getMyNickName() {
        return mMe != null ? mMe.getUsername() : null;
    }

    public String getMyUsername() {
        return mMe != null ? ChatUser.getUsername(mMe) : null;
    }

    public String getAvatar() {
        return mMe != null ? mMe.getAvatar() : null;
    }

    public LiveData<BeanOpenChat> getOpenChat() {
        return mChatRoomCreated;
    }

    public LiveData<ExtendedLocale> getSelectedLanguage() {
        return mSelectedLocale;
    }

    /**
     * Re-reads the stored preference on each subscription; the caller chooses the schedulers.
     */
    public Single<Boolean> getShowAgainAdvicePreferences() {
        return mPreferencesRepository.showAdviceNewChat();
    }

    public LiveData<Status> getStatus() {
        return mStatus;
    }

    public LiveData<BeanUserList> getUserListed() {
        return mUserListed;
    }

    /**
     * LOADING is set synchronously before the preference read. internalInitialize runs whatever
     * that read returns, and on first use the ASK_LANGUAGE status follows. If the read fails,
     * nothing else happens and the status stays LOADING.
     */
    public void initialize() {
        mStatus.setValue(Status.LOADING);
        mDisposables.add(mPreferencesRepository.hasTranslateConnectBeenUsed()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean hasBeenUsed) {
                        internalInitialize();

                        if (!hasBeenUsed) {
                            mAskingLanguageFirstTime.set(true);
                            mStatus.setValue(Status.ASK_LANGUAGE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }));

    }

    public void inviteToApp() {
        uiEventComunicator.putMessage(UIMessageUsersVM.OpenShareApp.INSTANCE, true);
    }

    public void inviteToChat(ChatUser chatUser) {
        // INVITING is set on the calling thread, so this must be called from the main thread.
        mStatus.setValue(Status.INVITING);
        mDisposables.add(connectToAnotherUser(mMe, chatUser)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<BeanOpenChat>() {
                    @Override
                    public void onSuccess(BeanOpenChat chatId) {
                        mChatRoomCreated.setValue(chatId);
                        // The status returns to OK whether the invite succeeds or fails; a failure
                        // shows only in the log.
                        mStatus.setValue(Status.OK);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e, "Error al invitar al chat");
                        mStatus.setValue(Status.OK);
                    }
                }));
    }

    /**
     * Looks up the user by id and then invites them. When no user is found the Maybe completes
     * empty, and onComplete returns the status to OK as an error does.
     */
    public void inviteToChat(String otherUserId) {
        // A user found by id continues through the same connectToAnotherUser chain as a ChatUser
        // invite.
        mStatus.setValue(Status.INVITING);
        mDisposables.add(mService.searchUserById(otherUserId)
                .flatMapMaybe(new io.reactivex.functions.Function<SearchUserByIdResponse, MaybeSource<ChatUser>>() {
                    @Override
                    public MaybeSource<ChatUser> apply(SearchUserByIdResponse searchUserByIdResponse) throws Exception {
                        if (searchUserByIdResponse.getUser() != null) {
                            return Maybe.just(searchUserByIdResponse.getUser());
                        } else {
                            return Maybe.empty();
                        }
                    }
                })
                .flatMap(new io.reactivex.functions.Function<ChatUser, MaybeSource<BeanOpenChat>>() {
                    @Override
                    public MaybeSource<BeanOpenChat> apply(ChatUser chatUser) throws Exception {
                        return connectToAnotherUser(mMe, chatUser).toMaybe();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableMaybeObserver<BeanOpenChat>() {
                    @Override
                    public void onSuccess(BeanOpenChat chatId) {
                        mChatRoomCreated.setValue(chatId);
                        mStatus.setValue(Status.OK);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e, "Error al invitar al chat por id");
                        mStatus.setValue(Status.OK);
                    }

                    @Override
                    public void onComplete() {
                        Timber.e("No se ha podido crear el chat a partir del id del usuario");
                        mStatus.setValue(Status.OK);
                    }

                }));
    }

    /**
     * When the advice preference is true, the view gets an AdviceInviteToChat message and the
     * invite is left to the view. When it is false, the invite starts at once. If the read fails,
     * nothing happens.
     */
    public void inviteToChatCheck(ChatUser chatUser) {

        mDisposables.add(mPreferencesRepository.showAdviceNewChat()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean showAdvice) {
                        if (showAdvice) {
                            UIMessageUsersVM.AdviceInviteToChat adviceInviteToChatMessage =
                                    new UIMessageUsersVM.AdviceInviteToChat(chatUser);
                            uiEventComunicator.putMessage(adviceInviteToChatMessage, true);
                        } else {
                            inviteToChat(chatUser);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }));

    }

    private void incomingMessagesSubscription() {
        // concatMapSingle handles events one at a time in arrival order, so an avatar lookup never
        // lets a later removal overtake its addition. Removal events skip the lookup.
        mDisposables.add(mFbRealtimeDb.getConnectingChatObservable(mMe.getId())
                .concatMapSingle(data -> {
                    if (data.isRemoved()) {
                        return Single.just(data);
                    } else {
                        return getCreatorAvatar(data.getConnectingChat().getChatUid())
                                .map(avatar -> {
                                    // The avatar is set on the ConnectingChat object itself, so
                                    // the value posted later carries it.
                                    data.getConnectingChat().setUserAvatar(avatar);

                                    return data;
                                });
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<ConnectingChatWithAction>() {
                    @Override
                    public void onNext(ConnectingChatWithAction action) {
                        // This save runs in the background without blocking the main thread. A
                        // failure is only logged, so the invitation event is still handled.
                        try {
                            mDisposables.add(mFbRealtimeDb.saveLastChatsLogView(mMe.getId(),
                                        System.currentTimeMillis())
                                    .subscribeOn(Schedulers.io())
                                    .subscribe(() -> { }, error -> Timber.e(error)));
                        } catch (RuntimeException e) {
                            Timber.e(e);
                        }

                        // An event that is neither added nor removed only triggers the last-view
                        // save above.
                        if (action.isAdded()) {
                            addNewIncomingConnection(action.getConnectingChat());
                        } else if (action.isRemoved()) {
                            removeIncomingConnection(action.getConnectingChat());

                            // After an invitation disappears, the call log is reloaded to show the
                            // resulting call, except while search results are on screen.
                            if (!mSearchingMode.get()) {
                                chatLogSubscription();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e, "Error al obtener las invitaciones");
                    }

                    @Override
                    public void onComplete() {

                    }
                })
        );
    }

    private void internalInitialize() {
        // The premium check and the language lookup are independent of each other and of the
        // profile load, and each failure is only logged.
        mDisposables.add(mUserMetadataRespository.isPremiumUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Boolean>() {

                    @Override
                    public void onSuccess(Boolean isPremiumUser) {
                        mHeaderBinding.isPremiumUser.set(isPremiumUser);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.d(e, "Error comprobando si el usuario era premium");
                    }
                }));

        mDisposables.add(getCurrentLanguage()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<ExtendedLocale>() {
                    @Override
                    public void onSuccess(ExtendedLocale extendedLocale) {
                        mSelectedLocale.setValue(extendedLocale);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.d(e, "Error obteniendo el idioma");
                    }
                }));

        // On first use this whole method runs again from onLanguageSelected, which also repeats
        // the profile load.
        loadProfileData();
    }

    private void removeIfExists(ConnectingChat connectingChat) {
        int oldIndex = getItemIndex(connectingChat);
        if (oldIndex >= 0) {
            // Uses the LinkedList index removal, so at most the first matching entry is removed.
            mIncomingConnections.remove(oldIndex);
        }
    }

    private void removeIncomingConnection(ConnectingChat connectingChat) {
        removeIfExists(connectingChat);
        // When no invitation remains, the removed one is posted with a true flag. Otherwise the
        // newest remaining invitation is posted with false, so the view shows the latest open one.
        if (mIncomingConnections.isEmpty()) {
            mIncomingConnection.postValue(new IncommingConnection(connectingChat, true));
        } else {
            mIncomingConnection.postValue(new IncommingConnection(mIncomingConnections.getLast(),
                    false));
        }
    }

    /**
     * Updated the actor Firebase token to implement the push notification mechanism.
     * @param currentActorId Current actor's id.
     * @param lastFirebaseToken Last token registered in the local database.
     */
    private void updateFirebaseToken(final String currentActorId, final String lastFirebaseToken) {
        // Case trace, where last is the stored token and new is the fetched one. If they are
        // equal, nothing is registered. If last is empty, only new is registered. If both are
        // non-empty and differ, new is registered and last is unregistered; mergeArrayDelayError
        // runs both and reports an error only after both end. If new is empty and last is not,
        // last is only unregistered. lastFirebaseToken must be non-null because isEmpty is called
        // on it.
        FirebaseMessaging.getInstance().getToken()
                .addOnSuccessListener(newFirebaseToken -> {
                    if (!newFirebaseToken.equals(lastFirebaseToken)) {
                        if (!newFirebaseToken.isEmpty()) {
                            if (!lastFirebaseToken.isEmpty()) {
                                mDisposables.add(Completable.mergeArrayDelayError(
                                        mFbRealtimeDb.registerUserDeviceCompletable(currentActorId, newFirebaseToken),
                                        mFbRealtimeDb.unregisterUserDeviceCompletable(currentActorId, lastFirebaseToken))
                                        .subscribeOn(Schedulers.io())
                                        .subscribe(() -> { }, error -> Timber.e(error)));
                            } else {
                                mDisposables.add(mFbRealtimeDb.registerUserDeviceCompletable(currentActorId, newFirebaseToken)
                                        .subscribeOn(Schedulers.io())
                                        .subscribe(() -> { }, error -> Timber.e(error)));
                            }
                        } else if (!lastFirebaseToken.isEmpty()) {
                            mDisposables.add(mFbRealtimeDb.unregisterUserDeviceCompletable(currentActorId, lastFirebaseToken)
                                    .subscribeOn(Schedulers.io())
                                    .subscribe(() -> { }, error -> Timber.e(error)));
                        }
                    }
                    // The fetched token is stored on every success, including an unchanged or
                    // empty one. If the token fetch fails, nothing is stored.
                    mV2VSettings.setPushDeviceToken(newFirebaseToken);
                });
    }

    public boolean isProfileLoaded() {
        return mMe != null;
    }

    public void loadProfileData() {
        mDisposables.add(mService.me()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<ProfileData>() {
                    @Override
                    public void onSuccess(ProfileData profileData) {
                        mProfileData = profileData;

                        // The numeric profile id is turned into the string key used for Firebase
                        // paths.
                        String myId = String.valueOf(profileData.getId());

                        //Update or insert the user's device token.
                        updateFirebaseToken(myId, mV2VSettings.getPushDeviceToken());

                        // mMe must be assigned before the two subscriptions below, because both
                        // read mMe.getId() when they start.
                        mMe = V2VUtils.createChatUserFromProfileData(profileData);

                        incomingMessagesSubscription();
                        chatLogSubscription();

                        // OK is set as soon as the subscriptions start, not when their first
                        // results arrive.
                        mStatus.setValue(Status.OK);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mStatus.setValue(Status.ERROR);
                        Timber.d(e, "Error al cargar el perfil del usuario");
                    }
                }));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // After dispose the composite disposes anything added later at once, so late callbacks
        // cannot start new work.
        mDisposables.dispose();
        adapter.dispose();
    }

    public void onLanguageSelected() {
        // The used flag is persisted first, so a later initialize no longer asks for the language;
        // the current language is read only after that write completes. A failure in either step
        // does nothing.
        mDisposables.add(mPreferencesRepository.translateConnectUsed()
                .andThen(getCurrentLanguage())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<ExtendedLocale>() {
                    @Override
                    public void onSuccess(ExtendedLocale extendedLocale) {
                        // Always publishes the newly chosen language, both on first use and when
                        // the language is changed later.
                        mSelectedLocale.setValue(extendedLocale);

                        // The flag is cleared here, so only the first-use choice runs
                        // initialization again.
                        if (mAskingLanguageFirstTime.getAndSet(false)) {
                            internalInitialize();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }));
    }

    @SuppressWarnings("ResultOfMethodCallIgnored")
    public void openBluetoothSettings() {
        mAppUtil.openBluetoothSettings();
    }

    public void openQr() {
        uiEventComunicator.putMessage(UIMessageUsersVM.OpenQrActivity.INSTANCE, true);
    }

    public void saveShowAgainAdvicePreferences(boolean showAgain) {
        // Both the result and any error are ignored.
        mDisposables.add(mPreferencesRepository.setShowAdviceNewChat(showAgain)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCompletableObserver() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }));
    }

    public void searchUser(String query) {
        // Any pending log load or earlier search is cancelled first, so a late result cannot
        // replace the list for the new query.
        if (mObserverChatLog != null) {
            mDisposables.remove(mObserverChatLog);
        }
        if (mObserverChatUserSearch != null) {
            mDisposables.remove(mObserverChatUserSearch);
        }

        if (mObserverChatUserSearch != null) {
            mDisposables.remove(mObserverChatUserSearch);
        }

        // A null or empty query ends search mode and reloads the call log instead.
        if (query == null || query.length() == 0) {
            mSearchingMode.set(false);
            chatLogSubscription();
            return;
        }

        mSearchingMode.set(true);

        // Example with QUERY_MIN_LENGTH 2: "a" only sets SEARCHING and sends no request, while
        // "ab" queries the service. Search mode stays on in both cases.
        if (query.length() >= QUERY_MIN_LENGTH) {
            mObserverChatUserSearch = mService.searchUser(query)
                    .map(searchUserResponse -> {
                        // A response without a users list is treated as no matches, so the view
                        // gets an empty list rather than null.
                        if (searchUserResponse.getUsers() != null) {
                            return searchUserResponse.getUsers();
                        } else {
                            return Collections.<ChatUser>emptyList();
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<List<ChatUser>>() {
                        @Override
                        public void onSuccess(List<ChatUser> usersFound) {
                            // Only the search half is filled; the log half stays null.
                            BeanUserList beanUserList = new BeanUserList(null, usersFound);
                            mUserListed.setValue(beanUserList);
                        }

                        @Override
                        public void onError(Throwable e) {
                            Timber.d(e, "Error al obtener el resultado de la búsqueda");
                        }
                    });

            mDisposables.add(mObserverChatUserSearch);
        } else {
            // The list is left as it was, but any pending log load or search has already been
            // cancelled above.
            mStatus.setValue(Status.SEARCHING);
        }
    }

    public void selectLanguage() {
        uiEventComunicator.putMessage(UIMessageUsersVM.OpenLaguageSelector.INSTANCE, true);
    }

    public void shareApp(String text1, String text2) {
        mAppUtil.shareApp(text1, text2);
    }

    public void showAppSettings(Activity activity) {
        mAppSettingsHelper.showSettings(activity);
    }

    @SuppressWarnings("FieldCanBeLocal")
    public static class BeanOpenChat {
        private final String myUsername;
        private final String myId;
        private final String chatId;
        private final String mOppositePeerAvatar;

        public BeanOpenChat(String chatId,
                            String myId,
                            String myUsername,
                            String oppositePeerAvatar) {
            this.chatId = chatId;
            this.myId = myId;
            this.myUsername = myUsername;
            this.mOppositePeerAvatar = oppositePeerAvatar;
        }

        public String getChatId() {
            return chatId;
        }

        public String getMyId() {
            return myId;
        }

        public String getMyUsername() {
            return myUsername;
        }

        public String getOppositePeerAvatar() {
            return mOppositePeerAvatar;
        }
    }

    @SuppressWarnings("FieldCanBeLocal")
    public static class BeanUserList {
        private final List<CallItem> chatLog;
        private final List<ChatUser> usersFound;

        public BeanUserList(List<CallItem> chatLog, List<ChatUser> usersFound) {
            this.chatLog = chatLog;
            this.usersFound = usersFound;
        }

        public List<CallItem> getChatLog() {
            return chatLog;
        }

        public List<ChatUser> getUsersFound() {
            return usersFound;
        }
    }
}
