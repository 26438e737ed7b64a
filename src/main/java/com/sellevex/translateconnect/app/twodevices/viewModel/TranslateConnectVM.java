/*
 * Runs one two-device translated chat session and exposes its state to the screen as LiveData.
 * connect() subscribes to the local and remote translated-message streams and to the chat room's
 * state stream. It pairs each room snapshot with an avatar and turns its status into ChatRoomInfo
 * updates; the first CONNECTED state sets the language and readies the microphone. A microphone
 * tap starts recording only after an internet, server and credit check, and stops it otherwise.
 * The premium-only automatic mode runs through the same recognition status. Every subscription
 * goes into one CompositeDisposable, which finalizeChat clears and onCleared disposes, and each of
 * them also releases the connection repository.
 */
package com.sellevex.translateconnect.app.twodevices.viewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.sellevex.premium.PremiumHelper;
import com.sellevex.translateconnect.app.twodevices.view.adapter.ChatMessageItemBinding;
import com.sellevex.translateconnect.app.twodevices.viewModel.status.AdviceStatus;
import com.sellevex.translateconnect.app.twodevices.viewModel.status.AutomicActivationStatus;
import com.sellevex.translateconnect.app.twodevices.viewModel.status.ChatRoomInfo;
import com.sellevex.translateconnect.app.twodevices.viewModel.status.RecognitionStatus;
import com.sellevex.translateconnect.app.users.view.binding.HeaderBinding;
import com.sellevex.translateconnect.core.accountmanager.V2VSettings;
import com.sellevex.translateconnect.core.entities.TranslateVoiceMessage;
import com.sellevex.translateconnect.core.firebase.FbRealtimeDbService;
import com.sellevex.translateconnect.core.model.ChatMember;
import com.sellevex.translateconnect.core.model.ChatRoom;
import com.sellevex.translateconnect.core.net.service.TranslateToAuthenticatedService;
import com.sellevex.translateconnect.core.repositories.UserMetadataRepository;
import com.sellevex.translateconnect.core.repositories.connect.ConnectManagerRepository;
import com.sellevex.translateconnect.core.util.RxThreadUtil;
import com.sellevex.translateconnect.core.util.V2VKeys;
import com.zenvafen.helper.exception.NoInternetException;
import com.zenvafen.helper.translate.ExtendedLocale;
import com.zenvafen.helper.translate.LanguageHelper;
import com.zenvafen.helper.translate.language.LanguageHistoryV2;
import com.zenvafen.helper.utils.AppUtil;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import timber.log.Timber;

/**
 * Takes the room uid, the local user's identity, the avatar to show for the guest and every
 * service it calls through its constructor; since there is no no-arg constructor, it has to be
 * built through a ViewModelProvider factory that passes these values.
 */
public class TranslateConnectVM extends ViewModel {

    /**
     * Signals that the server answered the chat check with a nonzero code; startRecord turns it
     * into the INVALID_CHAT advice.
     */
    private static class NoChatException extends Exception {
    }

    /**
     * Entidad en la que se captura el estado de una sala de chat junto con el avatar del usuario con el que hablamos
     */
    private static class BeanChatRoomAndAvatar {

        /**
         * Shared with mChatRoomWithAvatar, and setStatus writes into this same ChatRoom, so the
         * status finalizeChat chooses is the one sent to the database.
         */
        private final ChatRoom chatRoom;
        /**
         * Avatar of the other party; null when the creator's avatar lookup returned no value.
         */
        private final String avatar;

        public BeanChatRoomAndAvatar(ChatRoom chatRoom, String avatar) {
            this.chatRoom = chatRoom;
            this.avatar = avatar;
        }

        public String getAvatar() {
            return avatar;
        }

        public ChatRoom getChatRoom() {
            return chatRoom;
        }

        public ChatRoom.ChatStatus getStatus() {
            return chatRoom.getStatus();
        }

        public void setStatus(ChatRoom.ChatStatus status) {
            this.chatRoom.setStatus(status);
        }
    }

    //Configuración
    private final String mChatRoomUid;
    private final String mMyUid;
    private final String mMyUsername;
    /**
     * Shown to the local user when they created the room; a guest fetches the creator's avatar
     * instead.
     */
    private final String mInvitedAvatar;

    //Dependencias
    private final V2VSettings appSettings;
    private final FbRealtimeDbService fbRealtimeDbService;
    private final LanguageHistoryV2 languageHistory;
    private final LanguageHelper languageHelper;
    private final ConnectManagerRepository mConnectManagerRepository;
    private final AppUtil mAppUtil;
    private final TranslateToAuthenticatedService mTranslateToAuthenticatedService;
    private final UserMetadataRepository mUserMetadataRepository;
    private final PremiumHelper mPremiumHelper;
    private final String mPremiumPanelId;

    //Datos dependientes de la actividad
    private final MutableLiveData<Boolean> mLoadingState;
    private final MutableLiveData<AutomicActivationStatus> mAutomicActivationStatus;
    private final MutableLiveData<RecognitionStatus> mRecognitionStatus;
    private final MutableLiveData<ChatRoomInfo> mChatRoomStatus;
    private final MutableLiveData<ExtendedLocale> mCurrentLanguage;
    private final MutableLiveData<ChatMessageItemBinding> mLocalUserMessages;
    private final MutableLiveData<ChatMessageItemBinding> mRemoteUserMessages;
    private final MutableLiveData<AdviceStatus> mAdvicesStatus;
    /**
     * Header state whose premium flag is set by refreshPremium; the view binds to it directly
     * rather than through LiveData.
     */
    private final HeaderBinding mHeaderBinding;

    private final CompositeDisposable disposables;
    /**
     * Guards the one-time language setup on the first CONNECTED snapshot; compareAndSet makes
     * every later CONNECTED snapshot skip it.
     */
    private final AtomicBoolean mInitialized;
    /**
     * Decisions read this field rather than the LiveData, because setCurrentRecognitionStatus
     * publishes through postValue and the LiveData can lag behind.
     */
    private RecognitionStatus mCurrentRecognitionStatus;
    /**
     * Each user action that touches the room checks this for null first.
     */
    private BeanChatRoomAndAvatar mChatRoomWithAvatar; //Se inicia null hasta recibir el estado de la sala
    /**
     * Held apart from the others so that automatic mode can be removed and disposed on its own,
     * without clearing the other subscriptions.
     */
    private DisposableCompletableObserver automicObservable;
    /**
     * Last toggle request from the view; onAutomicChange does nothing when the new request equals
     * it.
     */
    private boolean automicRequest;
    /**
     * Set by userConsumesPremiumAdvice and reset by resetUserConsumesPremiumAdvice; while true,
     * checkIfCanRecord does not post the low-credit advice again.
     */
    private boolean mLowCreditAdviceShowed;

    public TranslateConnectVM(String chatRoomUid, String myUid, String myUsername, String invitedAvatar,
                              V2VSettings appSettings, FbRealtimeDbService fbRealtimeDbService,
                              LanguageHistoryV2 languageHistory, LanguageHelper languageHelper,
                              ConnectManagerRepository connectManagerRepository, AppUtil appUtil,
                              TranslateToAuthenticatedService translateToAuthenticatedService,
                              UserMetadataRepository userMetadataRepository, PremiumHelper mPremiumHelper,
                              String mPremiumPanelId) {
        this.mAppUtil = appUtil;
        this.mChatRoomUid = chatRoomUid;
        this.mMyUid = myUid;
        this.mMyUsername = myUsername;
        this.mInvitedAvatar = invitedAvatar;
        this.appSettings = appSettings;
        this.fbRealtimeDbService = fbRealtimeDbService;
        this.languageHistory = languageHistory;
        this.languageHelper = languageHelper;
        this.mConnectManagerRepository = connectManagerRepository;
        this.mTranslateToAuthenticatedService = translateToAuthenticatedService;
        this.mUserMetadataRepository = userMetadataRepository;
        this.mPremiumHelper = mPremiumHelper;
        this.mPremiumPanelId = mPremiumPanelId;
        mLoadingState = new MutableLiveData<>();
        mAutomicActivationStatus = new MutableLiveData<>();
        mRecognitionStatus = new MutableLiveData<>();
        mChatRoomStatus = new MutableLiveData<>();
        mCurrentLanguage = new MutableLiveData<>();
        mLocalUserMessages = new MutableLiveData<>();
        mRemoteUserMessages = new MutableLiveData<>();
        mAdvicesStatus = new MutableLiveData<>();
        disposables = new CompositeDisposable();
        mInitialized = new AtomicBoolean(false);
        // Starts idle; connect() sets it to AWAITING again on the first CONNECTED snapshot.
        mCurrentRecognitionStatus = RecognitionStatus.AWAITING;
        automicRequest = false;
        mLowCreditAdviceShowed = false;

        mHeaderBinding = new HeaderBinding();
    }

    /**
     * Stops automatic mode once the room reaches MISSED or ENDED: it disposes the subscription,
     * clears the toggle request and tells the view it is OFF, but leaves the recognition status
     * field as it was.
     */
    private void chatRoomFinished() {
        disposeDisposable(automicObservable);
        automicRequest = false;
        mAutomicActivationStatus.setValue(AutomicActivationStatus.OFF);
    }

    /**
     * CompositeDisposable.remove also disposes the item when the container holds it; null is
     * skipped because automicObservable stays null until startAutomic first runs.
     */
    private void disposeDisposable(Disposable disposable) {
        if (disposable != null) {
            disposables.remove(disposable);
        }
    }

    /**
     * Antes de salir del chat, debemos notificarlo y actualizar el estado de la sala de chat
     */
    private void finalizeChat(boolean exitOnFinalize) {
        // Releasing the connection and clearing every subscription stops new room snapshots from
        // replacing mChatRoomWithAvatar while the final status is worked out below.
        mConnectManagerRepository.release();

        // clear, unlike dispose, leaves the container usable, so the final database write can
        // still be added to it.
        disposables.clear();

        // With no room snapshot there is nothing to write back; the view gets EXIT only when
        // asked, otherwise no status is emitted.
        if (mChatRoomWithAvatar == null) {

            if (exitOnFinalize) {
                mChatRoomStatus.setValue(ChatRoomInfo.EXIT);
            }

        } else {
            //Necesitamos comprobar si hubo respuesta del interlocutor, para ver si fue un envío perdido o no
            mChatRoomWithAvatar.getChatRoom().getMembers().put(mMyUid, new ChatMember(mMyUsername, "none"));

            // Setting the local member's language to none drops it from the count, so only other
            // members are counted. For example, members {me: es, other: none} give a count of 0,
            // so a room still CONNECTING becomes MISSED; if the other member had en, the count is
            // 1 and the room becomes ENDED. Any status other than CONNECTING also becomes ENDED.
            // The snapshot, including the local member's none entry, is then written with
            // updateChatCompletable.
            disposables.add(Observable.fromIterable(mChatRoomWithAvatar.getChatRoom().getMembers().values())
                    .filter(chatMember -> !"none".equals(chatMember.getLanguage()))
                    .count()
                    .map(recipientsCount -> recipientsCount <= 0) //Ningún otro miembro ha seleccionado idioma
                    .map(missed -> {
                        //Establecemos el estado como perdida si la sala estaba todavía en procedimiento de conexión y ningún otro miembro ha seleccionado idioma
                        if (ChatRoom.ChatStatus.CONNECTING.equals(mChatRoomWithAvatar.getStatus()) && missed) {
                            mChatRoomWithAvatar.setStatus(ChatRoom.ChatStatus.MISSED);
                        } else {
                            mChatRoomWithAvatar.setStatus(ChatRoom.ChatStatus.ENDED); //Si no lo finalizamos
                        }

                        return mChatRoomWithAvatar.getChatRoom();
                    })
                    .flatMapCompletable(fbRealtimeDbService::updateChatCompletable)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableCompletableObserver() {
                        @Override
                        public void onComplete() {
                            // Success and failure lead to the same view state, so a failed
                            // database write never keeps the user inside the chat.
                            if (exitOnFinalize) {
                                mChatRoomStatus.setValue(ChatRoomInfo.EXIT);
                            } else {
                                // The ended screen uses the stored room name, not the
                                // getChatRoomName title.
                                mChatRoomStatus.setValue(new ChatRoomInfo(ChatRoomInfo.Status.ENDED, mChatRoomWithAvatar.getChatRoom().getName(), mChatRoomWithAvatar.getAvatar()));
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            Timber.e(e, "Error actualizando el estado de la sala de chat antes de salir");

                            if (exitOnFinalize) {
                                mChatRoomStatus.setValue(ChatRoomInfo.EXIT);
                            } else {
                                mChatRoomStatus.setValue(new ChatRoomInfo(ChatRoomInfo.Status.ENDED, mChatRoomWithAvatar.getChatRoom().getName(), mChatRoomWithAvatar.getAvatar()));
                            }
                        }
                    }));
        }
    }

    /**
     * A room with exactly two members is titled with the other member's username. Any other member
     * count, or a map whose only keys equal mMyUid, falls back to getName(). For example, two
     * members give the other one's username, while three members give the room name.
     */
    private String getChatRoomName(ChatRoom chatRoom) {
        if (chatRoom.getMembers().size() == 2) {
            for (Map.Entry<String, ChatMember> entry : chatRoom.getMembers().entrySet()) {
                if (!entry.getKey().equals(mMyUid)) {
                    return entry.getValue().getUsername();
                }
            }
        }

        return chatRoom.getName();
    }

    private RecognitionStatus getCurrentRecognitionStatus() {
        return mCurrentRecognitionStatus;
    }

    /**
     * Sends each message spoken on this device to mLocalUserMessages as a non-remote item; errors
     * and completion are only logged, and either one ends the stream.
     */
    private void listenLocalMessages() {
        disposables.add(mConnectManagerRepository.getLocalMessages()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<TranslateVoiceMessage>() {

                    @Override
                    public void onComplete() {
                        Timber.d("Se han acabado los mensajes locales");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e, "Error al recibir un mensaje local");
                    }

                    @Override
                    public void onNext(TranslateVoiceMessage translateVoiceMessage) {
                        // setValue is allowed here because observeOn moved delivery to the main
                        // thread.
                        mLocalUserMessages.setValue(mapToChatMessageItemBinding(translateVoiceMessage, false));
                    }
                })
        );
    }

    /**
     * Same as listenLocalMessages, but for the other party's messages, which are marked remote.
     */
    private void listenRemoteMessages() {
        disposables.add(mConnectManagerRepository.getRemoteMessages()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<TranslateVoiceMessage>() {

                    @Override
                    public void onComplete() {
                        Timber.d("Se han acabado los mensajes remotos");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e, "Error al recibir un mensaje remoto");
                    }

                    @Override
                    public void onNext(TranslateVoiceMessage translateVoiceMessage) {
                        mRemoteUserMessages.setValue(mapToChatMessageItemBinding(translateVoiceMessage, true));
                    }
                })
        );
    }

    /**
     * Copies the message fields into a list item and adds the flag resource looked up from the
     * language code; isRemote is passed straight through.
     */
    private ChatMessageItemBinding mapToChatMessageItemBinding(TranslateVoiceMessage translateVoiceMessage,
                                                               boolean isRemote) {
        return new ChatMessageItemBinding(translateVoiceMessage.getId(), isRemote, translateVoiceMessage.getUsername(),
                languageHelper.getFlagId(translateVoiceMessage.getLanguageCode()), translateVoiceMessage.getLanguageCode(),
                translateVoiceMessage.getRecognizedText(), translateVoiceMessage.isFinal(), translateVoiceMessage.isPlaying());
    }

    /**
     * Updates the field at once but the LiveData through postValue, so callers on any thread can
     * use it and the view sees the change later.
     */
    private void setCurrentRecognitionStatus(RecognitionStatus currentRecognitionStatus) {
        this.mCurrentRecognitionStatus = currentRecognitionStatus;
        mRecognitionStatus.postValue(this.mCurrentRecognitionStatus);
    }

    /**
     * Shows LISTENING_FIRST_WORD before the checks run, so the tap gets immediate feedback; a
     * failed check goes back to AWAITING. Automatic mode is disposed first so its subscription
     * does not run alongside the manual recording.
     */
    private void startRecord() {
        Timber.d("[Connect] Microfono");

        setCurrentRecognitionStatus(RecognitionStatus.LISTENING_FIRST_WORD);
        disposeDisposable(automicObservable);
        // startTalkingObservable is only subscribed after checkIfCanRecord completes, so no
        // recording starts without a consumed credit or a premium pass.
        disposables.add(checkIfCanRecord()
                .andThen(mConnectManagerRepository.startTalkingObservable())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<ConnectManagerRepository.RecognitionStatus>() {

                    @Override
                    public void onComplete() {
                        setCurrentRecognitionStatus(RecognitionStatus.AWAITING);
                    }

                    @Override
                    public void onError(Throwable e) {
                        setCurrentRecognitionStatus(RecognitionStatus.AWAITING);

                        // NotEnoughCoins shows REACH_LIMIT, which makes the next microphone tap
                        // open the premium banner. Any other error, including no internet, becomes
                        // UNSPECIFIED_ERROR and is logged.
                        if (e instanceof UserMetadataRepository.NotEnoughCoins) {
                            mAdvicesStatus.setValue(AdviceStatus.REACH_LIMIT);
                        } else if (e instanceof NoChatException) {
                            mAdvicesStatus.setValue(AdviceStatus.INVALID_CHAT);
                        } else {
                            mAdvicesStatus.setValue(AdviceStatus.UNSPECIFIED_ERROR);
                            Timber.e(e, "Error escuchando el micrófono");
                        }
                    }

                    @Override
                    public void onNext(ConnectManagerRepository.RecognitionStatus recognitionStatus) {
                        // Only ON and PROCESSING change the status; other values are ignored, and
                        // the stream's completion returns the status to AWAITING.
                        switch (recognitionStatus) {
                            case ON:
                                setCurrentRecognitionStatus(RecognitionStatus.LISTENING);
                                break;
                            case PROCESSING:
                                setCurrentRecognitionStatus(RecognitionStatus.PROCESING);
                                break;
                        }
                    }
                }));
    }

    /**
     * Antes de poder empezar a grabar, tenemos que comprobar que tenemos suficientes monedas y que la sala de chat
     * sigue estando disponible
     */
    private Completable checkIfCanRecord() {
        // Runs in order: the internet check, then the server check for this room, then the use of
        // one credit. With no connection it fails with NoInternetException before the server is
        // called.
        return mAppUtil.hasInternetConnectionWithoutScheduler()
                .flatMap(hasInternet -> {
                    Timber.d("[Connect] Comprobada la conexión");

                    if (hasInternet) {
                        return mTranslateToAuthenticatedService.talkPremiumWithChat(mChatRoomUid);
                    }

                    return Single.error(NoInternetException.create());
                })
                .flatMapCompletable(basicConnectionResponse -> {
                    Timber.d("[Connect] Comprobado contra el servidor");

                    // Any code other than 0 means the room can no longer be used, and the chain
                    // fails with NoChatException.
                    if (basicConnectionResponse.getCode() == 0) {
                        // Uses up the credit before recording and returns the remaining coins.
                        // Below V2VKeys.MIN_CREDIT a non-premium user needs the low-credit advice,
                        // and a premium user does not; at or above it, no one does.
                        return mUserMetadataRepository.consumeConnectCreditAndGet()
                                .flatMap(coins -> {
                                    RxThreadUtil.logThread("startRecord");
                                    Timber.d("[Connect] Consumido un crédito");

                                    if (coins < V2VKeys.MIN_CREDIT) { //Si quedan pocos créditos...
                                        return mUserMetadataRepository.isPremiumUser().map(isPremium -> !isPremium);
                                    }

                                    return Single.just(false); //Si todavía quedan créditos
                                }).map(needToShowAdvice -> {
                                    // postValue is needed because this step runs on the background
                                    // scheduler, before observeOn. The flag is not set here; only
                                    // userConsumesPremiumAdvice sets it.
                                    if (needToShowAdvice && !mLowCreditAdviceShowed) { //La primera vez mostramos el banner superior
                                        mAdvicesStatus.postValue(AdviceStatus.LOW_CREDIT);
                                    }

                                    return needToShowAdvice;
                                })
                                .onErrorResumeNext(throwable -> { //Si es premium y no tiene créditos continuamos
                                    // con el intento de grabar
                                    if (throwable instanceof UserMetadataRepository.UserIsPremiumWithNoCoins) {
                                        return Single.just(false);
                                    }

                                    return Single.error(throwable);
                                })
                                .ignoreElement();
                    }

                    return Completable.error(new NoChatException());
                });
    }

    /**
     * Ends the current recognition, then stamps the room's last-update time with the current epoch
     * milliseconds and writes it back; without a room snapshot, only the recognition is ended.
     */
    private void stopRecord() {
        mConnectManagerRepository.completeCurrentRecognition();

        //Actualizamos el último momento en el que se envió un mensaje
        ChatRoom chatRoom = mChatRoomWithAvatar != null ? mChatRoomWithAvatar.getChatRoom() : null;
        if (chatRoom != null) {
            chatRoom.setLastUpdateDate(System.currentTimeMillis());
            // There is no observeOn because both callbacks only log, so they may run on the io
            // thread.
            disposables.add(fbRealtimeDbService.updateChatCompletable(chatRoom)
                    .subscribeOn(Schedulers.io())
                    .subscribeWith(new DisposableCompletableObserver() {
                        @Override
                        public void onComplete() {
                            Timber.d("Actualizada la fecha de la sala de chat");
                        }

                        @Override
                        public void onError(Throwable e) {
                            Timber.d(e, "Error al actualizar la fecha de la sala de chat");
                        }
                    }));
        }
    }

    /**
     * Emits CONNECTING before any room snapshot exists, then subscribes the message streams and
     * the room-state stream, all before mConnectManagerRepository.start() is called at the end.
     */
    public void connect() {
        refreshPremium();
        mChatRoomStatus.setValue(ChatRoomInfo.CONNECTING);

        listenLocalMessages();
        listenRemoteMessages();

        // concatMapSingle handles room snapshots one at a time in arrival order, so a slow avatar
        // lookup cannot reorder status changes.
        disposables.add(mConnectManagerRepository.getChatRoomState()
                .concatMapSingle(chatRoom -> {
                    if (mChatRoomWithAvatar != null) { //Si ya tenemos un avatar cargado, se lo volvemos a pasar y no hacemos una llamada a la api
                        return Single.just(new BeanChatRoomAndAvatar(chatRoom, mChatRoomWithAvatar.getAvatar()));
                    }

                    if (mMyUid.equals(chatRoom.getCreatorUserUid())) {
                        return Single.just(new BeanChatRoomAndAvatar(chatRoom, mInvitedAvatar)); //Si es el anfitrión le pasamos el avatar del invitado
                    }

                    // A guest fetches the room creator's avatar; if the lookup gives no value, the
                    // pair carries a null avatar.
                    return mTranslateToAuthenticatedService.getUserAvatar(chatRoom.getCreatorUserUid())
                            .map(avatarUrl -> new BeanChatRoomAndAvatar(chatRoom, avatarUrl))
                            .switchIfEmpty(Single.just(new BeanChatRoomAndAvatar(chatRoom, null)));
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BeanChatRoomAndAvatar>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e, "Error al capturar el estado de la sala de chat");
                        // After an error the room-state stream is finished, so no later status
                        // change reaches the view.
                        mAdvicesStatus.setValue(AdviceStatus.CHAT_ROOM_STATUS_ERROR);
                    }

                    @Override
                    public void onNext(BeanChatRoomAndAvatar chatRoomAndAvatar) {
                        // Stored before the switch so that every later action works on the newest
                        // snapshot.
                        mChatRoomWithAvatar = chatRoomAndAvatar;

                        switch (chatRoomAndAvatar.getStatus()) {
                            case CONNECTING:
                                mChatRoomStatus.setValue(new ChatRoomInfo(ChatRoomInfo.Status.CONNECTING, getChatRoomName(chatRoomAndAvatar.getChatRoom()), chatRoomAndAvatar.getAvatar()));
                                // Runs for every CONNECTING snapshot, not only the first.
                                updateLanguage();
                                break;
                            case CONNECTED:
                                mChatRoomStatus.setValue(new ChatRoomInfo(ChatRoomInfo.Status.CONNECTED, getChatRoomName(chatRoomAndAvatar.getChatRoom()), chatRoomAndAvatar.getAvatar()));

                                //Se actualiza el idioma cuando la sala de chat pasa a estar conectada por primera vez
                                if (mInitialized.compareAndSet(false, true)) {
                                    updateLanguage();
                                    setCurrentRecognitionStatus(RecognitionStatus.AWAITING);
                                }
                                break;
                            case MISSED:
                                // MISSED and ENDED both stop automatic mode and release the
                                // connection, but unlike finalizeChat they keep the subscriptions
                                // and write nothing to the database.
                                chatRoomFinished();

                                mConnectManagerRepository.release();
                                mChatRoomStatus.setValue(new ChatRoomInfo(ChatRoomInfo.Status.MISSED, getChatRoomName(chatRoomAndAvatar.getChatRoom()), chatRoomAndAvatar.getAvatar()));
                                break;
                            case ENDED:
                                chatRoomFinished();

                                mConnectManagerRepository.release();
                                mChatRoomStatus.setValue(new ChatRoomInfo(ChatRoomInfo.Status.ENDED, getChatRoomName(chatRoomAndAvatar.getChatRoom()), chatRoomAndAvatar.getAvatar()));
                                break;
                            default:
                                Timber.e("Estado de la sala de chat no controlado");
                        }
                    }
                }));

        mConnectManagerRepository.start();
    }

    /**
     * Writes the final room status when a snapshot is known, then emits EXIT whether or not the
     * write succeeds.
     */
    public void disconnectChat() {
        finalizeChat(true);
    }

    /**
     * True only once a snapshot exists and its status is neither ENDED nor MISSED; before any
     * snapshot arrives, no confirmation is asked.
     */
    public boolean disconnectChatNeedsConfirmation() {
        return mChatRoomWithAvatar != null && mChatRoomWithAvatar.getStatus() != ChatRoom.ChatStatus.ENDED && mChatRoomWithAvatar.getStatus() != ChatRoom.ChatStatus.MISSED;
    }

    public LiveData<AdviceStatus> getAdvicesStatus() {
        return mAdvicesStatus;
    }

    public LiveData<AutomicActivationStatus> getAutomicActivationStatus() {
        return mAutomicActivationStatus;
    }

    public LiveData<ChatRoomInfo> getChatRoomStatus() {
        return mChatRoomStatus;
    }

    public LiveData<ExtendedLocale> getCurrentLanguageSelected() {
        return mCurrentLanguage;
    }

    public HeaderBinding getHeaderData() {
        return mHeaderBinding;
    }

    public LiveData<Boolean> getLoadingState() {
        return mLoadingState;
    }

    public LiveData<ChatMessageItemBinding> getLocalUserMessages() {
        return mLocalUserMessages;
    }

    public PremiumHelper getPremiumHelper() {
        return mPremiumHelper;
    }

    public String getPremiumPanelId() {
        return mPremiumPanelId;
    }

    public LiveData<RecognitionStatus> getRecognitionStatus() {
        return mRecognitionStatus;
    }

    public LiveData<ChatMessageItemBinding> getRemoteUserMessages() {
        return mRemoteUserMessages;
    }

    public boolean isUserPremium() {
        return mPremiumHelper.isUserPremium();
    }

    /**
     * Acts only when the request changes. Turning on while AWAITING checks premium status with
     * blockingGet on the calling thread. A premium user either sees the dialog, when the settings
     * ask for it, or gets automatic mode at once. A non-premium request is undone and answered
     * with AUTOMIC_FOR_PREMIUM. Turning off, or turning on while recording or processing, sets OFF
     * and stops automatic mode.
     */
    public void onAutomicChange(boolean isOn) {
        if (automicRequest != isOn) {
            automicRequest = isOn;

            if (isOn && getCurrentRecognitionStatus() == RecognitionStatus.AWAITING) {
                //The automic mode is a premium feature, so we check if the user is PREMIUM first
                boolean isUserPremium = mUserMetadataRepository.isPremiumUser().blockingGet();
                if (isUserPremium) {
                    // Ends any manual recognition and stamps the room before automatic mode can
                    // start.
                    stopRecord();
                    if (appSettings.getShowAutomicDialog()) {
                        mAutomicActivationStatus.setValue(AutomicActivationStatus.AUTOMIC_DIALOG);
                    } else {
                        mAutomicActivationStatus.setValue(AutomicActivationStatus.ON);
                        startAutomic();
                    }
                } else {
                    //The view is told that the automic mode is only for premium users
                    automicRequest = false;
                    mAutomicActivationStatus.setValue(AutomicActivationStatus.AUTOMIC_FOR_PREMIUM);
                }
            } else {
                automicRequest = false;
                mAutomicActivationStatus.setValue(AutomicActivationStatus.OFF);
                stopAutomic();
            }
        }
    }

    /**
     * Starts automatic mode however the dialog is closed; the checkbox only saves the setting that
     * skips the dialog next time.
     */
    public void onAutomicDialogDismissed(boolean dontShowThis) {
        if (dontShowThis) {
            appSettings.setDontShowAgainAutomicDialog();
        }
        startAutomic();
    }

    @Override
    protected void onCleared() {
        super.onCleared();

        mConnectManagerRepository.release();
        // dispose, unlike clear, makes the container terminal, so anything added to it afterwards
        // is disposed at once.
        disposables.dispose();
    }

    /**
     * currentAdviceStatus is the advice the view shows now; with REACH_LIMIT the tap opens the
     * premium banner instead of recording. Otherwise taps count only in a CONNECTED room: AWAITING
     * starts recording, either listening state stops it, and PROCESING or AUTOMIC are ignored.
     */
    public void onClickMicrophone(AdviceStatus currentAdviceStatus) {
        if (currentAdviceStatus == AdviceStatus.REACH_LIMIT) { //Si se han quedado sin coins se abre el banner de premium
            mAdvicesStatus.setValue(AdviceStatus.PREMIUM_BANNER);
            return;
        }

        ChatRoom chatRoom = mChatRoomWithAvatar != null ? mChatRoomWithAvatar.getChatRoom() : null;
        if (chatRoom != null && chatRoom.getStatus() == ChatRoom.ChatStatus.CONNECTED) {
            switch (getCurrentRecognitionStatus()) {
                case AWAITING:
                    startRecord();
                    break;
                case LISTENING_FIRST_WORD:
                case LISTENING:
                    stopRecord();
                    break;
            }
        }
    }

    public void openBluetoothSettings() {
        mAppUtil.openBluetoothSettings();
    }

    /**
     * Sets the header's premium flag; on error it only logs, and the flag keeps its previous
     * value.
     */
    public void refreshPremium() {
        disposables.add(mUserMetadataRepository.isPremiumUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Boolean>() {
                    @Override
                    public void onError(Throwable e) {
                        Timber.d(e, "Error al comprobar si el usuario es premium");
                    }

                    @Override
                    public void onSuccess(Boolean isPremium) {
                        mHeaderBinding.isPremiumUser.set(isPremium);
                    }
                }));
    }

    /**
     * Only raises the loading flag; nothing in this class sets it back to false.
     */
    public void reloadUserProfile() {
        mLoadingState.setValue(true);
    }

    /**
     * Lets the low-credit advice be posted again on the next credit check.
     */
    public void resetUserConsumesPremiumAdvice() {
        this.mLowCreditAdviceShowed = false;
    }

    /**
     * Marks the status AUTOMIC and subscribes to the repository's automatic mode. Completion
     * returns the status to AWAITING, while an error is only logged and the status stays AUTOMIC.
     */
    public void startAutomic() {
        setCurrentRecognitionStatus(RecognitionStatus.AUTOMIC);

        automicObservable = mConnectManagerRepository.startAutomic()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        setCurrentRecognitionStatus(RecognitionStatus.AWAITING);
                        Timber.d("Automic completado");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.d(e, "Error escuchando el automic");
                    }
                });
        disposables.add(automicObservable);
    }

    /**
     * Sets AWAITING at once, then removes and disposes the automatic subscription, if there is
     * one.
     */
    public void stopAutomic() {
        setCurrentRecognitionStatus(RecognitionStatus.AWAITING);
        disposeDisposable(automicObservable);
    }

    /**
     * Picks the first language stored under the v2v history key, falling back to the helper's
     * first default, and sends its code to the room. Automatic mode is paused around the change
     * and restarted only after success; on error the view's language is left unchanged and
     * automatic mode stays off.
     */
    public void updateLanguage() {
        ExtendedLocale extendedLocale = languageHistory.getFirstExtendedLocale("v2v",
                languageHelper.getFirstDefaultLanguage());

        boolean wasAutomic = getCurrentRecognitionStatus() == RecognitionStatus.AUTOMIC;
        if (wasAutomic) {
            stopAutomic();
        }

        disposables.add(mConnectManagerRepository.updateLanguage(extendedLocale.getLanguageCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        mCurrentLanguage.setValue(extendedLocale);

                        if (wasAutomic) {
                            startAutomic();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.d(e, "Error al actualizar el idioma en la sala de chat");
                    }
                }));
    }

    /**
     * Called once the view has shown the low-credit advice, so checkIfCanRecord stops posting it.
     */
    public void userConsumesPremiumAdvice() {
        this.mLowCreditAdviceShowed = true;
    }
}
