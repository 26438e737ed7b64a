/*
 * Turns microphone audio into chat messages through streaming speech recognition. Subscribing to
 * startRecognition opens the microphone; a start state opens a recognition session, voice chunks
 * are fed into it, and a pause in speech or a stop request ends the microphone stream. Each
 * non-empty recognized text is paired with the current chat room, turned into a
 * TranslateVoiceMessage and handed to the local message manager. Both pipelines share one
 * CompositeDisposable, and mRecognitionStatus reports ON, then PROCESSING, then completion or
 * error.
 */
package com.zenvafen.translateconnect.core.repositories.connect;

import com.google.cloud.speech.v1p1beta1.SpeechGrpc;
import com.zenvafen.translateconnect.core.entities.TranslateVoiceMessage;
import com.zenvafen.translateconnect.core.firebase.FbRealtimeDbService;
import com.zenvafen.translateconnect.core.model.ChatRoom;
import com.zenvafen.translateconnect.core.service.RxMicWithAutoPause;
import com.zenvafen.translateconnect.core.service.translationVoice.RxGoogleSpeechRecognition;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import timber.log.Timber;

public class MicRecognitionController {

    private final String mLanguage;
    private final SpeechGrpc.SpeechStub mApi;
    private final CompositeDisposable mDisposables;
    /**
     * Stop signal for the microphone stream; being a BehaviorSubject it keeps its last value, so
     * once stopRecognition has run, any later microphone stream started by this instance ends at
     * once.
     */
    private final BehaviorSubject<Long> mAbortSubject;
    /**
     * Status stream handed to callers; a late subscriber still receives the latest status.
     */
    private final BehaviorSubject<ConnectManagerRepository.RecognitionStatus> mRecognitionStatus = BehaviorSubject.create();
    private final BehaviorSubject<ChatRoom> mChatRoomStatus;
    private final FbRealtimeDbService mFbRealtimeDbService;
    private final ConnectManagerRepositoryImpl.LocalMessageManager mLocalMessageManager;

    private final String mMyUid;
    private final String mMyUsername;
    /**
     * Session for the current recording, replaced each time the microphone reports a start state
     * and null until the first one.
     */
    private RxGoogleSpeechRecognition mRxRecognition;

    public MicRecognitionController(BehaviorSubject<ChatRoom> chatRoomStatus, FbRealtimeDbService fbRealtimeDbService,
                                    String language, String myUid, String myUsername,
                                    SpeechGrpc.SpeechStub api, ConnectManagerRepositoryImpl.LocalMessageManager localMessageManager) {

        mChatRoomStatus = chatRoomStatus;
        mFbRealtimeDbService = fbRealtimeDbService;
        mLanguage = language;
        mMyUid = myUid;
        mMyUsername = myUsername;
        mApi = api;
        mLocalMessageManager = localMessageManager;

        mDisposables = new CompositeDisposable();
        mAbortSubject = BehaviorSubject.create();
    }

    private void micChunk(byte[] data) {
        // Uses the session opened in micOn, so a voice state has to follow a start state.
        mRxRecognition.recognize(data, data.length);
    }

    private void micError(Throwable e) {
        // An error from either pipeline ends the status stream and disposes every subscription in
        // the shared composite, stopping the other pipeline too.
        mRecognitionStatus.onError(e);
        mDisposables.dispose();
    }

    private void micOff() {
        // Runs from doFinally, so completion, error and disposal of the microphone stream all
        // close the session and signal PROCESSING while final results arrive.
        if (mRxRecognition != null) {
            mRxRecognition.finishRecognizing();
        }
        mRecognitionStatus.onNext(ConnectManagerRepository.RecognitionStatus.PROCESSING);
    }

    private void micOn(int sampleRate) {
        mRecognitionStatus.onNext(ConnectManagerRepository.RecognitionStatus.ON);

        mRxRecognition = RxGoogleSpeechRecognition.startRecognizing(mApi, sampleRate, mLanguage, null);
        mDisposables.add(
                mRxRecognition.getObservable()
                        .filter(output -> output.getRecognizedText() != null && !output.getRecognizedText().isEmpty())
                        .concatMapSingle(speechText -> mChatRoomStatus.firstOrError().map(room -> new ChatRoomAndRecognizedText(room, speechText)))
                        .concatMapSingle(new MessageControlUid(mFbRealtimeDbService, mMyUid, mMyUsername))
                        .subscribeOn(Schedulers.io())
                        .doFinally(mLocalMessageManager::doFinal)
                        .subscribeWith(new DisposableObserver<TranslateVoiceMessage>() {
                            @Override
                            public void onComplete() {
                                // Completion of the recognition results, not of the microphone,
                                // completes the status stream.
                                mRecognitionStatus.onComplete();
                            }

                            @Override
                            public void onError(Throwable e) {
                                micError(e);
                            }

                            @Override
                            public void onNext(TranslateVoiceMessage value) {
                                mLocalMessageManager.notifyMessage(value);
                            }
                        })
        );
    }

    private void start() {
        mDisposables.add(
                RxMicWithAutoPause.createDefaultMicObservable()
                        .takeUntil(mAbortSubject) // Para parar manualmente la grabación
                        .takeUntil(micState -> micState instanceof RxMicWithAutoPause.MicStatePaused) // Para evitar que grabe sin voz
                        .subscribeOn(Schedulers.io())
                        .doFinally(this::micOff)
                        .subscribeWith(new DisposableObserver<RxMicWithAutoPause.MicState>() {
                            @Override
                            public void onComplete() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                micError(e);
                            }

                            @Override
                            public void onNext(RxMicWithAutoPause.MicState value) {
                                if (value instanceof RxMicWithAutoPause.MicStateStart) {
                                    micOn(((RxMicWithAutoPause.MicStateStart) value).getSampleRate());
                                } else if (value instanceof RxMicWithAutoPause.MicStateVoice) {
                                    micChunk((((RxMicWithAutoPause.MicStateVoice) value).getData()));
                                } else {
                                    Timber.e("No se reconoce el estado del micrófono: %s", value.getClass().getName());
                                }
                            }
                        })
        );
    }

    public Observable<ConnectManagerRepository.RecognitionStatus> startRecognition() {
        // Each subscription starts a new microphone stream, while all subscribers share the one
        // status subject.
        return mRecognitionStatus.doOnSubscribe(disposable -> start());
    }

    public void stopRecognition() {
        // Only the emission matters to takeUntil; the value is ignored.
        mAbortSubject.onNext(1L);
    }
}
