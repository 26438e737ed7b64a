/*
 * Runs a hands-free conversation turn by turn, driven by the status stream of an
 * AutomicStatusManager. In WAITING it plays one cue, starts the local microphone and subscribes to
 * the other participants' chat messages. In PLAYING it stops the microphone, plays another cue and
 * hands the queued final remote messages to the speaker for playback. Local speech results move
 * the manager between talking and not talking, and the end of playback advances it again. All
 * listeners are disposed when the status stream terminates or the subscription is disposed.
 */
package com.sellevex.translateconnect.core.service.translationVoice;

import com.sellevex.translateconnect.core.automic.AutomicStatus;
import com.sellevex.translateconnect.core.automic.AutomicStatusManager;
import com.sellevex.translateconnect.core.entities.TranslateVoiceMessage;
import com.sellevex.translateconnect.core.firebase.FbRealtimeDbService;
import com.sellevex.translateconnect.core.repositories.SpeakerConnect;
import com.sellevex.translateconnect.core.repositories.TranslationRepository;
import com.sellevex.translateconnect.core.repositories.TranslationVoiceLocalUserService;
import com.sellevex.translateconnect.core.service.SpeechRecognizedText;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.ConcurrentLinkedQueue;

import timber.log.Timber;

public class AutomicController {

    /**
     * Its status stream drives start(); the observers below feed it transitions through its
     * avoidUserTalking, avoidUserNotTalking and playedAllRemoteUserMessagesAndClin methods.
     */
    final AutomicStatusManager statusManager = new AutomicStatusManager();

    private final TranslationVoiceLocalUserService translationVoiceLocal;
    private final FbRealtimeDbService fbRealtimeDbService;
    private final TranslationRepository translationRepository;
    private final SpeakerConnect speakerConnect;
    private final String currentLanguage;
    private final String chatUid;
    private final String myUid;

    /**
     * Re-publishes every recognized local speech result, partial and final, to whoever subscribed
     * through getLocalMessages.
     */
    final PublishSubject<SpeechRecognizedText> localMessages;
    /**
     * Carries every remote message: partial placeholders, translated ones, and the playback
     * updates from playMessageQueue.
     */
    final PublishSubject<TranslateVoiceMessage> remoteMessages;

    private DisposableObserver<SpeechRecognizedText> localObserver;
    private DisposableObserver<TranslateVoiceMessage> remoteObserver;
    private DisposableObserver<TranslateVoiceMessage> playingObserver;

    /**
     * Final remote messages are added here as they arrive and the queue is handed as a whole to
     * playMessageQueue when the status becomes PLAYING.
     */
    private final ConcurrentLinkedQueue<TranslateVoiceMessage> remoteMessagesQueue;

    /**
     * Passed in milliseconds as the second argument of playMessageQueue.
     */
    private static final long MILLIS_UNTIL_STOP_PLAYING = 2000;

    public AutomicController(String chatUid,
                             String myUid,
                             String currentLanguage,
                             TranslationVoiceLocalUserService translationVoiceLocal,
                             FbRealtimeDbService fbRealtimeDbService,
                             TranslationRepository translationRepository,
                             SpeakerConnect speakerConnect) {
        this.translationVoiceLocal = translationVoiceLocal;
        this.currentLanguage = currentLanguage;

        this.localMessages = PublishSubject.create();
        this.remoteMessages = PublishSubject.create();

        this.fbRealtimeDbService = fbRealtimeDbService;
        this.chatUid = chatUid;
        this.myUid = myUid;

        this.translationRepository = translationRepository;
        this.speakerConnect = speakerConnect;

        this.remoteMessagesQueue = new ConcurrentLinkedQueue<>();

    }

    /**
     * concatMapCompletable handles each status only after the previous status's Completable
     * completes. Each step's subscriptions complete as soon as they have subscribed, so the chain
     * never waits on speech or playback. The returned Completable finishes only when the status
     * stream does.
     */
    public Completable start() {
        return statusManager.getStatus()
                .concatMapCompletable(new Function<AutomicStatus, CompletableSource>() {
                    @Override
                    public CompletableSource apply(AutomicStatus status) throws Exception {
                        switch (status) {
                            case WAITING:
                                // Cue first, then the microphone, then remote messages; the remote
                                // subscription is created only once, so later WAITING states only
                                // restart the microphone.
                                return speakerConnect.playClin()
                                        .andThen(startListeningLocalUser())
                                        .andThen(startListeningRemoteUser());
                            case PLAYING:
                                // The microphone is released before the cue and the queued
                                // playback, so the device does not record its own output.
                                return stopListeningLocalUser()
                                        .andThen(speakerConnect.playClon())
                                        .andThen(playEntireRemoteMessages());
                            case LISTENING:
                            case LISTENING_AND_RECEIVING:
                                // These statuses need no action here; the subscriptions made in
                                // WAITING keep running.
                                return Completable.complete();
                        }
                        return null;
                    }
                }).doFinally(() -> {
                    // Runs on completion, error or disposal of the status chain, so no observer
                    // outlives it.
                    release();
                });
    }


    public Observable<SpeechRecognizedText> getLocalMessages() {
        return localMessages;
    }

    public Observable<TranslateVoiceMessage> getRemoteMessages() {
        return remoteMessages;
    }

    /**
     * Each observer is disposed and then nulled, so a later start() builds fresh subscriptions,
     * including the remote one guarded by a null check.
     */
    private void release() {
        disposeDisposable(localObserver);
        localObserver = null;

        disposeDisposable(remoteObserver);
        remoteObserver = null;

        disposeDisposable(playingObserver);
        playingObserver = null;
    }

    /**
     * Null-safe and idempotent: already-disposed or absent observers are skipped.
     */
    private void disposeDisposable(DisposableObserver<?> disposable) {
        if (disposable != null && !disposable.isDisposed())
            disposable.dispose();
    }

    /**
     * Disposes any earlier playback subscription, so only one playback run feeds remoteMessages.
     * Completes immediately after subscribing; leaving PLAYING is signalled later by the
     * observer's callbacks, not by this Completable.
     */
    private Completable playEntireRemoteMessages() {
        return Completable.create(emitter -> {
            if (playingObserver != null && !playingObserver.isDisposed())
                playingObserver.dispose();
            playingObserver = speakerConnect.playMessageQueue(remoteMessagesQueue, MILLIS_UNTIL_STOP_PLAYING)
                    .subscribeOn(Schedulers.io())
                    .subscribeWith(new DisposableObserver<TranslateVoiceMessage>() {
                        @Override
                        public void onNext(TranslateVoiceMessage message) {
                            remoteMessages.onNext(message);
                        }

                        @Override
                        public void onError(Throwable exp) {
                            // Errors are logged and the status is advanced as on completion, so
                            // the manager leaves PLAYING.
                            Timber.d(exp, "Error reproduciendo la cola de mensajes");
                            statusManager.playedAllRemoteUserMessagesAndClin();
                        }

                        @Override
                        public void onComplete() {
                            // Normal end of the queued playback advances the manager out of
                            // PLAYING.
                            statusManager.playedAllRemoteUserMessagesAndClin();
                        }
                    });
            emitter.onComplete();
        });
    }


    /**
     * Disposing the observer ends its startTalking subscription; nulling it lets
     * startListeningLocalUser tell a clean start from a leftover one.
     */
    private Completable stopListeningLocalUser() {
        return Completable.create(emitter -> {
            if (localObserver != null && !localObserver.isDisposed()) {
                localObserver.dispose();
                localObserver = null;
            } else {
                Timber.d("LocalObserver debería estar inicializado en [stopListeningLocalUser]");
            }
            emitter.onComplete();
        });
    }

    /**
     * A still-live observer is disposed and logged as an error, so two microphone subscriptions
     * never run at once. startTalking is called with the current language, null and false.
     */
    private Completable startListeningLocalUser() {
        return Completable.create(emitter -> {
            if (localObserver != null && !localObserver.isDisposed()) {
                localObserver.dispose();
                Timber.e("En el método 'clinAndStartListening' el local observer debería estar liberado");
            }
            localObserver = translationVoiceLocal.startTalking(currentLanguage, null, false)
                    .subscribeOn(Schedulers.io())
                    .subscribeWith(new DisposableObserver<SpeechRecognizedText>() {

                        // Marks that the next partial result begins a new utterance. For example,
                        // partial, partial, final, partial calls avoidUserTalking on the first and
                        // fourth results and avoidUserNotTalking on the third.
                        private volatile boolean nextIsNew = true;

                        @Override
                        public void onNext(SpeechRecognizedText message) {
                            if (message.isFinal()) {
                                nextIsNew = true;
                                // A true result from the manager is logged as an error together
                                // with the current status; the result is forwarded either way.
                                if (statusManager.avoidUserNotTalking()) {
                                    Timber.e("Llamada a UserNotTalking en el estado '%s'", statusManager.getCurrentStatus().name());
                                }
                            } else if (nextIsNew) {
                                nextIsNew = false;
                                if (statusManager.avoidUserTalking()) {
                                    Timber.e("Llamada a UserTalking en el estado '%s'", statusManager.getCurrentStatus().name());
                                }
                            }
                            localMessages.onNext(message);
                        }

                        @Override
                        public void onError(Throwable exp) {
                            Timber.d(exp, "Error mientras se escucha el micrófono del usuario");
                            // A failed microphone ends the local turn like a pause, so messages received
                            // meanwhile are played and the next WAITING opens it again.
                            statusManager.avoidUserNotTalking();
                        }

                        @Override
                        public void onComplete() {
                            Timber.d("Audio del automic completado");
                        }
                    });
            emitter.onComplete();
        });
    }

    private Completable startListeningRemoteUser() {
        return Completable.create(emitter -> {
            // Subscribes only when no remote observer exists, so repeated WAITING states keep one
            // subscription until release.
            if (remoteObserver == null) {
                remoteObserver = getRemoteUserMessages()
                        .map(message -> {
                            // Only final messages are queued for playback; every message, partial
                            // or final, is still forwarded to remoteMessages.
                            if (message.isFinal())
                                remoteMessagesQueue.add(message);
                            return message;
                        })
                        .subscribeOn(Schedulers.io())
                        .subscribeWith(new DisposableObserver<TranslateVoiceMessage>() {
                            @Override
                            public void onNext(TranslateVoiceMessage message) {
                                remoteMessages.onNext(message);
                            }

                            @Override
                            public void onError(Throwable exp) {
                                Timber.d(exp, "Error mientras se recepcionaba un mensaje remoto");
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
            emitter.onComplete();
        });
    }

    private Observable<TranslateVoiceMessage> getRemoteUserMessages() {
        // Keeps only messages created by other users. flatMap lets translated results arrive in a
        // different order from the updates when translations finish at different times.
        return fbRealtimeDbService.getMessagesUpdates(chatUid)
                .filter(friendMessage -> !friendMessage.getCreatorUserUid().equals(myUid))
                .flatMap(friendMessage -> {
                    // Ended messages are translated into the current language and then passed
                    // through translationVoice. Unfinished ones become placeholders with empty
                    // text and isFinal false, so they are shown but never queued.
                    if (friendMessage.getEnded()) {
                        final Single<TranslateVoiceMessage> translation = translationRepository.translate(false, friendMessage.getOriginalLanguage(), currentLanguage, friendMessage.getOriginalText())
                                .map(translation1 -> new TranslateVoiceMessage(friendMessage.getUid(),
                                        friendMessage.getCreatorUserUid(),
                                        friendMessage.getUsername(),
                                        translation1.getToText(),
                                        friendMessage.getOriginalLanguage(),
                                        true, false, false));
                        // A failed translation is logged and turned into an empty result, so that
                        // message is skipped and the update stream keeps running.
                        return translation.toMaybe()
                                .doOnError(e -> Timber.e(e, "Error translating the friend's message"))
                                .onErrorComplete()
                                .flatMapObservable(speakerConnect::translationVoice);
                    } else return Observable.just(
                            new TranslateVoiceMessage(friendMessage.getUid(),
                                    friendMessage.getCreatorUserUid(),
                                    friendMessage.getUsername(),
                                    "", friendMessage.getOriginalLanguage(),
                                    false, false, false));
                });
    }

}
