/*
 * Drives a screen that lists the user's past calls, searches other users and opens chats with
 * them. initialize() checks whether the feature was used before. If it was not, it reports
 * ASK_LANGUAGE and waits for onLanguageSelected(). Either route then runs internalInitialize(),
 * which loads the premium flag, the language and the profile. A successful profile load sets mMe,
 * syncs the push token, and starts the invitation stream and the chat log load; the invite, accept
 * and search methods rely on mMe being set. Results are published through LiveData on the main
 * thread, and every Rx subscription is held in one CompositeDisposable that onCleared() disposes.
 */
package com.zenvafen.translateconnect.app.users.view.viewModel;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.firebase.iid.FirebaseInstanceId;
import com.zenvafen.helper.settings.IAppSettingsHelper;
import com.zenvafen.helper.translate.ExtendedLocale;
import com.zenvafen.helper.translate.LanguageHelper;
import com.zenvafen.helper.translate.LanguageHistory;
import com.zenvafen.helper.utils.AppUtil;
import com.zenvafen.translateconnect.app.users.StatusCall;
import com.zenvafen.translateconnect.app.users.view.adapter.CallItem;
import com.zenvafen.translateconnect.app.users.view.binding.HeaderBinding;
import com.zenvafen.translateconnect.core.accountmanager.V2VSettings;
import com.zenvafen.translateconnect.core.firebase.FbRealtimeDbService;
import com.zenvafen.translateconnect.core.model.ChatLog;
import com.zenvafen.translateconnect.core.model.ChatUser;
import com.zenvafen.translateconnect.core.model.ConnectingChat;
import com.zenvafen.translateconnect.core.model.ConnectingChatWithAction;
import com.zenvafen.translateconnect.core.net.response.ProfileData;
import com.zenvafen.translateconnect.core.net.response.SearchUserByIdResponse;
import com.zenvafen.translateconnect.core.net.service.TranslateToAuthenticatedService;
import com.zenvafen.translateconnect.core.repositories.TranslateConnectPreferencesRepository;
import com.zenvafen.translateconnect.core.repositories.UserMetadataRepository;
import com.zenvafen.translateconnect.core.util.V2VUtils;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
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
     * LOADING is set by initialize(), ASK_LANGUAGE on first use, INVITING while a chat is being
     * created, SEARCHING for a query that is too short, OK after a profile load or once an invite
     * ends, and ERROR when the profile load fails.
     */
    public enum Status { LOADING, ASK_LANGUAGE, INVITING, SEARCHING, OK, ERROR }

    /**
     * Queries shorter than this only set SEARCHING and send no request; for example "a" (length 1)
     * sends nothing, while "ab" starts a search.
     */
    private static final int QUERY_MIN_LENGTH = 2;

    private final AppUtil mAppUtil;
    private final IAppSettingsHelper mAppSettingsHelper;
    private final HeaderBinding mHeaderBinding;
    private final UserMetadataRepository mUserMetadataRespository;
    private final CompositeDisposable mDisposables;
    private final MutableLiveData<Status> mStatus;
    private final TranslateToAuthenticatedService mService;
    private final FbRealtimeDbService mFbRealtimeDb;
    private final LanguageHistory mLanguageHistory;
    private final LanguageHelper mLanguageHelper;
    private final V2VSettings mV2VSettings;
    private final TranslateConnectPreferencesRepository mPreferencesRepository;
    /**
     * Pending invitations in arrival order, at most one per chat uid; the last element is the one
     * currently shown.
     */
    private LinkedList<ConnectingChat> mIncomingConnections;
    /**
     * Emits the invitation to show, or the one just removed with the flag set to true once no
     * invitations remain.
     */
    private final MutableLiveData<IncommingConnection> mIncomingConnection;
    private final MutableLiveData<ExtendedLocale> mSelectedLocale;
    /**
     * Set when the first-use language prompt is shown; onLanguageSelected() clears it so that
     * internalInitialize() runs from there only once.
     */
    private final AtomicBoolean mAskingLanguageFirstTime;
    /**
     * True while a non-null search query is active; it stops invitation removals from reloading
     * the chat log over the search results.
     */
    private final AtomicBoolean mSearchingMode;
    /**
     * Copy of the call items from the last successful chat log load, replaced as a whole on each
     * load.
     */
    private final LinkedList<CallItem> mCachedLogs;

    private ProfileData mProfileData;
    /**
     * Null until the profile loads; invite, accept and subscription code calls mMe.getId() without
     * a null check.
     */
    private ChatUser mMe;
    private final MutableLiveData<BeanUserList> mUserListed;
    private final MutableLiveData<BeanOpenChat> mChatRoomCreated;

    /**
     * Kept so that a new search can remove the previous one from mDisposables, which also disposes
     * it, so a stale result cannot arrive later.
     */
    private DisposableSingleObserver<List<ChatUser>> mObserverChatUserSearch;
    /**
     * Kept for the same reason as the search observer, so that only the newest chat log load can
     * publish its result.
     */
    private DisposableSingleObserver<List<CallItem>> mObserverChatLog;

    public TranslateConnectUsersVM(IAppSettingsHelper appSettingsHelper,
                                   AppUtil appUtil,
                                   UserMetadataRepository userMetadataRespository,
                                   LanguageHistory languageHistory,
                                   LanguageHelper languageHelper,
                                   TranslateConnectPreferencesRepository preferencesRepository,
                                   TranslateToAuthenticatedService service,
                                   FbRealtimeDbService fbRealtimeDb,
                                   V2VSettings v2VSettings) {
        mAppSettingsHelper = appSettingsHelper;
        mAppUtil = appUtil;
        mHeaderBinding = new HeaderBinding();
        mUserMetadataRespository = userMetadataRespository;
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
    }

    /**
     * Gets the current language code, then invites both users in the realtime database with
     * userOne as creator, which yields the chat id. It then creates the chat on the backend. If
     * the backend call fails, the chat is closed in the realtime database and the original error
     * is re-emitted. The result pairs userOne's id and username with userTwo's avatar.
     */
    private Single<BeanOpenChat> connectToAnotherUser(ChatUser userOne, ChatUser userTwo) {
        return getCurrentLanguage().map(ExtendedLocale::getLanguageCode).flatMap(language ->
                mFbRealtimeDb.inviteToChatSingle(userOne, Arrays.asList(userOne, userTwo), language)
        ).flatMap(chatId ->
                mService.createChat(chatId).andThen(Single.just(chatId)).onErrorResumeNext(throwable ->
                        mFbRealtimeDb.closeChatByErrorCompletable(userOne, chatId).andThen(Single.error(throwable))
                )
        ).map(chatId -> new BeanOpenChat(chatId, userOne.getId(), ChatUser.getUsername(userOne), userTwo.getAvatar()));
    }

    /**
     * Wraps the synchronous lookup in a Single, so it runs only on subscription, on the
     * subscribing scheduler, and can be chained with other Rx calls.
     */
    private Single<ExtendedLocale> getCurrentLanguage() {
        return Single.create(it -> it.onSuccess(getDefaultLanguage()));
    }

    /**
     * The established flag picks established or missed, and being the creator picks outgoing; for
     * example, a log that is not established and was created by someone else gives MISSED_IN.
     */
    private static StatusCall getStatusCall(String myUserId, ChatLog chatLog) {

        if (chatLog.getStablished()) {

            if (myUserId.equals(chatLog.getCreatorUserId())) {
                return StatusCall.ESTABLISHED_OUT;
            } else {
                return StatusCall.ESTABLISHED_IN;
            }

        } else {

            if (myUserId.equals(chatLog.getCreatorUserId())) {
                return StatusCall.MISSED_OUT;
            } else {
                return StatusCall.MISSED_IN;
            }
        }
    }

    /**
     * Starts three independent requests. A premium-check error only logs and leaves the header
     * flag unchanged. Only loadProfileData() changes the status.
     */
    private void internalInitialize() {

        mDisposables.add(mUserMetadataRespository.isPremiumUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Boolean>() {
                    @Override
                    public void onError(Throwable e) {
                        Timber.d(e, "Error comprobando si el usuario era premium");
                    }

                    @Override
                    public void onSuccess(Boolean premium) {
                        mHeaderBinding.isPremiumUser.set(premium);
                    }
                }));

        mDisposables.add(getCurrentLanguage()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<ExtendedLocale>() {
                    @Override
                    public void onError(Throwable e) {
                        Timber.d(e, "Error obteniendo el idioma");
                    }

                    @Override
                    public void onSuccess(ExtendedLocale language) {
                        mSelectedLocale.setValue(language);
                    }
                }));

        loadProfileData();
    }

    /**
     * Matches by chat uid, not by object identity, so a new ConnectingChat instance for the same
     * chat still replaces the old entry.
     */
    private void removeIfExists(ConnectingChat connectingChat) {

        int index = getItemIndex(connectingChat);
        if(index >= 0)
            mIncomingConnections.remove(index);
    }

    /**
     * Removing first moves a repeated invitation to the end instead of duplicating it, so it
     * becomes the one shown.
     */
    private void addNewIncomingConnection(ConnectingChat connectingChat) {

        removeIfExists(connectingChat);
        mIncomingConnections.add(connectingChat);
        mIncomingConnection.setValue(new IncommingConnection(connectingChat, false));
    }

    /**
     * Linear scan by chat uid; returns -1 when the chat is not pending.
     */
    private int getItemIndex(ConnectingChat connectingChat) {
        int i = 0;
        for(ConnectingChat conn : mIncomingConnections) {
            if(conn.getChatUid().equals(connectingChat.getChatUid()))
                return i;
            i++;
        }

        return -1;
    }

    /**
     * Example: with [A, B] pending, removing B emits (A, false); then removing A emits (A, true),
     * which tells observers that nothing remains.
     */
    private void removeIncomingConnection(ConnectingChat connectingChat) {
        removeIfExists(connectingChat);
        if(mIncomingConnections.isEmpty())
            mIncomingConnection.setValue(new IncommingConnection(connectingChat, true));
        else
            mIncomingConnection.setValue(new IncommingConnection(mIncomingConnections.getLast(), false));
    }

    /**
     * Removing the previous observer disposes it, so an older load cannot overwrite a newer one.
     * The pipeline reads my chat logs and skips entries with no other user uid. It looks up each
     * user in turn (concatMapMaybe keeps the order) and drops logs whose lookup returns no user.
     * Items are deduplicated and sorted through a TreeSet, the last view time is saved, and then
     * the list is published. Any lookup or save error fails the whole load, so only a log message
     * results and no list is published.
     */
    private void chatLogSubscription() {
        if(mObserverChatLog != null)
            mDisposables.remove(mObserverChatLog);

        mObserverChatLog = mFbRealtimeDb.getChatLogListSingle(mMe.getId()).toObservable()
                .flatMapIterable(it -> it)
                .filter(chatLog -> chatLog.getUserUid() != null)
                .concatMapMaybe(chatLog ->
                    mService.searchUserById(chatLog.getUserUid()).flatMapMaybe(searchUserByIdResponse -> {
                        if(searchUserByIdResponse.getUser() != null) {
                            ChatUser chatUser = searchUserByIdResponse.getUser();
                            // The looked-up user gets its id from the log entry, so each CallItem
                            // carries the uid stored in the chat log.
                            chatUser.setId(chatLog.getUserUid());
                            return Maybe.just(chatUser);
                        }

                        return Maybe.empty();
                    }).map(it -> new CallItem(it, chatLog.getCreatedDate(), getStatusCall(mMe.getId(), chatLog)))
                ).toList().map(list -> {
                    // The TreeSet orders items by CallItem's own comparison and keeps only one of
                    // any items that compare as equal.
                    TreeSet<CallItem> treeSet = new TreeSet<>(list);
                    return new ArrayList<>(treeSet);
                }).flatMap(list ->
                    mFbRealtimeDb.saveLastChatsLogView(mMe.getId(), System.currentTimeMillis())
                    .andThen(Single.just(list))
                ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<List<CallItem>>() {
                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e, "Error al carga la lista de usuarios");
                    }

                    @Override
                    public void onSuccess(List<CallItem> callItems) {

                        // The cache is refreshed before publishing; a BeanUserList with null
                        // usersFound marks chat log mode for observers.
                        mCachedLogs.clear();
                        mCachedLogs.addAll(callItems);
                        mUserListed.setValue(new BeanUserList(callItems, null));
                    }
                });

        mDisposables.add(mObserverChatLog);
    }

    /**
     * Long-lived stream of invitation changes for my user. Each event is handled on the main
     * thread, so the invitation list is only touched there.
     */
    private void incomingMessagesSubscription() {

        mDisposables.add(mFbRealtimeDb.getConnectingChatObservable(mMe.getId()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<ConnectingChatWithAction>() {
                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e, "Error al obtener las invitaciones");
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(ConnectingChatWithAction item) {

                        // Saves in the background without waiting. A failure must not
                        // stop the invitation from being handled.
                        try {
                            mDisposables.add(mFbRealtimeDb.saveLastChatsLogView(mMe.getId(), System.currentTimeMillis())
                                    .subscribeOn(Schedulers.io())
                                    .subscribe(() -> {}, error -> Timber.d(error, "Error al guardar la ultima vista")));
                        } catch (RuntimeException e) {
                            // Failing to save the last view time is ignored
                        }

                        // Added invitations are queued. Removed ones are dropped, and the chat log
                        // is reloaded unless a search is active, which would otherwise replace the
                        // search results shown.
                        if(item.isAdded())
                            addNewIncomingConnection(item.getConnectingChat());
                        else if(item.isRemoved()) {
                            removeIncomingConnection(item.getConnectingChat());

                            if (!mSearchingMode.get())
                                chatLogSubscription();
                        }
                    }
                }));
    }

    /**
     * Compares the current instance token with the stored one. If they are equal, nothing is
     * registered. If both are non-empty, the new token is registered and the old one unregistered
     * concurrently, and mergeArrayDelayError keeps one failure from cancelling the other. If only
     * the new one is non-empty it is registered; if only the old one is, it is unregistered. For
     * example, a stored "" and a new "x" leads to a register call only. lastToken must not be
     * null, since isEmpty() is called on it.
     */
    private void updateFirebaseToken(final String userId, final String lastToken) {

        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnSuccessListener(instanceIdResult -> {

                    String newToken = instanceIdResult.getToken();

                    if(!newToken.equals(lastToken)) {
                        if(!newToken.isEmpty()) {
                            if(!lastToken.isEmpty()) {
                                mDisposables.add(Completable.mergeArrayDelayError(
                                        mFbRealtimeDb.registerUserDeviceCompletable(userId, newToken),
                                        mFbRealtimeDb.unregisterUserDeviceCompletable(userId, lastToken)
                                ).subscribeOn(Schedulers.io()).subscribe(() -> {}, e -> Timber.e(e, "Error al actualizar el token")));
                            } else {
                                mDisposables.add(mFbRealtimeDb.registerUserDeviceCompletable(userId, newToken)
                                        .subscribeOn(Schedulers.io()).subscribe(() -> {}, e -> Timber.e(e, "Error al registrar el token")));
                            }
                        }
                        else if(!lastToken.isEmpty()) {
                            mDisposables.add(mFbRealtimeDb.unregisterUserDeviceCompletable(userId, lastToken)
                                    .subscribeOn(Schedulers.io()).subscribe(() -> {}, e -> Timber.e(e, "Error al eliminar el token")));
                        }
                    }

                    // Stored in every case, right after the async calls are started, so it does
                    // not wait for registration to succeed.
                    mV2VSettings.setPushDeviceToken(newToken);

                });
    }

    /**
     * Makes no network call: it emits the invitation's chat uid with my identity and a null
     * avatar, and mMe must already be loaded.
     */
    public void acceptInvitation(ConnectingChat connectingChat) {

        mChatRoomCreated.setValue(new BeanOpenChat(
                connectingChat.getChatUid(),
                mMe.getId(),
                ChatUser.getUsername(mMe),
                null
        ));
    }

    /**
     * Asks the language history for its first locale, passing the helper's first default language;
     * every language read in this class goes through here.
     */
    public ExtendedLocale getDefaultLanguage() {
        return mLanguageHistory.getFirstExtendedLocale(true, mLanguageHelper.getFirstDefaultLanguage());
    }

    public HeaderBinding getHeaderBinding() {
        return mHeaderBinding;
    }

    public LiveData<IncommingConnection> getIcomingConnection() {
        return mIncomingConnection;
    }

    /**
     * These three getters return null before the profile loads; getMyNickName returns the raw
     * username field, while getMyUsername goes through ChatUser.getUsername().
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

    public LiveData<BeanOpenChat> getOpenChat() {
        return mChatRoomCreated;
    }

    public LiveData<ExtendedLocale> getSelectedLanguage() {
        return mSelectedLocale;
    }

    public LiveData<Status> getStatus() {
        return mStatus;
    }

    public LiveData<BeanUserList> getUserListed() {
        return mUserListed;
    }

    /**
     * An error from the preference check is swallowed, which leaves the status at LOADING.
     */
    public void initialize() {

        mStatus.setValue(Status.LOADING);

        mDisposables.add(mPreferencesRepository.hasTranslateConnectBeenUsed()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Boolean>() {
                    @Override
                    public void onError(Throwable e) {}

                    @Override
                    public void onSuccess(Boolean usedBefore) {
                        if(usedBefore) {
                            internalInitialize();
                        } else {
                            mAskingLanguageFirstTime.set(true);
                            mStatus.setValue(Status.ASK_LANGUAGE);
                        }
                    }
                }));
    }

    /**
     * Status goes to INVITING and returns to OK on success and on error alike; only success emits
     * the chat to open.
     */
    public void inviteToChat(ChatUser user) {

        mStatus.setValue(Status.INVITING);
        mDisposables.add(connectToAnotherUser(mMe, user).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<BeanOpenChat>() {
                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e, "Error al invitar al chat");
                        mStatus.setValue(Status.OK);
                    }

                    @Override
                    public void onSuccess(BeanOpenChat chatId) {
                        mChatRoomCreated.setValue(chatId);
                        mStatus.setValue(Status.OK);
                    }
                }));
    }

    /**
     * Looks up the user by id first. If the response has no user, the Maybe completes empty, so
     * onComplete logs and resets the status without opening a chat.
     */
    public void inviteToChat(String userId) {

        mStatus.setValue(Status.INVITING);
        mDisposables.add(mService.searchUserById(userId).flatMapMaybe(new Function<SearchUserByIdResponse, MaybeSource<ChatUser>>() {
            @Override
            public MaybeSource<ChatUser> apply(SearchUserByIdResponse searchUserByIdResponse) throws Exception {
                if(searchUserByIdResponse.getUser() != null)
                    return Maybe.just(searchUserByIdResponse.getUser());

                return Maybe.empty();
            }
        }).flatMap(new Function<ChatUser, MaybeSource<BeanOpenChat>>() {
            @Override
            public MaybeSource<BeanOpenChat> apply(ChatUser chatUser) throws Exception {
                return connectToAnotherUser(mMe, chatUser).toMaybe();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableMaybeObserver<BeanOpenChat>() {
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

                    @Override
                    public void onSuccess(BeanOpenChat chatId) {
                        mChatRoomCreated.setValue(chatId);
                        mStatus.setValue(Status.OK);
                    }
                })
        );
    }

    /**
     * True once a profile load has succeeded and mMe has been built.
     */
    public boolean isProfileLoaded() {
        return mMe != null;
    }

    /**
     * On success, the order matters: the profile is stored, the token sync is started, and mMe is
     * built. Both subscriptions are started only after that, because they read mMe, and then the
     * status becomes OK. On failure, the status becomes ERROR.
     */
    public void loadProfileData() {
        mDisposables.add(mService.me()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<ProfileData>() {
                    @Override
                    public void onError(Throwable e) {
                        mStatus.setValue(Status.ERROR);
                        Timber.d(e, "Error al cargar el perfil del usuario");
                    }

                    @Override
                    public void onSuccess(ProfileData profileData) {

                        mProfileData = profileData;

                        updateFirebaseToken(String.valueOf(profileData.getId()), mV2VSettings.getPushDeviceToken());

                        mMe = V2VUtils.createChatUserFromProfileData(profileData);

                        incomingMessagesSubscription();
                        chatLogSubscription();
                        mStatus.setValue(Status.OK);
                    }
                })
        );
    }

    /**
     * Disposing the composite cancels every pending request and stream; anything added to it
     * afterwards is disposed at once.
     */
    @Override
    protected void onCleared() {
        super.onCleared();

        mDisposables.dispose();
    }

    /**
     * Marks the feature as used, then reads the current language again and publishes it.
     * getAndSet(false) makes internalInitialize() run only after the first-use prompt; later
     * selections only update the locale. Errors are ignored.
     */
    public void onLanguageSelected() {

        mDisposables.add(mPreferencesRepository.translateConnectUsed()
                .andThen(getCurrentLanguage())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<ExtendedLocale>() {
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onSuccess(ExtendedLocale extendedLocale) {
                        mSelectedLocale.setValue(extendedLocale);
                        if(mAskingLanguageFirstTime.getAndSet(false))
                            internalInitialize();
                    }
                }));
    }

    public void openBluetoothSettings() {
        mAppUtil.openBluetoothSettings();
    }

    /**
     * A null query ends search mode: it disposes any running search and reloads the chat log. A
     * short query only sets SEARCHING and leaves running requests alone. A longer query disposes
     * the pending chat log load and any earlier search before starting a new one, and a missing
     * user list is turned into an empty list.
     */
    public void searchUser(String username) {

        if(username == null) {
            mSearchingMode.set(false);
            if(mObserverChatUserSearch != null)
                mDisposables.remove(mObserverChatUserSearch);
            chatLogSubscription();
        }
        else {
            mSearchingMode.set(true);
            if(username.length() < QUERY_MIN_LENGTH) {
                mStatus.setValue(Status.SEARCHING);
            } else {

                if(mObserverChatLog != null)
                    mDisposables.remove(mObserverChatLog);
                if(mObserverChatUserSearch != null)
                    mDisposables.remove(mObserverChatUserSearch);

                mObserverChatUserSearch = mService.searchUser(username)
                        .map(searchUserResponse -> {
                            if(searchUserResponse.getUsers() != null)
                                return searchUserResponse.getUsers();
                            else
                                return Collections.emptyList();
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<List<ChatUser>>() {
                            @Override
                            public void onError(Throwable e) {
                                Timber.d(e, "Error al obtener el resultado de la búsqueda");
                            }

                            @Override
                            public void onSuccess(List<ChatUser> chatUsers) {
                                mUserListed.setValue(new BeanUserList(null, chatUsers));
                            }
                        });

                mDisposables.add(mObserverChatUserSearch);
            }
        }
    }

    public void shareApp(String title, String message) {
        mAppUtil.shareApp(title, message);
    }

    public void showAppSettings(Activity activity) {
        mAppSettingsHelper.showSettings(activity);
    }

    /**
     * Holds the chat id and my identity needed to open a chat room; the avatar is null when
     * accepting an invitation.
     */
    public static class BeanOpenChat {

        private final String chatId;
        private final String myId;
        private final String myUsername;
        private final String mOppositePeerAvatar;

        public BeanOpenChat(String chatId, String myId, String myUsername, String mOppositePeerAvatar) {
            this.chatId = chatId;
            this.myId = myId;
            this.myUsername = myUsername;
            this.mOppositePeerAvatar = mOppositePeerAvatar;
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

    /**
     * In this class, exactly one list is set: chatLog by chatLogSubscription() or usersFound by
     * searchUser(), with the other left null.
     */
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
