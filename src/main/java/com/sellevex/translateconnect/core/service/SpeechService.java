/*
 * Android bound service that runs one streaming recognition at a time and passes each of its texts
 * to the registered listeners. A client gets the instance by calling from on the binder that
 * onBind returned. It then calls startRecognizing with the recorder's sample rate, feeds audio
 * chunks to recognize, and calls finishRecognizing. Starting again, or destroying the service,
 * closes the current recognition first.
 */
package com.sellevex.translateconnect.core.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.sellevex.translateconnect.core.service.google.GoogleCloudApi;
import com.sellevex.translateconnect.core.service.google.RxGoogleAccessToken;
import com.sellevex.translateconnect.core.service.translationVoice.RxGoogleSpeechRecognition;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Bound service that streams audio to Google Cloud Speech and hands each recognised text to its
 * listeners, with the language code the service detected.
 */
public class SpeechService extends Service {

    public interface Listener {
        void onSpeechRecognized(String text, String languageCode, boolean isFinal);
    }

    private final IBinder binder = new SpeechBinder();
    private final List<Listener> listeners = new ArrayList<>();
    private RxGoogleSpeechRecognition recognition;
    private Disposable results;

    /**
     * Works only with the binder of this service; any other IBinder fails the cast with
     * ClassCastException.
     */
    public static SpeechService from(IBinder binder) {
        return ((SpeechBinder) binder).getService();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    /**
     * Opens one recognition; secondLanguageCode may be null.
     */
    public void startRecognizing(int sampleRate, String languageCode, String secondLanguageCode) {
        // Closing the previous recognition first keeps at most one subscription alive, so
        // listeners never get texts from two recognitions at once.
        finishRecognizing();
        recognition = RxGoogleSpeechRecognition.startRecognizing(
                new GoogleCloudApi(new RxGoogleAccessToken(this)).createApi(), sampleRate, languageCode, secondLanguageCode);
        results = recognition.getObservable().subscribe(text -> {
            // Iterating over a copy lets a listener add or remove listeners inside its callback
            // without a ConcurrentModificationException.
            for (Listener listener : new ArrayList<>(listeners)) {
                listener.onSpeechRecognized(text.getRecognizedText(), text.getLanguageCode(), text.isFinal());
            }
        }, Throwable::printStackTrace);
    }

    public void recognize(byte[] data, int size) {
        // Audio that arrives before a start or after a finish is dropped.
        if (recognition != null) {
            recognition.recognize(data, size);
        }
    }

    public void finishRecognizing() {
        if (recognition != null) {
            // Finishing before disposing lets the recognition complete its stream; both fields are
            // nulled, so a second call does nothing.
            recognition.finishRecognizing();
            recognition = null;
        }
        if (results != null) {
            results.dispose();
            results = null;
        }
    }

    @Override
    public void onDestroy() {
        finishRecognizing();
        super.onDestroy();
    }

    private class SpeechBinder extends Binder {
        SpeechService getService() {
            return SpeechService.this;
        }
    }
}
