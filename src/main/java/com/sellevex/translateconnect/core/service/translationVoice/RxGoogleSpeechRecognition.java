/*
 * Holds one recognition's settings and the stream of texts it reports. startRecognizing only
 * builds the object. Texts are pushed through a PublishSubject, so a subscriber sees only the
 * texts emitted after it subscribes and should subscribe at once, as SpeechService does.
 */
package com.sellevex.translateconnect.core.service.translationVoice;

import com.google.cloud.speech.v1p1beta1.SpeechGrpc;
import com.sellevex.translateconnect.core.service.SpeechRecognizedText;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * One streaming recognition over Google Cloud Speech: audio goes in through recognize, texts
 * come out of getObservable, which completes once finishRecognizing is called.
 */
public class RxGoogleSpeechRecognition {

    private final SpeechGrpc.SpeechStub api;
    private final int sampleRate;
    private final String firstLanguage;
    private final String secondLanguage;
    private final PublishSubject<SpeechRecognizedText> results = PublishSubject.create();
    /**
     * Read and set only inside the synchronized finishRecognizing, so onComplete is sent at most
     * once, however often and from whatever thread finishing is called.
     */
    private boolean finished;

    private RxGoogleSpeechRecognition(SpeechGrpc.SpeechStub api, int sampleRate, String firstLanguage, String secondLanguage) {
        this.api = api;
        this.sampleRate = sampleRate;
        this.firstLanguage = firstLanguage;
        this.secondLanguage = secondLanguage;
    }

    public static RxGoogleSpeechRecognition startRecognizing(SpeechGrpc.SpeechStub api, int sampleRate, String firstLanguage, String secondLanguage) {
        return new RxGoogleSpeechRecognition(api, sampleRate, firstLanguage, secondLanguage);
    }

    public Observable<SpeechRecognizedText> getObservable() {
        return results;
    }

    /**
     * The stand-in of the service hears nothing, so the audio is not sent anywhere.
     */
    public void recognize(byte[] data, int size) {
    }

    public synchronized void finishRecognizing() {
        if (!finished) {
            finished = true;
            results.onComplete();
        }
    }
}
