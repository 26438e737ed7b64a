/*
 * Runs a hands-free turn-taking loop that alternates between playing queued remote messages and
 * listening to the local microphone. start() first subscribes to the player's playlist length and
 * turns each count into a transition of a small state machine. The states are published through a
 * BehaviorSubject. The returned Completable then reacts to each state by playing a cue sound,
 * pausing or resuming the player, or opening the microphone stream. Recognized speech is paired
 * with the chat room state, passed through MessageControlUid and handed to the local message
 * manager. When the returned Completable ends or is disposed, both subscriptions are torn down and
 * the player is resumed.
 */
package com.sellevex.translateconnect.core.repositories.connect;

import android.content.Context;
import android.media.MediaPlayer;

import com.sellevex.translateconnect.R;
import com.sellevex.translateconnect.core.firebase.FbRealtimeDbService;
import com.sellevex.translateconnect.core.model.ChatRoom;
import com.sellevex.translateconnect.core.repositories.TranslationVoiceLocalUserService;
import com.sellevex.translateconnect.core.repositories.speaker.MessagesPlayerRepository;
import com.sellevex.translateconnect.core.service.SpeechRecognizedText;
import com.sellevex.translateconnect.core.util.RxThreadUtil;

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
     * States of the turn-taking machine. PLAYING_CLIN plays the cue that hands the turn to the
     * local user. WAITING keeps the microphone open for speech. LISTENING means the local user is
     * talking. LISTENING_AND_RECEIVING means remote messages were queued while the user talks.
     * PLAYING plays remote messages.
     */
    private enum InternalStatus {
        PLAYING_CLIN,
        WAITING,
        LISTENING,
        LISTENING_AND_RECEIVING,
        PLAYING
    }

    private final MessagesPlayerRepository mMessagePlayer;

    private final TranslationVoiceLocalUserService mTranslationVoice;
    private final ConnectManagerRepositoryImpl.LocalMessageManager mLocalMessageManager;

    private final FbRealtimeDbService fbRealtimeDbService;
    private final String myUid, myUsername;

    private final Context mContext;

    private String mCurrentLanguage;
    private Observable<ChatRoom> mChatRoomStatus;
    /**
     * Mirrors the last value pushed to mAutomicStatus and is null until the first transition.
     * Every read and write happens inside a synchronized method, so transitions from the queue
     * thread and the microphone thread do not interleave.
     */
    private InternalStatus automicStatus = null;

    /**
     * A new subscriber receives the latest state, so a transition made by the queue subscription
     * before the status stream is subscribed is still handled.
     */
    private final BehaviorSubject<InternalStatus> mAutomicStatus = BehaviorSubject.create();

    /**
     * Disposables for the microphone pipeline and the playlist-length subscription. Both are
     * disposed when the status stream ends. The microphone pipeline is also disposed when playback
     * starts or when the microphone fails.
     */
    private DisposableCompletableObserver mObservableLocal, mObservableRemoteQueueMessages;

    public AutomicController(TranslationVoiceLocalUserService translationVoiceLocalUserService,
                             String language,
                             Observable<ChatRoom> chatRoomObservable,
                             ConnectManagerRepositoryImpl.LocalMessageManager localMessageManager,
                             FbRealtimeDbService dbService, String uId, String myUsername,
                             MessagesPlayerRepository messagePlayerRepository,
                             Context context) {
        this.mTranslationVoice = translationVoiceLocalUserService;
        this.mCurrentLanguage = language;
        this.mChatRoomStatus = chatRoomObservable;
        this.fbRealtimeDbService = dbService;
        this.mLocalMessageManager = localMessageManager;
        this.myUid = uId;
        this.myUsername = myUsername;
        this.mMessagePlayer = messagePlayerRepository;
        this.mContext = context;
    }

    /**
     * Only PLAYING_CLIN moves to WAITING here; in any other state a late call is ignored.
     */
    private synchronized void clinPlayed() {
        if (automicStatus == InternalStatus.PLAYING_CLIN) {
            internalUpdateStatus(InternalStatus.WAITING);
        }
    }

    /**
     * An empty queue hands the turn to the local user only from the initial state or after
     * playback. While waiting or listening, an empty queue changes nothing.
     */
    private synchronized void emptyRemoteMessages() {
        if (automicStatus == null || automicStatus == InternalStatus.PLAYING) {
            internalUpdateStatus(InternalStatus.PLAYING_CLIN);
        }
    }

    /**
     * onNext runs the status stream's handlers on this caller's thread while the lock is held.
     * Transitions from other threads therefore wait until that handling, including blocking cue
     * sounds, finishes.
     */
    private synchronized void internalUpdateStatus(InternalStatus status) {
        automicStatus = status;
        mAutomicStatus.onNext(status);
    }

    /**
     * A pause returns the turn: to WAITING if no remote messages came in, or straight to PLAYING
     * if some were queued while the user spoke.
     */
    private synchronized void localUserNotTalking() {
        if(automicStatus == InternalStatus.LISTENING) {
            internalUpdateStatus(InternalStatus.WAITING);
        } else if (automicStatus == InternalStatus.LISTENING_AND_RECEIVING){
            internalUpdateStatus(InternalStatus.PLAYING);
        }
    }

    /**
     * Recognized speech claims the turn only from WAITING. In other states the text is still
     * forwarded but the state stays the same.
     */
    private synchronized void localUserTalking() {
        if(automicStatus == InternalStatus.WAITING) {
            internalUpdateStatus(InternalStatus.LISTENING);
        }
    }

    /**
     * Plays a raw sound resource and completes when it ends. The cancellable releases the player
     * once the emitter completes, fails or is disposed. A playback error releases the player and
     * fails the Completable if it is still subscribed.
     */
    private Completable playSound(int soundRes) {
        return Completable.create(emitter -> {
            final MediaPlayer player = MediaPlayer.create(mContext, soundRes);
            emitter.setCancellable(() -> {
                player.release();
            });
            player.setOnCompletionListener(mediaPlayer -> {
                mediaPlayer.stop();
                emitter.onComplete();
            });

            player.setOnErrorListener((mediaPlayer, what, extra) -> {
                mediaPlayer.release();
                if (!emitter.isDisposed())
                    emitter.onError(new Exception("Error MediaPlayer what: " + what + ", extra: " + extra));
                return true;
            });

            // Start is skipped if the subscriber has already disposed. An IllegalStateException
            // from start becomes an error of the Completable.
            if (!emitter.isDisposed()) {
                try {
                    player.start();
                } catch (IllegalStateException e) {
                    emitter.onError(e);
                }
            }
        });
    }

    /**
     * A non-empty queue takes the turn from the initial state or from WAITING. While the user is
     * talking it is only noted, so playback waits for the pause.
     */
    private synchronized void thereAreRemoteMessages() {
        if(automicStatus == null || automicStatus == InternalStatus.WAITING) {
            internalUpdateStatus(InternalStatus.PLAYING);
        } else if(automicStatus == InternalStatus.LISTENING) {
            internalUpdateStatus(InternalStatus.LISTENING_AND_RECEIVING);
        }
    }

    /**
     * Two phases. The action subscribes to the playlist-length stream on the io scheduler and
     * returns at once. Then andThen subscribes to the status subject, whose handler carries out
     * each state. Nothing runs until the returned Completable is subscribed, and each call
     * overwrites the stored disposables.
     */
    public Completable start() {
        return Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {
                mObservableRemoteQueueMessages = mMessagePlayer.getPlaylistLength()
                        .map(integer -> {
                            RxThreadUtil.logThread("Automic - RemoteMessagesQueue");
                            // Each emitted length drives a transition. For example, a length of 2
                            // while WAITING moves to PLAYING, and a length of 0 after PLAYING
                            // moves to PLAYING_CLIN.
                            if(integer > 0) {
                                Timber.d("Hay mensajes en cola");
                                thereAreRemoteMessages();
                            } else {
                                Timber.d("No hay mensajes en cola");
                                emptyRemoteMessages();
                            }
                            return integer;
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
                .andThen(mAutomicStatus.map(status -> {
                    RxThreadUtil.logThread("Automic - status");
                    switch (status) {
                        case PLAYING:
                            Timber.d("Automic: Playing");
                            // The microphone may not have been started yet if messages were queued from the beginning
                            if(mObservableLocal != null) mObservableLocal.dispose();

                            try {
                                // blockingAwait holds playback until the cue has finished, so the
                                // cue and the first remote message do not overlap. A failed cue is
                                // logged and playback still resumes.
                                playSound(R.raw.clon).blockingAwait();
                            } catch (RuntimeException e) {
                                Timber.d(e, "Error playing CLON");
                            }

                            mMessagePlayer.resume();
                            break;
                        case LISTENING:
                            Timber.d("Automic: Listening");
                            // Playback stays paused while the local user speaks and is resumed the
                            // next time PLAYING is handled or at teardown.
                            mMessagePlayer.pause();
                            break;
                        case LISTENING_AND_RECEIVING:
                            Timber.d("Automic: Listening and receiving");
                            // Nothing is done yet; queued messages wait until the pause, when
                            // localUserNotTalking moves to PLAYING.
                            break;
                        case WAITING:
                            Timber.d("Waiting");
                            // The microphone opens only when no live pipeline exists. Returning to
                            // WAITING after a pause therefore keeps the same recognition stream
                            // rather than opening a second one.
                            if(mObservableLocal == null || mObservableLocal.isDisposed()) {
                                mObservableLocal = mTranslationVoice.startTalking(mCurrentLanguage, null)
                                        .concatMap(new Function<TranslationVoiceLocalUserService.Recognition,
                                                ObservableSource<SpeechRecognizedText>>() {

                                                    // Holds the latest recognized text for this pipeline
                                                    // only, so a pause can turn an unfinished partial
                                                    // result into a final message.
                                                    private SpeechRecognizedText lastRecognized = null;

                                                    @Override
                                                    public ObservableSource<SpeechRecognizedText> apply(TranslationVoiceLocalUserService.Recognition recognition) throws Exception {
                                                        if(recognition instanceof TranslationVoiceLocalUserService.RecognitionMessage) {
                                                            lastRecognized = ((TranslationVoiceLocalUserService.RecognitionMessage) recognition).getMessage();
                                                            localUserTalking();
                                                            return Observable.just(lastRecognized);
                                                        } else {
                                                            localUserNotTalking();
                                                            // Example: a partial text arrives with isFinal
                                                            // false, then a pause comes. The pause emits a copy
                                                            // marked final and clears lastRecognized, so a
                                                            // second pause emits nothing. If the last text was
                                                            // already final, a pause emits nothing.
                                                            if(lastRecognized != null && !lastRecognized.isFinal()) {
                                                                SpeechRecognizedText last = lastRecognized;
                                                                lastRecognized = null;
                                                                return Observable.just(
                                                                        new SpeechRecognizedText(last.getRecognizedText(),
                                                                                last.getLanguageCode(), true));
                                                            } else {
                                                                return Observable.empty();
                                                            }
                                                        }

                                                    }
                                                }
                                        )
                                        .concatMapSingle(speechRecognizedText -> mChatRoomStatus.firstOrError()
                                                .map(new Function<ChatRoom, ChatRoomAndRecognizedText>() {
                                                    @Override
                                                    public ChatRoomAndRecognizedText apply(ChatRoom chatRoom) throws Exception {
                                                        // Each text is paired with the first chat room value
                                                        // the room stream gives at that moment. If the room
                                                        // stream completes without a value, firstOrError
                                                        // fails the pipeline.
                                                        return new ChatRoomAndRecognizedText(chatRoom,
                                                                speechRecognizedText);
                                                    }
                                                }))
                                        .concatMapSingle(new MessageControlUid(fbRealtimeDbService, myUid, myUsername))
                                        .map(speechRecognizedText -> {
                                                    RxThreadUtil.logThread("Automic - localMessages");
                                                    // concatMapSingle waits for each result before
                                                    // handling the next, so the values produced by
                                                    // MessageControlUid reach the local message manager
                                                    // in recognition order.
                                                    mLocalMessageManager.notifyMessage(speechRecognizedText);
                                                    return speechRecognizedText;
                                                })
                                        .ignoreElements()
                                        .doFinally(new Action() {
                                            @Override
                                            public void run() throws Exception {
                                                // Runs whenever the microphone pipeline ends,
                                                // including its disposal when playback starts. The
                                                // outer teardown calls it again.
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
                                                localUserNotTalking();
                                            }
                                        });
                            }
                            break;
                        // The cue plays synchronously. clinPlayed then publishes WAITING from
                        // inside this handler, which opens the microphone before the call returns.
                        case PLAYING_CLIN:
                            try {
                                playSound(R.raw.clin).blockingAwait();
                            } catch (RuntimeException e) {
                                Timber.d(e, "Error playing CLIN");
                            }

                            clinPlayed();
                    }
                    return status;
                })
                        .ignoreElements()
                        .doFinally(new Action() {
                            @Override
                            public void run() throws Exception {
                                // Runs on completion, error or disposal of start(). The player is
                                // resumed so it is not left paused by a LISTENING state.
                                if(mObservableLocal != null) mObservableLocal.dispose();
                                if(mObservableRemoteQueueMessages != null) mObservableRemoteQueueMessages.dispose();
                                mLocalMessageManager.doFinal();
                                mMessagePlayer.resume();
                            }
                        }));
    }

}
