/*
 * Turns microphone audio into streams of recognized speech by feeding mic events to a gRPC speech
 * stub. Each public method builds a shared mic observable, optionally ended at the first pause,
 * and returns an Observable.create in which every subscription gets its own RecognitionManager.
 * The manager receives mic states through a DisposableObserver, opens a recognition on each
 * start-talking event, streams audio into it and closes it on pause. Recognized text goes to a
 * Listener that maps it onto the subscriber's emitter. Disposing the returned stream disposes the
 * mic observer and then releases the manager.
 */
package com.sellevex.translateconnect.core.service.translationVoice;

import com.sellevex.translateconnect.core.repositories.TranslationVoiceLocalUserService;
import com.sellevex.translateconnect.core.service.RxMicWithAutoPause;
import com.sellevex.translateconnect.core.service.SpeechRecognizedText;
import com.google.cloud.speech.v1p1beta1.SpeechGrpc;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Cancellable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class TranslationVoiceServiceImpl implements TranslationVoiceLocalUserService {

    /**
     * The gRPC stub handed to every RecognitionManager this service creates.
     */
    private final SpeechGrpc.SpeechStub mApi;

    public TranslationVoiceServiceImpl(SpeechGrpc.SpeechStub mApi) {
        this.mApi = mApi;
    }

    /**
     * Creates one manager per subscription and relays each mic event, completion and error to it;
     * the listener passed in decides what the subscriber finally sees.
     */
    private void configureRecognitionManager(String firstLanguageCode, String secondLanguageCode, RecognitionManager.Listener listener, ObservableEmitter<?> emitter, Observable<RxMicWithAutoPause.MicState> mic) {
        RecognitionManager recognitionManager = new RecognitionManager(mApi, firstLanguageCode, secondLanguageCode, listener);

        DisposableObserver<RxMicWithAutoPause.MicState> disposableObserver = new DisposableObserver<RxMicWithAutoPause.MicState>() {
            @Override
            public void onComplete() {
                recognitionManager.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                recognitionManager.onError(e);
            }

            @Override
            public void onNext(RxMicWithAutoPause.MicState micState) {
                recognitionManager.onNext(micState);
            }
        };

        // Registered before subscribing to the mic, so once the returned stream is disposed the
        // mic observer stops first and then any open recognition is finished and its result
        // observer dropped.
        emitter.setCancellable(new Cancellable() {
            @Override
            public void cancel() throws Exception {
                disposableObserver.dispose();
                recognitionManager.release();
            }
        });

        mic.subscribe(disposableObserver);
    }

    /**
     * With autoStop the mic stream ends at the first MicStatePaused; takeUntil still emits that
     * pause item, so the manager finishes the recognition before its own onComplete runs.
     */
    private Observable<RxMicWithAutoPause.MicState> prepareMicObservable(boolean autoStop) {
        Observable<RxMicWithAutoPause.MicState> mic = RxMicWithAutoPause.createDefaultMicObservable();
        if (autoStop) {
            mic = mic.takeUntil(micS -> micS instanceof RxMicWithAutoPause.MicStatePaused);
        }
        return mic;
    }

    @Override
    public Observable<Recognition> startTalking(String firstLanguageCode, String secondLanguageCode) {
        // publish().refCount() lets concurrent subscribers share one mic stream, which starts with
        // the first subscriber and stops when the last one leaves, while each subscriber still
        // drives a separate recognition. This mic never stops by itself.
        Observable<RxMicWithAutoPause.MicState> mic =
                prepareMicObservable(false)
                        .subscribeOn(Schedulers.computation())
                        .publish().refCount();

        return Observable.create(emitter -> {

            // Each finished recognition becomes a RecognitionPause item instead of ending the
            // stream, so one subscription spans many utterances; texts are wrapped as
            // RecognitionMessage.
            RecognitionManager.Listener listener = new RecognitionManager.Listener() {
                @Override
                public void onComplete() {
                    // The disposed check matters most for errors: in RxJava 2 an onError on a
                    // disposed emitter goes to the global error handler instead of being dropped.
                    if (!emitter.isDisposed())
                        emitter.onNext(new RecognitionPause());
                }

                @Override
                public void onError(Throwable e) {
                    if (!emitter.isDisposed())
                        emitter.onError(e);
                }

                @Override
                public void onNext(SpeechRecognizedText message) {
                    if (!emitter.isDisposed())
                        emitter.onNext(new RecognitionMessage(message));
                }
            };

            configureRecognitionManager(firstLanguageCode, secondLanguageCode, listener, emitter, mic);
        });
    }

    @Override
    public Observable<SpeechRecognizedText> startTalking(String firstLanguageCode, String secondLanguageCode, boolean complete) {
        Observable<RxMicWithAutoPause.MicState> mic =
                prepareMicObservable(complete)
                        .subscribeOn(Schedulers.computation())
                        .publish().refCount();

        return Observable.create(emitter -> {
            RecognitionManager.Listener listener = new RecognitionManager.Listener() {

                // Only the most recent result is kept; volatile so the value written in onNext is
                // seen by onComplete even if they run on different threads.
                private volatile SpeechRecognizedText lastMessage = null;

                @Override
                public void onComplete() {
                    if (!emitter.isDisposed()) {
                        // When a recognition ends on a partial result, that text is sent again
                        // flagged final: a last partial "hello" with isFinal false yields
                        // SpeechRecognizedText("hello", its language code, true).
                        if (lastMessage != null && !lastMessage.isFinal()) {
                            SpeechRecognizedText newMessage =
                                    new SpeechRecognizedText(
                                            lastMessage.getRecognizedText(), lastMessage.getLanguageCode(), true);
                            emitter.onNext(newMessage);
                        }

                        // Only with complete set, which also stops the mic at the first pause,
                        // does the stream end; otherwise it stays open for later utterances.
                        if (complete)
                            emitter.onComplete();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (!emitter.isDisposed())
                        emitter.onError(e);
                }

                @Override
                public void onNext(SpeechRecognizedText message) {
                    lastMessage = message;
                    if (!emitter.isDisposed())
                        emitter.onNext(message);
                }
            };

            // Same wiring as configureRecognitionManager, written inline here.
            RecognitionManager recognitionManager = new RecognitionManager(mApi, firstLanguageCode, secondLanguageCode, listener);

            DisposableObserver<RxMicWithAutoPause.MicState> disposableObserver = new DisposableObserver<RxMicWithAutoPause.MicState>() {
                @Override
                public void onComplete() {
                    recognitionManager.onComplete();
                }

                @Override
                public void onError(Throwable e) {
                    recognitionManager.onError(e);
                }

                @Override
                public void onNext(RxMicWithAutoPause.MicState micState) {
                    recognitionManager.onNext(micState);
                }
            };

            emitter.setCancellable(new Cancellable() {
                @Override
                public void cancel() throws Exception {
                    disposableObserver.dispose();
                    recognitionManager.release();
                }
            });

            mic.subscribe(disposableObserver);
        });
    }

    @Override
    public Observable<SpeechRecognizedText> startTalkingWithAutoStop(String firstLanguageCode, String secondLanguageCode) {
        Observable<RxMicWithAutoPause.MicState> mic =
                prepareMicObservable(true)
                        .subscribeOn(Schedulers.computation())
                        .publish().refCount();
        return Observable.create(emitter -> {

            // The stream completes through this chain: the first pause finishes the recognition,
            // the mic then completes, and since a result observer already exists the manager
            // leaves completion to that recognition, whose onComplete reaches this listener.
            RecognitionManager.Listener listener = new RecognitionManager.Listener() {
                @Override
                public void onComplete() {
                    if (!emitter.isDisposed())
                        emitter.onComplete();

                }

                @Override
                public void onError(Throwable e) {
                    if (!emitter.isDisposed())
                        emitter.onError(e);
                }

                @Override
                public void onNext(SpeechRecognizedText message) {
                    if (!emitter.isDisposed())
                        emitter.onNext(message);
                }
            };

            configureRecognitionManager(firstLanguageCode, secondLanguageCode, listener, emitter, mic);
        });
    }

    /**
     * Per-subscription state machine: a recognition is created on start-talking, fed on voice and
     * finished on pause. Its public methods are synchronized because mic events and a release
     * triggered by disposal can come from different threads.
     */
    private static class RecognitionManager {

        public interface Listener {
            void onComplete();

            void onError(Throwable e);

            void onNext(SpeechRecognizedText message);
        }

        private final SpeechGrpc.SpeechStub mApi;
        private final Listener listener;
        private final String firstLanguage;
        private final String secondLanguage;
        /**
         * Cleared only by release, so once any recognition has started it stays non-null;
         * onComplete relies on this to know whether a result stream will deliver completion.
         */
        private DisposableObserver<SpeechRecognizedText> recognizedTextObserver;
        /**
         * The currently open recognition; null before the first start-talking event, after a pause
         * and after release.
         */
        private RxGoogleSpeechRecognition rxRecognition = null;
        /**
         * Taken from the latest MicStateStart; stays 0 if a start-talking event comes first.
         */
        private int sampleRate;

        public RecognitionManager(SpeechGrpc.SpeechStub api, String firstLanguage, String secondLanguage, Listener listener) {
            this.mApi = api;
            this.firstLanguage = firstLanguage;
            this.secondLanguage = secondLanguage;
            this.listener = listener;
        }

        /**
         * Finishing lets the recognition's result stream end; voice chunks after this are only
         * logged until the next start-talking event.
         */
        private void notTalking(RxMicWithAutoPause.MicStatePaused micStatePaused) {
            if (rxRecognition != null) {
                rxRecognition.finishRecognizing();
                rxRecognition = null;
            } else {
                Timber.d("Llamada a finalizar sin inicializar el reconocimiento");
            }
        }

        private void startTalking(RxMicWithAutoPause.MicStateStartTalking micStateStartTalking) {
            // Closes any previous recognition so only one recognition is open at a time; its
            // observer stays subscribed to deliver the final text.
            if (rxRecognition != null) {
                rxRecognition.finishRecognizing();
                rxRecognition = null;
            }

            // Opened with the sample rate from the latest MicStateStart and both language codes.
            rxRecognition = RxGoogleSpeechRecognition.startRecognizing(mApi, sampleRate, firstLanguage, secondLanguage);

            // Subscribed on an io thread, and each event is relayed unchanged, so one listener
            // sees the output of every recognition this manager opens.
            recognizedTextObserver = rxRecognition
                    .getObservable()
                    .subscribeOn(Schedulers.io())
                    .subscribeWith(new DisposableObserver<SpeechRecognizedText>() {
                        @Override
                        public void onComplete() {
                            listener.onComplete();
                        }

                        @Override
                        public void onError(Throwable e) {
                            listener.onError(e);
                        }

                        @Override
                        public void onNext(SpeechRecognizedText message) {
                            listener.onNext(message);
                        }
                    });

            // The start-talking event carries audio itself, which becomes the first chunk of the
            // new recognition.
            rxRecognition.recognize(micStateStartTalking.getData(), micStateStartTalking.getData().length);
        }

        /**
         * Voice chunks that arrive while no recognition is open are dropped with a debug log.
         */
        private void talking(RxMicWithAutoPause.MicStateVoice micStateVoice) {
            if (rxRecognition != null) {
                rxRecognition.recognize(micStateVoice.getData(), micStateVoice.getData().length);
            } else {
                Timber.d("Llamada a reconocer sin inicializar el reconocimiento");
            }

        }

        /**
         * Finishes any open recognition and leaves completion to its result stream; only if no
         * recognition was ever started is listener.onComplete called directly, since nothing else
         * would call it.
         */
        public synchronized void onComplete() {
            if (rxRecognition != null)
                rxRecognition.finishRecognizing();

            if (recognizedTextObserver == null) {
                listener.onComplete();
            }
        }

        /**
         * Releases before forwarding, so no result from the closed recognition reaches the
         * listener after the error.
         */
        public synchronized void onError(Throwable e) {
            release();
            listener.onError(e);
        }

        /**
         * Dispatches on the concrete MicState type; unrecognized subclasses are only logged.
         */
        public synchronized void onNext(RxMicWithAutoPause.MicState micState) {
            if (micState instanceof RxMicWithAutoPause.MicStateStart) {
                RxMicWithAutoPause.MicStateStart micStateStart = (RxMicWithAutoPause.MicStateStart) micState;
                sampleRate = micStateStart.getSampleRate();
            } else if (micState instanceof RxMicWithAutoPause.MicStateStartTalking) {
                RxMicWithAutoPause.MicStateStartTalking micStateStartTalking = (RxMicWithAutoPause.MicStateStartTalking) micState;
                Timber.d("[Connect][Interno] Mensaje inicio mic");
                startTalking(micStateStartTalking);
            } else if (micState instanceof RxMicWithAutoPause.MicStateVoice) {
                RxMicWithAutoPause.MicStateVoice micStateVoice = (RxMicWithAutoPause.MicStateVoice) micState;
                Timber.d("[Connect][Interno] Mensaje voz reconocida");
                talking(micStateVoice);
            } else if (micState instanceof RxMicWithAutoPause.MicStatePaused) {
                RxMicWithAutoPause.MicStatePaused micStatePaused = (RxMicWithAutoPause.MicStatePaused) micState;
                Timber.d("[Connect][Interno] Mensaje pausa reconocida");
                notTalking(micStatePaused);
            } else {
                Timber.d("[Connect][Interno] Mensaje desconocido");
                Timber.d("Estado del micrófono no controlado: %s", micState.getClass().getName());
            }
        }

        /**
         * Disposes the result observer before finishing the recognition, so text produced while it
         * closes is not forwarded; a second call finds nothing left to do.
         */
        public synchronized void release() {
            if (recognizedTextObserver != null && !recognizedTextObserver.isDisposed()) {
                recognizedTextObserver.dispose();
                recognizedTextObserver = null;
            }

            if (rxRecognition != null) {
                rxRecognition.finishRecognizing();

                rxRecognition = null;
            }
        }
    }

    private static class RecognitionManager1 implements Function<RxMicWithAutoPause.MicState, SpeechRecognizedText> {
        @Override
        public SpeechRecognizedText apply(RxMicWithAutoPause.MicState micState) throws Exception {
            return null;
        }
    }
}
