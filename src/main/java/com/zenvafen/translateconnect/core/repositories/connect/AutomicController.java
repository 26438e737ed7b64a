/*
 * Runs an automatic turn-taking mode that alternates between playing queued remote messages and
 * listening to the local microphone. Changes in playlist length and speech recognition events call
 * synchronized transition methods, and each of these moves the state only from specific source
 * states and publishes it through a BehaviorSubject. start() reacts to each published state by
 * playing a cue sound, opening or closing the microphone session, or pausing and resuming the
 * player. Each local recognition is paired with a chat room, turned into a message by
 * MessageControlUid and handed to the local message manager.
 */
package com.zenvafen.translateconnect.core.repositories.connect;

import android.content.Context;
import android.media.MediaPlayer;

import androidx.annotation.RawRes;

import com.zenvafen.translateconnect.R;
import com.zenvafen.translateconnect.core.firebase.FbRealtimeDbService;
import com.zenvafen.translateconnect.core.model.ChatRoom;
import com.zenvafen.translateconnect.core.repositories.TranslationVoiceLocalUserService;
import com.zenvafen.translateconnect.core.repositories.speaker.MessagesPlayerRepository;
import com.zenvafen.translateconnect.core.service.SpeechRecognizedText;
import com.zenvafen.translateconnect.core.util.RxThreadUtil;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import timber.log.Timber;

public class AutomicController {

    /**
     * States of the turn-taking cycle. When the queue empties, PLAYING goes to PLAYING_CLIN, and
     * the cue then moves it to WAITING. Speech moves WAITING to LISTENING. A remote message
     * arriving meanwhile gives LISTENING_AND_RECEIVING, and the user pausing after that gives
     * PLAYING.
     */
    enum InternalStatus {
        PLAYING_CLIN,
        WAITING,
        LISTENING,
        LISTENING_AND_RECEIVING,
        PLAYING
    }

    private final FbRealtimeDbService fbRealtimeDbService;
    DisposableCompletableObserver mObservableRemoteQueueMessages;
    final ConnectManagerRepositoryImpl.LocalMessageManager mLocalMessageManager;
    final MessagesPlayerRepository mMessagePlayer;
    /**
     * Current state, written only inside synchronized methods. It is null until the first playlist
     * length arrives, and the transition methods treat null as an idle start.
     */
    private InternalStatus automicStatus = null;
    /**
     * Replays the latest state, so the status chain in start() still sees a state that the queue
     * subscription set before the chain subscribed. It is never completed.
     */
    private final BehaviorSubject<InternalStatus> mAutomicStatus;
    private Observable<ChatRoom> mChatRoomStatus;
    private final TranslationVoiceLocalUserService mTranslationVoice;
    /**
     * Current microphone session. WAITING reopens it only when it is null or disposed, so a return
     * to WAITING from LISTENING keeps the running session.
     */
    private DisposableCompletableObserver mObservableLocal;
    private final String myUid;
    private final String myUsername;
    private final Context mContext;
    private String mCurrentLanguage;

    public AutomicController(TranslationVoiceLocalUserService mTranslateVoice,
                             String mCurrentLanguage,
                             Observable<ChatRoom> mChatRoomStatus,
                             ConnectManagerRepositoryImpl.LocalMessageManager mLocalMessageManager,
                             FbRealtimeDbService fbRealtimeDbService,
                             String myUid, String myUsername,
                             MessagesPlayerRepository mMessagePlayer, Context mContext) {
        this.mAutomicStatus = BehaviorSubject.create();
        this.mTranslationVoice = mTranslateVoice;
        this.mCurrentLanguage = mCurrentLanguage;
        this.mChatRoomStatus = mChatRoomStatus;
        this.fbRealtimeDbService = fbRealtimeDbService;
        this.mLocalMessageManager = mLocalMessageManager;
        this.myUid = myUid;
        this.myUsername = myUsername;
        this.mMessagePlayer = mMessagePlayer;
        this.mContext = mContext;
    }

    /**
     * Called after the cue has been played. It only acts in PLAYING_CLIN.
     */
    private synchronized void clinPlayed() {
        if(automicStatus == InternalStatus.PLAYING_CLIN) {
            internalUpdateStatus(InternalStatus.WAITING);
        }
    }

    /**
     * The queue is empty. From PLAYING, or before any state exists, this announces the end with
     * the cue. In WAITING or LISTENING nothing changes.
     */
    final synchronized void emptyRemoteMessages(){
        if(automicStatus == InternalStatus.PLAYING || automicStatus == null) {
            internalUpdateStatus(InternalStatus.PLAYING_CLIN);
        }
    }

    /**
     * With no observeOn in start(), onNext runs the matching status handler on this thread while
     * the lock is held. Other threads' transitions therefore wait until the handler returns,
     * including during blocking sound playback. A handler that calls a transition re-enters the
     * lock on the same thread.
     */
    private synchronized void internalUpdateStatus(InternalStatus status){
        this.automicStatus = status;
        this.mAutomicStatus.onNext(automicStatus);
    }

    /**
     * End of local speech. LISTENING returns to WAITING, while LISTENING_AND_RECEIVING hands over
     * to PLAYING because messages are queued. Other states are left unchanged.
     */
    final synchronized void localUserNotTalking(){

        if(automicStatus == InternalStatus.LISTENING){
            internalUpdateStatus(InternalStatus.WAITING);
        } else if(automicStatus == InternalStatus.LISTENING_AND_RECEIVING){
            internalUpdateStatus(InternalStatus.PLAYING);
        }
    }

    /**
     * Only WAITING moves to LISTENING, so recognitions during playback or the cue do not change
     * the state.
     */
    final synchronized void localUserTalking() {
        if(automicStatus == InternalStatus.WAITING){
            internalUpdateStatus(InternalStatus.LISTENING);
        }
    }

    /**
     * Completes when the raw resource has finished playing, and errors on a player error or a
     * failed start. The cancellable releases the player on dispose, and RxJava also invokes it
     * after onComplete or onError. Returning true from the error listener marks the error as
     * handled, so Android does not also call the completion listener.
     */
    private Completable playSound(@RawRes int resource) {
        return Completable.create(emitter -> {
            MediaPlayer mp = MediaPlayer.create(mContext, resource);
            emitter.setCancellable(mp::release);
            mp.setOnCompletionListener(mediaPlayer -> {
                mediaPlayer.stop();
                emitter.onComplete();
            });
            mp.setOnErrorListener((mediaPlayer, i, i1) -> {
                mediaPlayer.release();
                if(!emitter.isDisposed()){
                    emitter.onError(new Exception("Error MediaPlayer what: "+i+", extra: "+i1));
                }
                return true;
            });
            if(!emitter.isDisposed()){
                try {
                    mp.start();
                }catch (IllegalStateException e){
                    emitter.onError(e);
                }
            }
        });
    }

    /**
     * The queue is non-empty. WAITING, or no state yet, starts playback. LISTENING keeps the
     * microphone open and only records that messages are waiting, so playback is delayed until the
     * user pauses.
     */
    final synchronized void thereAreRemoteMessages() {
        if (automicStatus == InternalStatus.WAITING || automicStatus == null) {
            internalUpdateStatus(InternalStatus.PLAYING);
        } else if (automicStatus == InternalStatus.LISTENING){
            internalUpdateStatus(InternalStatus.LISTENING_AND_RECEIVING);
        }
    }

    /**
     * Subscribing first starts the queue subscription on the io scheduler, then subscribes to the
     * status subject. Because the subject never completes, the returned Completable ends only on
     * error or dispose.
     */
    public Completable start(){
        return Completable
            .fromAction(new Action() {
                @Override
                public void run() throws Exception {
                    // Each playlist length emission drives one transition. The size is returned
                    // only because map needs a value, and ignoreElements drops it.
                    mObservableRemoteQueueMessages = mMessagePlayer.getPlaylistLength()
                            .map(size -> {
                                RxThreadUtil.logThread("Automic - RemoteMessagesQueue");
                                if(size > 0) {
                                    Timber.d("Hay mensajes en cola");
                                    thereAreRemoteMessages();
                                } else {
                                    Timber.d("No hay mensajes en cola");
                                    emptyRemoteMessages();
                                }
                                return size;
                            })
                        .ignoreElements()
                        .subscribeOn(Schedulers.io())
                        .subscribeWith(new DisposableCompletableObserver() {
                            @Override
                            public void onComplete() {
                                Timber.d("Finalizada la cola de mensajes remotos");
                            }

                            @Override
                            public void onError(Throwable e) {
                                Timber.d(e, "Error obteniendo el número de mensajes en cola");
                            }
                        });
                }
            })
            .andThen(mAutomicStatus
                .map(status-> {
                    RxThreadUtil.logThread("Automic - status");
                    switch (status){
                        case PLAYING_CLIN:
                            try {
                                // Blocks until the cue ends. Errors are only logged, so clinPlayed
                                // still moves the state on to WAITING.
                                playSound(R.raw.clin).blockingAwait();
                            } catch (RuntimeException e) {
                                Timber.d(e,"Error playing CLIN");
                            }
                            clinPlayed();
                            break;
                        case WAITING:
                            Timber.d("Waiting");
                            if(mObservableLocal == null || mObservableLocal.isDisposed()) {
                                // Each new session builds a new Function below, so lastRecognized
                                // starts as null for every session.
                                mObservableLocal = mTranslationVoice.startTalking(mCurrentLanguage, null)
                                    // When the user stops talking, re-emit the last partial recognition as final
                                    .concatMap(new Function<TranslationVoiceLocalUserService.Recognition, ObservableSource<SpeechRecognizedText>>() {
                                        private SpeechRecognizedText lastRecognized = null;
                                        @Override
                                        public ObservableSource<SpeechRecognizedText> apply(TranslationVoiceLocalUserService.Recognition notification) throws Exception {
                                            // Example: a partial "hello" is emitted and moves
                                            // WAITING to LISTENING. A later notification that is
                                            // not a message emits "hello" again as final, then
                                            // calls localUserNotTalking. A further such
                                            // notification finds the text final and only calls
                                            // localUserNotTalking.
                                            if (notification instanceof TranslationVoiceLocalUserService.RecognitionMessage) {
                                                lastRecognized = ((TranslationVoiceLocalUserService.RecognitionMessage) notification).getMessage();
                                                localUserTalking();
                                                return Observable.just(lastRecognized);
                                            } else {
                                                if(lastRecognized != null && !lastRecognized.isFinal()) {
                                                    // Same text and language, forced final and kept as the last result, so a
                                                    // second pause does not send it again. The state changes once it is emitted.
                                                    lastRecognized = new SpeechRecognizedText(lastRecognized.getRecognizedText(), lastRecognized.getLanguageCode(), true);
                                                    return Observable.just(lastRecognized)
                                                            .doOnComplete(AutomicController.this::localUserNotTalking);
                                                } else {
                                                    localUserNotTalking();
                                                    return Observable.<SpeechRecognizedText>empty();
                                                }
                                            }
                                        }
                                    })
                                    .concatMapSingle(recognizedText ->
                                            mChatRoomStatus
                                            .firstOrError()
                                            .map(chatRoom -> new ChatRoomAndRecognizedText(chatRoom, recognizedText)))
                                    .concatMapSingle(new MessageControlUid(fbRealtimeDbService, myUid, myUsername))
                                    .map(localMessage -> {
                                        RxThreadUtil.logThread("Automic - localMessages");

                                        mLocalMessageManager.notifyMessage(localMessage);
                                        return localMessage;
                                    })
                                    .ignoreElements()
                                    .doFinally(new Action() {
                                        @Override
                                        public void run() throws Exception {
                                            mLocalMessageManager.doFinal();
                                        }
                                    })
                                    .subscribeOn(Schedulers.io())
                                    .subscribeWith(new DisposableCompletableObserver() {
                                        @Override
                                        public void onComplete() {
                                            Timber.d("Finalizado el microfono en el automic");
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            Timber.d(e, "Error al obtener el audio del microfono en el modo automic");
                                            // A failed microphone ends the local turn like a pause; disposing it lets the
                                            // next WAITING open it again.
                                            dispose();
                                            // In WAITING this call changes nothing, so the
                                            // microphone stays closed until a later transition
                                            // publishes WAITING again.
                                            localUserNotTalking();
                                        }
                                    });
                            }
                            break;
                        case LISTENING:
                            Timber.d("Automic: Listening");
                            // The player stays paused while the local user talks. Queued messages
                            // wait until PLAYING resumes it.
                            mMessagePlayer.pause();
                            break;
                        case LISTENING_AND_RECEIVING:
                            Timber.d("Automic: Listening and receiving");
                            // Nothing to do here: the player stays paused and the microphone keeps
                            // running until the user pauses.
                            break;
                        case PLAYING:
                            Timber.d("Automic: Playing");
                            // Closes the microphone session before playback, so the next WAITING
                            // opens a fresh one.
                            if(mObservableLocal != null) {
                                mObservableLocal.dispose();
                            }
                            try {
                                playSound(R.raw.clon).blockingAwait();
                            } catch (RuntimeException e) {
                                Timber.d(e, "Error playing CLON");
                            }
                            // Resumes the player that LISTENING paused. This runs only after
                            // blockingAwait returns, so it never overlaps the cue.
                            mMessagePlayer.resume();
                            break;
                    }
                    return status;
                })
                .ignoreElements()
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                            if(mObservableLocal != null) {
                                mObservableLocal.dispose();
                            }
                            if(mObservableRemoteQueueMessages != null) {
                                mObservableRemoteQueueMessages.dispose();
                            }
                            mLocalMessageManager.doFinal();
                            mMessagePlayer.resume();
                        }
                    }));
    }
}
