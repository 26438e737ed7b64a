/*
 * Runs one user's side of a translated two-person chat room with RxJava. start subscribes to the
 * room and its messages through dbService and keeps the latest room in chatRoomState, which
 * startTalkingObservable and updateLanguage read with firstOrError. Each ended message from the
 * friend is translated into currentLanguage, emitted on remoteMessages, synthesized into a cache
 * file and queued in messagePlayer, whose status messages go out on remoteMessages too. The user's
 * recognized speech passes through MessageControlUid into the room and is echoed by
 * localMessageManager. Calls that read chatRoomState wait until start has delivered a room;
 * release ends the subscriptions so start can run again.
 */
package com.sellevex.translateconnect.core.repositories.connect;

import android.content.Context;

import com.google.cloud.speech.v1p1beta1.SpeechGrpc;
import com.sellevex.translateconnect.core.entities.TranslateVoiceMessage;
import com.sellevex.translateconnect.core.firebase.FbRealtimeDbService;
import com.sellevex.translateconnect.core.model.ChatMember;
import com.sellevex.translateconnect.core.model.ChatRoom;
import com.sellevex.translateconnect.core.repositories.TranslationRepository;
import com.sellevex.translateconnect.core.repositories.TranslationVoiceLocalUserService;
import com.sellevex.translateconnect.core.repositories.speaker.MessagePlayerRepositoryImpl;
import com.sellevex.translateconnect.core.repositories.speaker.MessagesPlayerRepository;
import com.sellevex.translateconnect.core.repositories.speaker.PlayableMessage;
import com.sellevex.translateconnect.core.repositories.tts.SpeechRepository;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import timber.log.Timber;

/**
 * One chat room seen from this user: what the user says goes into the room's messages, and what
 * the friend says arrives translated into this user's language and is played.
 */
public class ConnectManagerRepositoryImpl implements ConnectManagerRepository {

    private final FbRealtimeDbService dbService;
    private final TranslationRepository translationRepository;
    private final TranslationVoiceLocalUserService userService;
    private final String chatRoomUid;
    private final String userId;
    private final String username;
    private final SpeechRepository speechRepository;
    private final Context context;
    private final SpeechGrpc.SpeechStub stub;

    private final MessagesPlayerRepository messagePlayer = new MessagePlayerRepositoryImpl();
    private final LocalMessageManager localMessageManager = new LocalMessageManager();
    /**
     * A BehaviorSubject replays the latest room to each new subscriber, so firstOrError yields the
     * current room; before the first update such calls wait.
     */
    private final BehaviorSubject<ChatRoom> chatRoomState = BehaviorSubject.create();
    /**
     * A PublishSubject: only subscribers already attached receive a message, and earlier messages
     * are not replayed.
     */
    private final PublishSubject<TranslateVoiceMessage> remoteMessages = PublishSubject.create();
    /**
     * Holds the subscriptions made by start and play, so release can cancel them together,
     * including speech synthesis still pending.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Each value ends the active talking stream through takeUntil in startTalkingObservable.
     */
    private final PublishSubject<Boolean> completeRecognition = PublishSubject.create();

    /**
     * Stays null until updateLanguage is called; it is read on io threads, so reads and writes
     * share the instance lock.
     */
    private String currentLanguage;
    /**
     * Prevents a second start from subscribing to the same streams twice.
     */
    private boolean started;

    public ConnectManagerRepositoryImpl(FbRealtimeDbService dbService,
                                        TranslationRepository translationRepository,
                                        TranslationVoiceLocalUserService userService,
                                        String chatRoomUid,
                                        String userId,
                                        String username,
                                        SpeechRepository speechRepository,
                                        Context context,
                                        SpeechGrpc.SpeechStub stub) {
        this.dbService = dbService;
        this.translationRepository = translationRepository;
        this.userService = userService;
        this.chatRoomUid = chatRoomUid;
        this.userId = userId;
        this.username = username;
        this.speechRepository = speechRepository;
        this.context = context;
        this.stub = stub;
    }

    /**
     * Follows the room and the friend's messages; each final message of the friend is translated
     * into this user's language, spoken into a file and queued in the player.
     */
    @Override
    public synchronized void start() {
        // A repeated call before release does nothing.
        if (started) {
            return;
        }
        started = true;
        messagePlayer.start();
        // A failing room stream is only logged, and chatRoomState then stops receiving updates.
        disposables.add(dbService.getChatRoomUpdates(chatRoomUid)
                .subscribeOn(Schedulers.io())
                .subscribe(chatRoomState::onNext, e -> Timber.e(e, "Error following the chat room")));
        disposables.add(dbService.getMessagesUpdates(chatRoomUid)
                .filter(message -> message.getCreatorUserUid() != null && !message.getCreatorUserUid().equals(userId)
                        && message.getEnded())
                .concatMapMaybe(message -> translationRepository.translate(false, message.getOriginalLanguage(),
                        getCurrentLanguage(), message.getOriginalText())
                        .map(translation -> new TranslateVoiceMessage(message.getUid(), message.getCreatorUserUid(),
                                message.getUsername(), translation.getToText(), getCurrentLanguage(), true, false, false))
                        .toMaybe()
                        .doOnError(e -> Timber.e(e, "Error translating the friend's message"))
                        .onErrorComplete())
                .subscribeOn(Schedulers.io())
                .subscribe(this::play, e -> Timber.e(e, "Error receiving the friend's messages")));
        // The player's status messages use the same remoteMessages stream as newly received
        // messages.
        disposables.add(messagePlayer.getMessagesStatus().subscribe(remoteMessages::onNext,
                e -> Timber.e(e, "Error playing the friend's messages")));
    }

    private void play(TranslateVoiceMessage message) {
        // The message is shown before any audio exists; if synthesis fails it stays visible but is
        // never played.
        remoteMessages.onNext(message);
        // The file name is built from the message id, so message "m1" is written as "connect_m1"
        // in the app's cache directory.
        disposables.add(speechRepository.speech(message.getRecognizedText(), message.getLanguageCode(),
                context.getCacheDir().getAbsolutePath(), "connect_" + message.getId())
                .subscribe(file -> messagePlayer.addMessage(new PlayableMessage(file, message)),
                        e -> Timber.e(e, "Error speaking the friend's message")));
    }

    /**
     * Synchronized so that io threads see the latest value written by updateLanguage.
     */
    private synchronized String getCurrentLanguage() {
        return currentLanguage;
    }

    @Override
    public synchronized void release() {
        // clear disposes the subscriptions but leaves the CompositeDisposable usable, so a later
        // start can add to it again.
        disposables.clear();
        messagePlayer.release();
        localMessageManager.doFinal();
        // The subjects are not completed, so subscribers stay attached across a release and a new
        // start.
        started = false;
    }

    @Override
    public void completeCurrentRecognition() {
        // Only a talking stream that is already subscribed reacts; with none active, the signal is
        // lost.
        completeRecognition.onNext(true);
    }

    @Override
    public Completable startAutomic() {
        // The language is passed as its current value, so a later updateLanguage does not reach a
        // controller that has already started.
        return new AutomicController(userService, getCurrentLanguage(), chatRoomState, localMessageManager,
                dbService, userId, username, messagePlayer, context).start();
    }

    @Override
    public Observable<TranslateVoiceMessage> getRemoteMessages() {
        return remoteMessages;
    }

    @Override
    public Completable startTalking(boolean chained) {
        // Completes when the talking stream ends; the statuses themselves are dropped.
        return startTalkingObservable().ignoreElements();
    }

    /**
     * Listens to the user until completeCurrentRecognition; ON while the user is heard, then
     * PROCESSING while the last text is written to the room.
     */
    @Override
    public Observable<RecognitionStatus> startTalkingObservable() {
        // One instance serves every recognized text of this talking session.
        MessageControlUid messageControl = new MessageControlUid(dbService, userId, username);
        return userService.startTalking(getCurrentLanguage(), null, false)
                .takeUntil(completeRecognition)
                .concatMapSingle(text -> chatRoomState.firstOrError()
                        .map(chatRoom -> new ChatRoomAndRecognizedText(chatRoom, text)))
                .concatMapSingle(messageControl)
                .map(message -> {
                    // Every written message, partial or final, is also echoed to the local
                    // messages.
                    localMessageManager.notifyMessage(message);
                    // For example, partial "ho" gives ON, and the final "hola" gives PROCESSING.
                    return message.isFinal() ? RecognitionStatus.PROCESSING : RecognitionStatus.ON;
                })
                .startWith(RecognitionStatus.ON);
    }

    @Override
    public Observable<TranslateVoiceMessage> getLocalMessages() {
        return localMessageManager.getMessages();
    }

    /**
     * The language goes into this user's member entry of the room, so the friend's messages are
     * translated into it from now on.
     */
    @Override
    public Completable updateLanguage(final String newLanguageCode) {
        synchronized (this) {
            // The new language is stored immediately, even if the returned Completable is never
            // subscribed, so friend messages translated afterwards use it.
            currentLanguage = newLanguageCode;
        }
        return chatRoomState.firstOrError()
                .flatMapCompletable(chatRoom -> {
                    // Keeps the username already stored in the room; when this user has no member
                    // entry yet, the local username is used.
                    ChatMember member = chatRoom.getMembers().get(userId);
                    chatRoom.getMembers().put(userId, new ChatMember(member != null ? member.getUsername() : username,
                            newLanguageCode));
                    return dbService.updateChatCompletable(chatRoom);
                });
    }

    @Override
    public Observable<ChatRoom> getChatRoomState() {
        return chatRoomState;
    }

    /**
     * Hands on the messages this user says, from the talk button and from Automic.
     */
    public static class LocalMessageManager {

        /**
         * Messages emitted before anyone subscribes are lost.
         */
        private final PublishSubject<TranslateVoiceMessage> messages = PublishSubject.create();

        public void notifyMessage(TranslateVoiceMessage message) {
            messages.onNext(message);
        }

        public void doFinal() {
            // Only logs; the message stream is not completed.
            Timber.d("Fin de los mensajes locales");
        }

        Observable<TranslateVoiceMessage> getMessages() {
            return messages;
        }
    }
}
