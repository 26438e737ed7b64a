/*
 * Adapts the platform SpeechRecognizer to the SpeechToTextService contract. The constructor
 * creates the recognizer and records whether recognition is available. init attaches a
 * RecognitionListener that forwards readiness, errors, and partial and final results to the
 * SpeechToTextListener, so init has to run before startRecognition for any events to arrive.
 * startRecognition uses only the first locale and stores its language code, which tags every
 * emitted result. stopService destroys the recognizer; if destroy throws IllegalArgumentException,
 * it logs availability, the earlier release state and the last error code.
 */
package com.zenvafen.translateconnect.core.service.voiceToVoice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;

import com.zenvafen.helper.translate.ExtendedLocale;
import com.zenvafen.translateconnect.core.service.SpeechRecognizedText;

import java.util.ArrayList;

import timber.log.Timber;

public class VoiceToVoiceServiceAndroidImpl implements SpeechToTextService {

    private final SpeechRecognizer mSpeechRecognizer;
    private final String mPackageName;
    /**
     * Language code of the first locale from the latest startRecognition, and null before that; it
     * is attached to every result built in the listener.
     */
    private String currentLanguageCode;

    /**
     * Set by stopService before destroy; it is read only to report, in the failure log, whether
     * stopService had already run.
     */
    private boolean dYaEstabaLiberado = false;
    /**
     * Last code received by onError, or null if none arrived; it is included in the stopService
     * failure log.
     */
    private Integer dErrorNotificado = null;
    /**
     * Availability is captured once at construction and is used only in the stopService failure
     * log.
     */
    private boolean dReconocimientoDisponible;

    public VoiceToVoiceServiceAndroidImpl(Context context){
        dReconocimientoDisponible = SpeechRecognizer.isRecognitionAvailable(context);
        mSpeechRecognizer = SpeechRecognizer.createSpeechRecognizer(context);
        mPackageName = context.getPackageName();
    }

    @Override
    public void init(SpeechToTextListener listener) {
        mSpeechRecognizer.setRecognitionListener(new RecognitionListener() {
            @Override
            public void onReadyForSpeech(Bundle params) {
                // Readiness for audio is what the listener sees as recognition started.
                listener.onRecognitionStarted();
            }

            @Override
            public void onBeginningOfSpeech() {

            }

            @Override
            public void onRmsChanged(float rmsdB) {

            }

            @Override
            public void onBufferReceived(byte[] buffer) {

            }

            @Override
            public void onEndOfSpeech() {

            }

            @Override
            public void onError(int error) {
                // Errors are recorded for the stopService log, and the listener gets
                // onRecognitionStopped so callers leave the listening state.
                dErrorNotificado = error;
                listener.onRecognitionStopped();
            }

            @Override
            public void onResults(Bundle results) {
                // Final results take the first candidate as the recognized text and flag it final
                // (true).
                final ArrayList<String> textList = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
                if (textList != null && !textList.isEmpty()) {
                    SpeechRecognizedText recognizedText = new SpeechRecognizedText(
                            textList.get(0),
                            currentLanguageCode,
                            true
                    );
                    listener.onSpeechRecognized(recognizedText);
                }
                // Stopped is reported after the results even when the list is null or empty, so
                // the listener leaves the listening state on every final-results callback.
                listener.onRecognitionStopped();
            }

            @Override
            public void onPartialResults(Bundle partialResults) {
                final ArrayList<String> textList = partialResults.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);

                // Unlike final results, a partial whose first string is empty is dropped, so the
                // listener only receives non-empty interim text, flagged non-final (false).
                if (textList != null && !textList.isEmpty() && !textList.get(0).isEmpty()) {
                    SpeechRecognizedText recognizedText = new SpeechRecognizedText(
                            textList.get(0),
                            currentLanguageCode,
                            false
                    );
                    listener.onSpeechRecognized(recognizedText);
                }
            }

            @Override
            public void onEvent(int eventType, Bundle params) {

            }
        });
    }

    @Override
    public void startRecognition(ExtendedLocale firstLocale, ExtendedLocale secondLocale) {
        // secondLocale is ignored by this recognizer; only the first locale sets the language and
        // the result tag.
        currentLanguageCode = firstLocale.getLanguageCode();
        final Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, mPackageName);
        // The language extra is the Locale's toString form; for example, a Locale built from "en"
        // and "US" gives "en_US".
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, firstLocale.getLocale().toString());
        // Without this flag onPartialResults would not fire, and the listener would only see text
        // at onResults.
        intent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true);
        mSpeechRecognizer.startListening(intent);
    }

    @Override
    public void stopRecognition() {
        mSpeechRecognizer.stopListening();
    }

    @Override
    public void stopService() {
        // The local copy keeps the value from before this call, so the log shows whether the
        // recognizer was already released; the field is set first, so any later call sees true.
        boolean dYaEstabaLiberado = this.dYaEstabaLiberado;
        try {
            this.dYaEstabaLiberado = true;
            mSpeechRecognizer.destroy();
        }catch (IllegalArgumentException errorParada){
            StringBuilder builder = new StringBuilder();
            builder.append("Error parada SpeechRecognizer (");
            builder.append("disponible=" + dReconocimientoDisponible + ", ");
            builder.append("liberado=" + dYaEstabaLiberado + "");
            // The error part is appended only if onError ran at least once, giving a message that
            // ends like ", error=N)".
            if (this.dErrorNotificado != null) {
                builder.append(", ");
                builder.append("error=" + this.dErrorNotificado.intValue() + "");
            }
            builder.append(")");

            Timber.e(errorParada, builder.toString());
        }

    }
}
